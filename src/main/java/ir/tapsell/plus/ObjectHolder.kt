/*
 * Bundles many unrelated behaviours into one class, chosen by the integer kind that each
 * constructor sets, while primary and secondary hold the state that kind's methods cast them to.
 * Constructors build that state: a configured MediaPlayer for kind 8, a caption output array for
 * kind 19, a scan buffer for kind 18, and sparse arrays or byte streams for the no-argument kinds.
 * Methods assume the state of their own kind, so calling one on a holder built for another kind
 * fails with a ClassCastException. Platform-view methods first ask the EmbeddedViewController in
 * secondary and fall back to primary for other view ids. Player methods wrap the MediaPlayer in
 * secondary, and ad callbacks forward to a listener or bridge. The companion keeps a lazily
 * created consent singleton and converts JSON and text-editing state into maps and styles for the
 * platform channels.
 */
package ir.tapsell.plus

import android.content.Context
import android.media.MediaPlayer
import android.os.RemoteException
import android.util.Log
import android.util.LongSparseArray
import android.util.SparseIntArray
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.webkit.WebViewClient
import androidx.datastore.preferences.core.Preferences
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.internal.util.client.zzm
import com.google.android.gms.ads.internal.util.zze
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationNativeListener
import com.google.android.gms.ads.mediation.NativeAdMapper
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper
import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter
import com.google.android.gms.ads.mediation.customevent.CustomEventNativeListener
import com.google.android.gms.common.ConnectionResult
import io.flutter.plugins.webviewflutter.WebViewClientHostApiImpl
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.nio.ByteBuffer
import java.util.Objects
import java.util.PriorityQueue
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.coroutines.coroutineContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Multi-purpose holder whose behaviour depends on [kind]; [primary] and [secondary]
 * hold the state used by that kind.
 */
class ObjectHolder : ByteMessageHandler, DataFlow, KeyEventResponder, MediaPlayerWrapper,
  PlatformViewsAccessibility, PlatformViewsRequestHandler, ConnectionFailedListener,
  PacketTimestampSeeker, ChannelReply, LoadErrorListener, JsEngineCallback,
  MediationAdLoadCallback<Any?, Any?>, CustomEventNativeListener, ResultCallback {
  /**
   * Selects the behaviour this instance serves and is fixed at construction; among the methods
   * only collect branches on it, and every other method relies on the slots having the matching
   * types.
   */
  @JvmField
  val kind: Int

  /**
   * First state slot, typed by kind: ConsentStatus for the consent singleton, a LongSparseArray of
   * pending motion events, the TimestampCorrector used by seek, or a platform channel.
   */
  @JvmField
  var primary: Any? = null

  /**
   * Second state slot, typed by kind: the MediaPlayer for kind 8, the reusable ByteArrayReader for
   * kind 18, the SampleOutput array for kind 19, or the EmbeddedViewController for platform-view
   * calls.
   */
  @JvmField
  var secondary: Any? = null

  /** The privacy settings that AdManager sends with each waterfall request (kind 0). */
  @JvmField
  var privacySettings: Any? = null

  /**
   * Stores both slots exactly as given; note that secondary comes before primary in the argument
   * list.
   */
  constructor(kind: Int, secondary: Any?, primary: Any?) {
    this.kind = kind
    this.secondary = secondary
    this.primary = primary
  }

  /**
   * Leaves both slots null and does not store flag; getInstance uses this form and then sets
   * primary itself.
   */
  constructor(kind: Int, flag: Boolean) {
    this.kind = kind
  }

  /**
   * Same as the three-argument form, but with primary first; flag is not stored.
   */
  constructor(primary: Any?, kind: Int, secondary: Any?, flag: Boolean) {
    this.kind = kind
    this.primary = primary
    this.secondary = secondary
  }

  /**
   * Kind 27 builds a provider graph from the component, in which primary and secondary are both
   * built over the same adapterProvider, fieldProvider and defaultProvider objects.
   */
  constructor(component: AdComponent, context: Context, name: String) {
    this.kind = 27
    val contextFactory = InstanceProvider.of(context)
    val configProvider = component.configProvider
    val executorProvider = component.module.executor
    val sourceFactory = SourceFactory(contextFactory, configProvider, executorProvider, 7)
    val fieldProvider = LazyProvider.of(FieldProvider(configProvider, 16))
    val defaultProvider = LazyProvider.of(StringUtils.defaultFactory)
    val contextProvider = component.contextProvider
    val appInfo = component.module.appInfo
    val adapterProvider = LazyProvider.of(
      AdapterFactory(contextFactory, contextProvider, appInfo, sourceFactory, fieldProvider, defaultProvider, 7)
    )
    this.primary = LazyProvider.of(TripleFactory(adapterProvider, fieldProvider, defaultProvider, 10))
    // The name may be null, hence the nullable provider.
    val nameFactory = InstanceProvider.ofNullable(name)
    val clock = component.clockProvider
    val networkProvider = component.networkProvider
    val storageProvider = component.module.storage
    this.secondary = LazyProvider.of(
      RendererBuilder(
        nameFactory,
        adapterProvider,
        contextFactory,
        fieldProvider,
        defaultProvider,
        clock,
        networkProvider,
        storageProvider
      )
    )
  }

  /**
   * Kind 18 keeps the corrector that seek applies to each read SCR, and a ByteArrayReader that
   * seek resizes and refills on every call.
   */
  constructor(adjuster: TimestampCorrector) {
    this.kind = 18
    this.primary = adjuster
    this.secondary = ByteArrayReader()
  }

  /**
   * Kind 19 has one output slot per format; the slots stay null until buildClosedCaptionTracks
   * fills them, and parseSeiPacket passes this same array on.
   */
  constructor(formats: List<*>) {
    this.kind = 19
    this.primary = formats
    this.secondary = arrayOfNulls<SampleOutput>(formats.size)
  }

  /**
   * Kind 8 creates the player once and registers every listener against the shared state before
   * any source is attached; the attributes come from the state's audio context.
   */
  constructor(state: AudioPlayerState) {
    this.kind = 8
    this.primary = state
    val player = MediaPlayer()
    player.setOnPreparedListener(PlayerPreparedListener(state, 0))
    player.setOnCompletionListener(PlayerCompletionListener(state, 0))
    player.setOnSeekCompleteListener(PlayerSeekListener(state))
    player.setOnErrorListener(PlayerErrorListener(state, 0))
    player.setOnBufferingUpdateListener(PlayerBufferingListener(state))
    player.setAudioAttributes(state.audioContext.buildAttributes())
    this.secondary = player
  }

  /**
   * Kind 7: sendKeyEvent sends on the channel held in this context's primary, and the
   * CharacterCombiner in secondary keeps its state from one key event to the next.
   */
  constructor(context: SdkContext) {
    this.kind = 7
    this.secondary = CharacterCombiner(0)
    this.primary = context
  }

  constructor(kind: Int) {
    this.kind = kind
    // Kind 16 gets a SparseIntArray and a default factory, 17 a growable stream that starts at 512
    // bytes, 24 only a HashMap in secondary, and every other kind the LongSparseArray and
    // PriorityQueue that takePointerEvent works on.
    when (kind) {
      16 -> {
        val defaults = DefaultFactory.INSTANCE
        this.primary = SparseIntArray()
        this.secondary = defaults
      }
      17 -> {
        val stream = ByteArrayOutputStream(512)
        this.primary = stream
        // The DataOutputStream writes into the stream kept in primary, so bytes written through
        // secondary are read back from primary.
        this.secondary = DataOutputStream(stream)
      }
      24 -> this.secondary = HashMap<Any?, Any?>()
      else -> {
        this.primary = LongSparseArray<Any?>()
        this.secondary = PriorityQueue<Any?>()
      }
    }
  }

  constructor(messenger: BinaryMessenger, kind: Int) {
    this.kind = kind
    // Kind 14 handles the text input channel and every other kind the platform channel; either way
    // the handler is given this holder and the channel is kept in primary.
    when (kind) {
      14 -> {
        val handler = CallHandler(this@ObjectHolder, 8)
        val channel = BasicMessageChannel(messenger, "flutter/textinput", DefaultMethodCodec.INSTANCE)
        this.primary = channel
        channel.setMessageHandler(handler)
      }
      else -> {
        val handler = PlatformCallHandler(this@ObjectHolder, 5)
        val channel = BasicMessageChannel(messenger, "flutter/platform", DefaultMethodCodec.INSTANCE)
        this.primary = channel
        channel.setMessageHandler(handler)
      }
    }
  }

  /**
   * Kind 15: setShouldOverrideUrlLoading resolves identifiers to WebViewClient instances through
   * the manager in primary.
   */
  constructor(instanceManager: InstanceManager, creator: ClientCreator, flutterApi: WebViewClientBridge) {
    this.kind = 15
    this.primary = instanceManager
    this.secondary = flutterApi
  }

  override fun isDurationZero(): Boolean {
    val duration = getDuration()
    // Gives true both when there is no duration (getDuration maps -1 to null) and when the
    // duration is 0.
    return duration == null || duration.toInt() == 0
  }

  override fun setPlaybackSpeed(speed: Float) {
    val player = secondary as MediaPlayer
    // Reads the current params and writes them back with only the speed changed; start depends on
    // this method to begin playback at the stored rate.
    val params = player.playbackParams
    player.playbackParams = params.setSpeed(speed)
  }

  override fun addObserver(request: ViewCreationRequest) {
    (secondary as EmbeddedViewController).channelHandler.createPlatformView(request)
  }

  /**
   * Views the controller knows are disposed through its channel handler, and any other id goes
   * through primary's w; updateSize, dispatchEvent, clearView and getView use the same check
   * first, fallback second order.
   */
  override fun disposeView(viewId: Int) {
    val controller = secondary as EmbeddedViewController
    if (controller.getViewById(viewId) != null) {
      controller.channelHandler.disposeView(viewId)
      return
    }
    (this.primary as io.flutter.plugin.platform.c).w.D(viewId)
  }

  override fun isSurfaceControlEnabled(): Boolean {
    // Gives false while the controller has no JNI handle.
    val jni = (secondary as EmbeddedViewController).flutterJni ?: return false
    return jni.IsSurfaceControlEnabled()
  }

  /**
   * APPROVED always shows the dialog, and REJECTED shows it only outside Play Store installs.
   * UNKNOWN hides it only for a Play Store install whose saved consent is not APPROVED; for
   * example, UNKNOWN from the Play Store with nothing saved maps to UNKNOWN and returns false.
   */
  fun shouldShowGdprDialog(context: Context): Boolean {
    InstallerSource.getInstance()
    // The installer package reported for this app is compared with the Play Store's package name.
    val fromPlayStore = InstallerSource.getInstallerPackage(context) == "com.android.vending"
    return when (this.primary as ConsentStatus) {
      ConsentStatus.APPROVED -> true
      ConsentStatus.REJECTED -> !fromPlayStore
      ConsentStatus.UNKNOWN -> {
        if (fromPlayStore && getGdprConsent() != ConsentStatus.APPROVED) {
          return false
        }
        true
      }
      else -> false
    }
  }

  /**
   * primary maps ids to events and secondary orders the ids still pending, so both must be changed
   * together. Every id below the requested one is treated as stale and evicted along with its
   * event.
   */
  fun takePointerEvent(eventId: MotionEventKey): MotionEvent? {
    val id = eventId.id
    val events = primary as LongSparseArray<MotionEvent>
    val pendingIds = secondary as PriorityQueue<Long>
    // Clean stale entries.
    while (pendingIds.isNotEmpty() && pendingIds.peek() < id) {
      events.remove(pendingIds.poll())
    }
    // Drops the requested id from the queue. For example, with queue [3,5,9] and id 5, event 3 is
    // evicted, 5 is polled and its event returned, and the queue is left as [9].
    if (pendingIds.isNotEmpty() && pendingIds.peek() == id) {
      pendingIds.poll()
    }
    // Null when the event was already taken or evicted; an id that was never queued is still
    // looked up and removed.
    val event = events[id]
    events.remove(id)
    return event
  }

  fun setShouldOverrideUrlLoading(identifier: Long?, value: Boolean?) {
    // An unknown identifier fails in requireNonNull with a NullPointerException, and value must be
    // non-null for both client types.
    val client = Objects.requireNonNull((primary as InstanceManager).getInstance(identifier) as WebViewClient?)
    if (client is WebViewClientHostApiImpl.WebViewClientCompatImpl) {
      client.setReturnValueForShouldOverrideUrlLoading(value!!)
      return
    }
    if (client is AdWebViewClient) {
      client.shouldOverride = value!!
      return
    }
    throw IllegalStateException("This WebViewClient doesn't support setting the returnValueForShouldOverrideUrlLoading.")
  }

  // Only user data with the expected start code, identifier and type code is consumed.
  fun parseSeiPacket(timeUs: Long, data: ByteArrayReader) {
    // Nine bytes cover the two ints and the type byte; a shorter payload is left unread.
    if (data.bytesLeft() >= 9) {
      val startCode = data.readInt()
      val identifier = data.readInt()
      val typeCode = data.readUnsignedByte()
      // On any mismatch the reader is left nine bytes further on and the rest is not consumed.
      if (startCode == 434 && identifier == 1195456820 && typeCode == 3) {
        CaptionDataReader.consume(timeUs, data, secondary as Array<SampleOutput>)
      }
    }
  }

  /**
   * Creates one text track per stored format, in list order, so outputs[i] always matches
   * formats[i]; a new id is generated for each track and read back as the format id.
   */
  fun buildClosedCaptionTracks(output: TrackSink, idCounter: TrackIdSource) {
    val outputs = secondary as Array<SampleOutput>
    for (index in outputs.indices) {
      idCounter.generateNewId()
      idCounter.checkInitialized()
      val track = output.track(idCounter.trackId, 3)
      val format = (primary as List<TrackFormat>)[index]
      val mimeType = format.sampleMimeType
      // Only the two closed-caption MIME types pass; any other type fails the assertion before its
      // slot is filled.
      val valid = "application/cea-608" == mimeType || "application/cea-708" == mimeType
      Assertions.checkArgument("Invalid closed caption MIME type provided: $mimeType", valid)
      val builder = TrackFormatBuilder()
      idCounter.checkInitialized()
      builder.id = idCounter.formatId
      builder.setSampleMimeType(mimeType)
      builder.selectionFlags = format.selectionFlags
      builder.language = format.language
      builder.accessibilityChannel = format.accessibilityChannel
      builder.initializationData = format.initializationData
      // The new format copies only the listed fields from the source format, plus the generated
      // id.
      track.format(TrackFormat(builder))
      outputs[index] = track
    }
  }

  override fun handleFlutterRequest(request: ResizeRequest, callback: ResizeCallback) {
    val controller = secondary as EmbeddedViewController
    // Requests for views the controller knows are dropped here without calling the callback; only
    // other ids reach primary's w.
    if (controller.getViewById(request.viewId) != null) {
      return
    }
    (primary as io.flutter.plugin.platform.c).w.a(request, callback)
  }

  override fun setLooping(looping: Boolean) {
    (secondary as MediaPlayer).isLooping = looping
  }

  /**
   * The report uses primary as the message and the response string. onOfflineError sends the same
   * report with a null response.
   */
  override fun onResult(result: Any?) {
    val task = secondary as ReportTask
    val message = primary as String
    // A result that is not a String fails this cast before anything is submitted.
    val response = result as String
    task.sink.submit(task.formatter.format(task.request, task.adInfo, false, message, response, task.attachments()))
  }

  // Runs the start action on a safe collector, then collects the upstream flow.
  override suspend fun collect(collector: DataCollector) {
    // Kind 4 runs the start action first and only then collects the flow in secondary with the
    // original collector; the other kinds wrap the collector together with the preference key in
    // secondary.
    when (kind) {
      4 -> {
        val safeCollector = SafeFlowCollector(collector, coroutineContext)
        try {
          (primary as CollectorAction).invoke(safeCollector)
        } finally {
          // Runs in finally so the safe collector is released even if the action throws, in which
          // case the upstream collect never runs.
          safeCollector.releaseIntercepted()
        }
        (secondary as DataFlow).collect(collector)
      }
      else -> {
        (primary as DataFlow).collect(PreferenceValueCollector(collector, secondary as Preferences.Key<*>, 2))
      }
    }
  }

  override fun setAccessibilityEnabled(enabled: Boolean) {
    (primary as io.flutter.plugin.platform.c).w.a.r = enabled
  }

  /**
   * The same bridge is given both to primary and to the controller's accessibility delegate.
   */
  override fun setFlutterView(bridge: io.flutter.view.f) {
    (primary as io.flutter.plugin.platform.c).i.a = bridge
    (secondary as EmbeddedViewController).accessibilityDelegate.bridge = bridge
  }

  /**
   * Decodes the buffer with the channel's codec and hands a reply adapter to the handler in
   * primary. A RuntimeException from decoding or from the handler is logged under the channel name
   * and answered with a null reply, so every message still gets a reply.
   */
  override fun handleMessage(buffer: ByteBuffer, reply: ByteReply) {
    val channel = secondary as BasicMessageSender
    try {
      (primary as MessageHandler).onMessage(
        (channel.codec as MessageCodec).decodeMessage(buffer),
        ReplyAdapter(2, this, reply)
      )
    } catch (e: RuntimeException) {
      Log.e("BasicMessageChannel#" + (channel.name as String), "Failed to handle message", e)
      reply.reply(null)
    }
  }

  override fun updateSize(viewId: Int, direction: Int) {
    val controller = secondary as EmbeddedViewController
    if (controller.getViewById(viewId) != null) {
      controller.channelHandler.setViewDirection(viewId, direction)
      return
    }
    (primary as io.flutter.plugin.platform.c).w.g(viewId, direction)
  }

  override fun getCurrentPosition(): Int? {
    return (secondary as MediaPlayer).currentPosition
  }

  override fun getDuration(): Int? {
    val duration = (secondary as MediaPlayer).duration
    // MediaPlayer reports -1 when no duration is known; that becomes null so that callers test for
    // absence.
    return if (duration == -1) null else duration
  }

  /**
   * Logs the URL held in primary together with the error, then completes the pending result in
   * secondary with null, so a failed load shows up as a null value.
   */
  override fun onLoadError(error: LoadError) {
    val details = error.toString()
    zzm.zzj("Failed to load URL: " + (primary as String) + "\n" + details)
    (secondary as LoadResult).complete(null)
  }

  /**
   * Scans up to 20000 bytes from the current position for pack markers. If the first SCR found is
   * already past the target, type -1 reports it; if a later one overshoots, the seek goes to where
   * the previous SCR was read. An SCR less than 100000 below the target returns the current read
   * position. Otherwise the last SCR and the end of the last pack give type -2, or NO_RESULT when
   * no SCR was read.
   */
  override fun seek(input: PositionInput, targetTimestamp: Long): SeekResult {
    val inputPosition = input.getPosition()
    // Capped at the bytes that remain; for example, position 1000 in an input of length 15000
    // searches 14000 bytes.
    val bytesToSearch = Math.min(20000L, input.getLength() - inputPosition).toInt()
    val buffer = secondary as ByteArrayReader
    buffer.resize(bytesToSearch)
    val data = buffer.data
    (input as PositionInput).peekFully(data, 0, bytesToSearch, false)
    var lastPackEnd = -1
    var lastScrPosition = -1
    // In this method -9223372036854775807 (Long.MIN_VALUE + 1) means no timestamp, both as
    // returned by readScr and for lastScrTimestamp.
    var lastScrTimestamp = -9223372036854775807L
    while (buffer.bytesLeft() >= 4) {
      val packData = buffer.data
      // Moves one byte at a time until the int at the read position is 442.
      if (DurationScanner.peekIntAt(buffer.position, packData) != 442) {
        buffer.skipBytes(1)
        continue
      }
      buffer.skipBytes(4)
      val scrValue = DurationScanner.readScr(buffer)
      if (scrValue != -9223372036854775807L) {
        val scrTimestamp = (primary as TimestampCorrector).adjust(scrValue)
        if (scrTimestamp > targetTimestamp) {
          return if (lastScrTimestamp == -9223372036854775807L) SeekResult(-1, scrTimestamp, inputPosition) else SeekResult(
            0,
            -9223372036854775807L,
            inputPosition + lastScrPosition
          )
        } else if (scrTimestamp + 100000 > targetTimestamp) {
          val packStart = inputPosition + buffer.position
          return SeekResult(0, -9223372036854775807L, packStart)
        }
        // Holds the read position just after the SCR, not the position of the marker.
        lastScrPosition = buffer.position
        lastScrTimestamp = scrTimestamp
      }
      val limit = buffer.limit
      // Skip the rest of the pack header, an optional system header and the following PES packets.
      run skipPackRest@ {
        // Every truncated structure moves the position to limit, which ends the outer loop and
        // records limit as lastPackEnd.
        if (buffer.bytesLeft() < 10) {
          buffer.setPosition(limit)
        } else {
          buffer.skipBytes(9)
          // The low three bits give the stuffing length, 0 to 7 bytes.
          val stuffingLength = buffer.readUnsignedByte() and 7
          if (buffer.bytesLeft() < stuffingLength) {
            buffer.setPosition(limit)
          } else {
            buffer.skipBytes(stuffingLength)
            if (buffer.bytesLeft() >= 4) {
              val headerData = buffer.data
              // A 443 marker brings an optional header whose 16-bit length is skipped whole, or
              // the scan jumps to limit if the length runs past the data.
              if (DurationScanner.peekIntAt(buffer.position, headerData) == 443) {
                buffer.skipBytes(4)
                val headerLength = buffer.readUnsignedShort()
                if (buffer.bytesLeft() < headerLength) {
                  buffer.setPosition(limit)
                  return@skipPackRest
                }
                buffer.skipBytes(headerLength)
              }
              while (buffer.bytesLeft() >= 4) {
                val packetData = buffer.data
                val startCode = DurationScanner.peekIntAt(buffer.position, packetData)
                // Accepts only start codes of the form 00 00 01 xx other than 442 and 441, and
                // skips each by its 16-bit length, capped at limit; the next 442 or any bytes that
                // are not a start code end the loop.
                if (startCode != 442 && startCode != 441 && startCode ushr 8 == 1) {
                  buffer.skipBytes(4)
                  if (buffer.bytesLeft() < 2) {
                    buffer.setPosition(limit)
                    break
                  }
                  val packetLength = buffer.readUnsignedShort()
                  buffer.setPosition(Math.min(buffer.limit, buffer.position + packetLength))
                } else {
                  break
                }
              }
            } else {
              buffer.setPosition(limit)
            }
          }
        }
      }
      // Where this pack's contents end, used by the final type -2 result.
      lastPackEnd = buffer.position
    }
    return if (lastScrTimestamp != -9223372036854775807L) {
      SeekResult(-2, lastScrTimestamp, inputPosition + lastPackEnd)
    } else SeekResult.NO_RESULT
  }

  override fun prepare() {
    (secondary as MediaPlayer).prepareAsync()
  }

  /**
   * Views the controller holds are returned from it, and every other id is resolved through
   * primary.
   */
  override fun getView(viewId: Int): View? {
    val controller = secondary as EmbeddedViewController
    return if (controller.getViewById(viewId) != null) {
      controller.getViewById(viewId)
    } else (this.primary as io.flutter.plugin.platform.c).k(
      viewId
    )
  }

  override fun onOfflineError(e: Throwable) {
    val task = secondary as ReportTask
    val sink = task.sink
    val formatter = task.formatter
    val request = task.request
    val adInfo = task.adInfo
    val attachments = task.attachments()
    sink.submit(formatter.format(request, adInfo, false, primary as String, null, attachments))
  }

  override fun dispatchEvent(touch: TouchEventData) {
    val controller = secondary as EmbeddedViewController
    if (controller.getViewById(touch.viewId) != null) {
      controller.channelHandler.sendTouchEvent(touch)
      return
    }
    (primary as io.flutter.plugin.platform.c).w.m(touch)
  }

  override fun onConfigRemoved(reply: Any?) {
    val configQueue = secondary as ConfigQueue
    val queue = configQueue.queue as ConcurrentLinkedQueue<Any?>
    val config = primary as SettingsConfig
    // Removes this holder's config from the shared concurrent queue.
    queue.remove(config)
    if (!(configQueue.queue as ConcurrentLinkedQueue<*>).isEmpty()) {
      Log.e("SettingsChannel", "The queue becomes empty after removing config generation ${config.generationNumber}")
    }
  }

  override fun setVolume(left: Float, right: Float) {
    (secondary as MediaPlayer).setVolume(left, right)
  }

  /**
   * Every custom-event callback logs, then forwards to the listener in secondary with the adapter
   * in primary as the source; the two onAdFailedToLoad overloads differ only in passing an int
   * code or an AdError.
   */
  override fun onAdClicked() {
    zzm.zze("Custom event adapter called onAdClicked.")
    (secondary as MediationNativeListener).onAdClicked(primary as CustomEventAdapter)
  }

  override fun onAdClosed() {
    zzm.zze("Custom event adapter called onAdClosed.")
    (secondary as MediationNativeListener).onAdClosed(primary as CustomEventAdapter)
  }

  override fun onAdFailedToLoad(errorCode: Int) {
    zzm.zze("Custom event adapter called onAdFailedToLoad.")
    (secondary as MediationNativeListener).onAdFailedToLoad(primary as CustomEventAdapter, errorCode)
  }

  override fun onAdImpression() {
    zzm.zze("Custom event adapter called onAdImpression.")
    (secondary as MediationNativeListener).onAdImpression(primary as CustomEventAdapter)
  }

  override fun onAdLeftApplication() {
    zzm.zze("Custom event adapter called onAdLeftApplication.")
    (secondary as MediationNativeListener).onAdLeftApplication(primary as CustomEventAdapter)
  }

  override fun onAdLoaded(mapper: UnifiedNativeAdMapper) {
    zzm.zze("Custom event adapter called onAdLoaded.")
    (secondary as MediationNativeListener).onAdLoaded(
      primary as CustomEventAdapter,
      mapper
    )
  }

  override fun onAdOpened() {
    zzm.zze("Custom event adapter called onAdOpened.")
    (secondary as MediationNativeListener).onAdOpened(primary as CustomEventAdapter)
  }

  override fun onAdFailedToLoad(e: AdError) {
    zzm.zze("Custom event adapter called onAdFailedToLoad.")
    (secondary as MediationNativeListener).onAdFailedToLoad(primary as CustomEventAdapter, e)
  }

  /**
   * A RemoteException from the bridge is logged and swallowed, so the adapter's call never throws
   * it.
   */
  override fun onFailure(e: AdError) {
    try {
      (primary as MediationCallbackBridge).notifyFailure(e.zza())
    } catch (remoteException: RemoteException) {
      zzm.zzh("", remoteException)
    }
  }

  override fun onFailure(message: String) {
    onFailure(AdError(0, message, "undefined"))
  }

  /**
   * A null ad is reported as a failure and gives null. Otherwise the mapper is wrapped and
   * reported as loaded, and a new SdkContext over the adapter holder in secondary is returned even
   * if notifyLoaded threw.
   */
  override fun onSuccess(ad: Any?): Any? {
    val bridge = primary as MediationCallbackBridge
    val mapper = ad as NativeAdMapper?
    if (mapper == null) {
      zzm.zzj("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.")
      try {
        bridge.notifyFailureMessage("Adapter returned null.")
        return null
      } catch (e: RemoteException) {
        zzm.zzh("", e)
        return null
      }
    }
    try {
      bridge.notifyLoaded(NativeAdMapperWrapper(mapper))
    } catch (e: RemoteException) {
      zzm.zzh("", e)
    }
    val adapterHolder = secondary as NativeAdapterHolder
    return SdkContext(adapterHolder, 15)
  }

  override fun createTextureView(request: ViewCreationRequest): Long {
    return (primary as io.flutter.plugin.platform.c).w.p(request)
  }

  override fun pause() {
    (secondary as MediaPlayer).pause()
  }

  override fun offsetView(viewId: Int, top: Double, left: Double) {
    // Known views are ignored here; only other ids are offset through primary's w.
    if ((secondary as EmbeddedViewController).getViewById(viewId) != null) {
      return
    }
    (primary as io.flutter.plugin.platform.c).w.r(viewId, top, left)
  }

  override fun release() {
    // Resets before releasing, and the player cannot be used after this.
    val player = secondary as MediaPlayer
    player.reset()
    player.release()
  }

  override fun reset() {
    (secondary as MediaPlayer).reset()
  }

  override fun onConnectionFailed(result: ConnectionResult) {
    // The pending task is failed while the connection state's lock is held, so the failure is
    // serialized with any code that synchronizes on that lock.
    synchronized((secondary as ConnectionState).lock) {
      (primary as TaskCompletion).setException(RuntimeException("Connection failed."))
    }
  }

  override fun seekTo(position: Int) {
    (secondary as MediaPlayer).seekTo(position)
  }

  /**
   * Playback begins by applying the stored rate through setPlaybackSpeed rather than through
   * MediaPlayer.start.
   */
  override fun start() {
    setPlaybackSpeed((primary as AudioPlayerState).rate)
  }

  override fun stop() {
    (secondary as MediaPlayer).stop()
  }

  /**
   * Gives false for views the controller holds; only other ids are checked through primary.
   */
  override fun isViewAvailable(viewId: Int): Boolean {
    val controller = secondary as EmbeddedViewController
    if (controller.getViewById(viewId) != null) {
      return false
    }
    return (this.primary as io.flutter.plugin.platform.c).t(viewId)
  }

  override fun unregisterTexture(request: ViewCreationRequest) {
    (primary as io.flutter.plugin.platform.c).w.u(request)
  }

  /**
   * Only down (0) and up (1) actions are sent, and any other action is answered as not handled at
   * once. The character is combined before the map is built, so the combiner state moves forward
   * only for sent events.
   */
  override fun sendKeyEvent(event: KeyEvent, callback: KeyEventCallback) {
    val action = event.action
    val supported = if (action == 0 || action == 1) 1 else 0
    if (supported == 0) {
      callback.onKeyEventHandled(false)
      return
    }
    val character = (secondary as CharacterCombiner).combine(event.unicodeChar)
    val isKeyUp = if (action == 0) 0 else 1
    val context = primary as SdkContext
    val reply = ReplyBridge(callback, 23)
    val channel = context.primary as BasicMessageSender
    val map: HashMap<String, Any> = HashMap()
    map["type"] = if (isKeyUp != 0) "keyup" else "keydown"
    map["keymap"] = "android"
    map["flags"] = event.flags
    // getUnicodeChar(0) gives the code point with no meta state applied, beside codePoint, which
    // has it applied.
    map["plainCodePoint"] = event.getUnicodeChar(0)
    map["codePoint"] = event.unicodeChar
    map["keyCode"] = event.keyCode
    map["scanCode"] = event.scanCode
    map["metaState"] = event.metaState
    map["character"] = character.toString()
    map["source"] = event.source
    map["deviceId"] = event.deviceId
    map["repeatCount"] = event.repeatCount
    // The caller's callback is wrapped twice before the channel's reply reaches it.
    channel.send(map, ReplyBridge(reply, 24))
  }

  override fun attachPlayer(source: AudioSource) {
    // Resets first, so that a new source can be set on the player from any state.
    reset()
    source.setForMediaPlayer(secondary as MediaPlayer)
  }

  override fun clearView(viewId: Int) {
    val controller = secondary as EmbeddedViewController
    if (controller.getViewById(viewId) != null) {
      controller.channelHandler.clearViewFocus(viewId)
      return
    }
    (primary as io.flutter.plugin.platform.c).w.x(viewId)
  }

  override fun dispose() {
    (this.primary as io.flutter.plugin.platform.c).y()
    (this.secondary as EmbeddedViewController).detachAccessibilityBridge()
  }

  /**
   * The wake mode is set only when stayAwake is true and is not cleared here when it is false; it
   * uses the application context of the player's owner.
   */
  override fun applyAudioOptions(options: AudioContextOptions) {
    val player = secondary as MediaPlayer
    player.setAudioAttributes(options.buildAttributes())
    if (options.stayAwake) {
      val context = (primary as AudioPlayerState).ref.context
      val applicationContext = context.applicationContext
      player.setWakeMode(applicationContext, 1)
    }
  }

  /**
   * Rejects the pending promise with the error first, then cancels the engine request.
   */
  override fun onJsEngineFailed() {
    zze.zza("callJs > getEngine: Promise rejected")
    val error = JsEngineException("Unable to obtain a JavascriptEngine.")
    (primary as ResultPromise).reject(error)
    (secondary as EngineRequest).cancel()
  }

  /**
   * Points the reader at the shared empty byte array.
   */
  override fun writeDefaultPayload() {
    val empty = BinarySearchUtil.EMPTY_BYTES
    val length = empty.size
    (secondary as ByteArrayReader).setData(0, empty)
  }

  companion object {
    @JvmField
    var instance: ObjectHolder? = null

    @JvmField
    var sharedInstance: ObjectHolder? = null

    /**
     * Double-checked locking: the unlocked check skips the lock once the holder exists, and the
     * locked check keeps two threads from creating two holders. A new holder starts with UNKNOWN
     * consent.
     */
    @JvmStatic
    fun getInstance(): ObjectHolder? {
      if (instance == null) {
        synchronized(ObjectHolder::class.java) {
          if (instance == null) {
            val holder = ObjectHolder(0, false)
            holder.primary = ConsentStatus.UNKNOWN
            instance = holder
          }
        }
      }
      return instance
    }

    @JvmStatic
    @Throws(NoSuchFieldException::class, JSONException::class)
    fun parseOverlays(holder: ObjectHolder, array: JSONArray): ArrayList<SystemUiOverlay> {
      val list = ArrayList<SystemUiOverlay>()
      for (i in 0 until array.length()) {
        when (SystemUiOverlay.fromValue(array.getString(i)).ordinal) {
          0 -> list.add(SystemUiOverlay.TOP_OVERLAYS)
          1 -> list.add(SystemUiOverlay.BOTTOM_OVERLAYS)
          else -> {}
        }
      }
      return list
    }

    @JvmStatic
    @Throws(NoSuchFieldException::class, JSONException::class)
    fun parseSystemBarStyle(holder: ObjectHolder, obj: JSONObject): SystemChromeStyle {
      val statusBarColor =
        if (!obj.isNull("statusBarColor")) obj.getInt("statusBarColor") else null
      val statusBarIconBrightness = if (!obj.isNull("statusBarIconBrightness"))
        Brightness.fromValue(obj.getString("statusBarIconBrightness")) else null
      val statusBarContrastEnforced = if (!obj.isNull("systemStatusBarContrastEnforced"))
        obj.getBoolean("systemStatusBarContrastEnforced") else null
      val navigationBarColor =
        if (!obj.isNull("systemNavigationBarColor")) obj.getInt("systemNavigationBarColor") else null
      val navigationBarIconBrightness = if (!obj.isNull("systemNavigationBarIconBrightness"))
        Brightness.fromValue(obj.getString("systemNavigationBarIconBrightness")) else null
      val navigationBarDividerColor =
        if (!obj.isNull("systemNavigationBarDividerColor")) obj.getInt("systemNavigationBarDividerColor") else null
      val navigationBarContrastEnforced = if (!obj.isNull("systemNavigationBarContrastEnforced"))
        obj.getBoolean("systemNavigationBarContrastEnforced") else null
      return SystemChromeStyle(
        statusBarColor,
        statusBarIconBrightness,
        statusBarContrastEnforced,
        navigationBarColor,
        navigationBarIconBrightness,
        navigationBarDividerColor,
        navigationBarContrastEnforced,
        2
      )
    }

    @JvmStatic
    fun getGdprConsent(): ConsentStatus? {
      // The stored int defaults to 0 when unset and is mapped through a lazily built table, 2 to
      // APPROVED, 1 to REJECTED and 0 to UNKNOWN; any other stored value gives null.
      val stored = PreferenceManager.getInstance().getPreferences().getInt("PREF_GDPR_CONSENT", 0)
      if (SdkContext.instance == null) {
        synchronized(SdkContext::class.java) {
          if (SdkContext.instance == null) {
            val context = SdkContext(0, false)
            val map = HashMap<Int, ConsentStatus>()
            context.primary = map
            map[2] = ConsentStatus.APPROVED
            map[1] = ConsentStatus.REJECTED
            map[0] = ConsentStatus.UNKNOWN
            SdkContext.instance = context
          }
        }
      }
      return (SdkContext.instance!!.primary as HashMap<Int, ConsentStatus>)[stored]
    }

    @JvmStatic
    fun buildTextEditingState(
      text: String,
      selectionBase: Int,
      selectionExtent: Int,
      composingBase: Int,
      composingExtent: Int
    ): HashMap<String, Any?> {
      // Returns the text with its selection and composing bounds under fixed keys; the bounds are
      // not checked against the text length.
      val map = HashMap<String, Any?>()
      map["text"] = text
      MapUtils.putInts(selectionBase, map, "selectionBase", selectionExtent, "selectionExtent")
      MapUtils.putInts(composingBase, map, "composingBase", composingExtent, "composingExtent")
      return map
    }
  }
}
