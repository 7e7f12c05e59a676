/*
 * Routes many callback interfaces through one object, whose behaviour comes from the integer type
 * and the target set at construction. Only handleMessage, onResult and onOfflineError branch on
 * type; the other methods with a body each cast target to the one class they need, so a target of
 * another class fails with ClassCastException. onResult and onOfflineError pair up for the same
 * type; for example, type 12 sets a status holder to 1 or -1. The platform-view methods share an
 * EmbeddedViewController's views map, which createPlatformView fills and disposeView empties, and
 * the session methods lock the same SessionHost monitor.
 */
package ir.tapsell.plus;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;
import android.util.Log;
import android.view.MotionEvent;
import android.view.PointerIcon;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzn;
import com.google.android.gms.ads.internal.util.client.zzm;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.zzj;
import com.google.android.gms.ads.internal.zzu;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.internal.ads.zzagd;
import com.google.android.gms.internal.ads.zzbk;

import io.flutter.embedding.android.FlutterView;

import java.io.UncheckedIOException;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Callback shared by several components; {@link #type} selects the behaviour and {@link #target}
 * holds the object it works on.
 */
public final class CallbackAdapter
        implements EmbeddedViewsHandler,
        CursorHandler,
        MethodCallHandler,
        ErrorReplier,
        SessionListener,
        InitializationCompleteCallback,
        LatencyReporter,
        ResultCallback,
        OverlayLauncher,
        InstanceFactory,
        FailureHandler,
        ProviderLookup,
        ListenerEvent,
        ReleaseListener,
        TrackInfoFactory {
    /**
     * Selects the branch in handleMessage, onResult and onOfflineError, and the other methods
     * ignore it. The IOException constructor fixes it at 26, which matches no case and so takes
     * each default branch.
     */
    public final int type;

    /**
     * Not final, and cast on each use to whatever the called method expects; a target of another
     * class makes that call throw ClassCastException.
     */
    public Object target;

    /**
     * Only the error argument is stored; the origin, info, data and flag are not kept.
     * handleMessage later passes this IOException to a WaterfallListener through its default
     * branch.
     */
    public CallbackAdapter(LoadOrigin origin, LoadInfo loadInfo, LoadData loadData, IOException error, boolean flag) {
        this.type = 26;
        this.target = error;
    }

    public CallbackAdapter(Object object, int type) {
        this.type = type;
        this.target = object;
    }

    /**
     * Only type 8 gets a target here: a 10-byte scratch ByteArrayReader that parseId3Tag uses to peek
     * each 10-byte tag header. Any other type leaves target null.
     */
    public CallbackAdapter(int type) {
        this.type = type;
        switch (type) {
            case 8:
                this.target = new ByteArrayReader(10);
                return;
            default:
                return;
        }
    }

    private final void logError(Throwable throwable) {
    }

    private final void reportError(Throwable throwable) {
    }

    @Override
    public final void attachSession(SessionHandle handle) {
        // The host is the lock for the whole swap, the same monitor clearSession takes, so a clear
        // cannot land between closing the old session and installing the new one.
        SessionHost host = (SessionHost)this.target;
        AdSession session = (AdSession)handle;
        synchronized (host) {
            AdSession previous = ((SessionHost)this.target).activeSession;
            // Closing the previous session before overwriting the field leaves at most one open
            // session per host.
            if (previous != null) {
                previous.close();
            }
            SessionHost current = (SessionHost)this.target;
            current.activeSession = session;
            AdWebView webView = session.webView;
            // A session without a web view is still started; only the client hookup is skipped.
            if (webView != null) {
                webView.setAdViewClient(current);
            }
            SessionHost owner = (SessionHost)this.target;
            // The start task is queued on the host's scheduler before session.start() runs, and
            // both happen while the host lock is held.
            owner.scheduler.submit(new SessionStartTask(session, owner, owner.scheduler, owner.options));
            session.start();
        }
    }

    @Override
    public final void handleMessage(Object message) {
        switch (this.type) {
            case 10: {
                // Releases the engine held by the EngineHolder target, not anything reached
                // through the message.
                EngineHandle engineHandle = (EngineHandle)message;
                zze.zza("Releasing engine reference.");
                ((EngineHolder)this.target).engine.release();
                return;
            }
            case 14: {
                // Builds an error with code 12 and the stored error's message through
                // ErrorFactory, then reports it as a load failure to the AdLoadListener given as
                // the message.
                Throwable error = (AdLoadError)this.target;
                ((AdLoadListener)message).onAdFailedToLoad(ErrorFactory.create(12, error.getMessage(), null));
                return;
            }
            case 25: {
                AnalyticsSink sink = (AnalyticsSink)message;
                int defaultValue = PlaybackConstants.DEFAULT_VALUE;
                EventQueue queue = ((PlaybackSession)this.target).eventQueue;
                // Records an event with id 12 and a PlaybackEvent(4), timestamped with the sink's
                // own current event time.
                sink.record(sink.currentEventTime(), 12, new PlaybackEvent(4));
                return;
            }
            // Taken by type 26 from the IOException constructor and by any unlisted type; the
            // stored exception is handed to the WaterfallListener.
            default:
                ((WaterfallListener)message).onFailure((IOException)this.target);
                return;
        }
    }

    /**
     * Maps a cursor name to an integer type for PointerIcon.getSystemIcon and sets the icon on the
     * delegate view. The delegate must be a FlutterView, because its Context is taken through that
     * cast.
     */
    public final void setCursorIcon(String cursorName) {
        PointerIconTarget view = ((AdLogger)this.target).delegate;
        Integer basic = 1000;
        // The name table is built once, on the first call, and kept in the static
        // AdLogger.cursorTypes, so all adapters share it afterwards.
        if (AdLogger.cursorTypes == null) {
            IndexedMap types = new IndexedMap(0);
            types.put("alias", 1010);
            Integer allScroll = 1013;
            types.put("allScroll", allScroll);
            types.put("basic", basic);
            types.put("cell", 1006);
            types.put("click", 1002);
            types.put("contextMenu", 1001);
            types.put("copy", 1011);
            Integer forbidden = 1012;
            types.put("forbidden", forbidden);
            types.put("grab", 1020);
            types.put("grabbing", 1021);
            types.put("help", 1003);
            // Several names share one code: move reuses allScroll's 1013 and noDrop reuses
            // forbidden's 1012.
            types.put("move", allScroll);
            types.put("none", 0);
            types.put("noDrop", forbidden);
            types.put("precise", 1007);
            types.put("text", 1008);
            Integer horizontalResize = 1014;
            types.put("resizeColumn", horizontalResize);
            Integer verticalResize = 1015;
            types.put("resizeDown", verticalResize);
            Integer risingDiagonalResize = 1016;
            types.put("resizeDownLeft", risingDiagonalResize);
            Integer fallingDiagonalResize = 1017;
            types.put("resizeDownRight", fallingDiagonalResize);
            // Resize names fold into four codes by axis: left, right and column give 1014; up,
            // down and row give 1015; and the two diagonals give 1016 and 1017.
            types.put("resizeLeft", horizontalResize);
            types.put("resizeLeftRight", horizontalResize);
            types.put("resizeRight", horizontalResize);
            types.put("resizeRow", verticalResize);
            types.put("resizeUp", verticalResize);
            types.put("resizeUpDown", verticalResize);
            types.put("resizeUpLeft", fallingDiagonalResize);
            types.put("resizeUpRight", risingDiagonalResize);
            types.put("resizeUpLeftDownRight", fallingDiagonalResize);
            types.put("resizeUpRightDownLeft", risingDiagonalResize);
            types.put("verticalText", 1009);
            types.put("wait", 1004);
            types.put("zoomIn", 1018);
            types.put("zoomOut", 1019);
            AdLogger.cursorTypes = types;
        }
        // The lookup is given basic, 1000, as its default, so a name missing from the table still
        // produces an icon; for example, "grab" yields 1020.
        int iconType = (Integer)AdLogger.cursorTypes.getOrDefault(cursorName, basic);
        view.setPointerIcon(PointerIcon.getSystemIcon(((FlutterView)view).getContext(), iconType));
    }

    /**
     * Passes the event with the milliseconds elapsed since startTime, which must come from the
     * System.currentTimeMillis clock; started at 5000 and called at 5250, the value passed is 250.
     */
    @Override
    public final void reportLatency(int event, long startTime) {
        ((zzj)this.target).h.d(event, System.currentTimeMillis() - startTime);
    }

    /**
     * Uses the same elapsed-time computation as reportLatency, with detail passed as the last
     * argument and null for the two before it.
     */
    @Override
    public final void reportEvent(int event, String detail, long startTime) {
        ((zzj)this.target).h.f(event, System.currentTimeMillis() - startTime, null, null, detail);
    }

    /**
     * The numeric code becomes the string error code, so 404 gives "404"; the message is passed
     * through, with null as the third argument.
     */
    @Override
    public final void replyError(ErrorInfo error) {
        ((MethodResult)this.target).error(Integer.toString(error.code), error.message, null);
    }

    @Override
    public final void onResult(Object result) {
        switch (this.type) {
            // Sets the status to 1; onOfflineError sets the same holder to -1 for type 12, so the
            // value records which of the two callbacks arrived.
            case 12:
                ((StatusHolder)this.target).status.set(1);
                return;
            // Here the result is a URL string. It is handed to the task's URL builder together
            // with the stored request and ad info, and the built URL is pinged with a second
            // argument of 2 or 1, chosen by a check on the task's context.
            case 13: {
                PingTask task = (PingTask)this.target;
                String url = (String)result;
                UrlPinger pinger = task.pinger;
                UrlBuilder urlBuilder = task.urlBuilder;
                AdRequestParams request = task.request;
                AdRequestInfo adRequestInfo = task.adInfo;
                pinger.ping(urlBuilder.build(request, adRequestInfo, false, "", url, adRequestInfo.trackingUrls),
                        zzu.zzo().a(task.context) ? 2 : 1);
                return;
            }
            // Here the result is the web view itself, and the target map is sent to it as a
            // sendMessageToNativeJs event.
            case 16:
                ((AdWebView)result).sendEvent("sendMessageToNativeJs", (Map)this.target);
                return;
            default: {
                // Any other type expects an SQLiteDatabase result and runs the stored
                // OfflineSignalTask against it.
                SQLiteDatabase database = (SQLiteDatabase)result;
                try {
                    ((OfflineSignalTask)this.target).execute(database);
                }
                catch (Exception exception) {
                    // A failing task is caught and only its message is passed on, so the exception
                    // never reaches the caller; a null message becomes the text "null" through
                    // String.valueOf.
                    zzm.zzg("Error executing function on offline signal database: "
                            .concat(String.valueOf(exception.getMessage())));
                }
                return;
            }
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        SignalCollector collector = (SignalCollector)this.target;
        // Catching InterruptedException leaves the thread's interrupt flag cleared, so the flag is
        // set again before reporting.
        if (exception instanceof InterruptedException) {
            Thread.currentThread().interrupt();
        }
        // Reported with the fixed code 2025 and -1 as the numeric value, whatever the exception
        // type.
        collector.reporter.report(2025, -1L, exception);
    }

    @Override
    public final void clearSession() {
        // Takes the same lock as attachSession and only drops the reference; the session is not
        // closed here.
        synchronized ((SessionHost)this.target) {
            ((SessionHost)this.target).activeSession = null;
        }
    }

    public final void clearViewFocus(int viewId) {
        EmbeddedView platformView = ((EmbeddedViewController)this.target).views.get(viewId);
        // Unknown ids, and views whose getView returns null, are logged and ignored rather than
        // thrown, the same pattern used by setViewDirection and sendTouchEvent.
        if (platformView == null) {
            IdLog.log(viewId, "Clearing focus on an unknown view with id: ", "PlatformViewsController2");
            return;
        }
        View view = platformView.getView();
        if (view == null) {
            IdLog.log(viewId, "Clearing focus on a null view with id: ", "PlatformViewsController2");
            return;
        }
        view.clearFocus();
    }

    public final void createPlatformView(ViewCreationRequest request) {
        EmbeddedViewController controller = (EmbeddedViewController)this.target;
        ViewFactoryRegistry registry = controller.registry;
        String viewType = request.viewType;
        int viewId = request.viewId;
        ByteBuffer params = request.params;
        EmbeddedViewFactory factory = registry.factories.get(viewType);
        // An unregistered type fails with an exception, unlike the other view operations, which
        // only log unknown ids.
        if (factory == null) {
            throw new IllegalStateException("Trying to create a platform view of unregistered type: " + viewType);
        }
        // Without params the factory receives null create args; otherwise its own codec decodes
        // the buffer, so the encoding is whatever that factory declares.
        Object createArgs = params != null ? factory.getCreateArgsCodec().decodeMessage(params) : null;
        EmbeddedView platformView = factory.create(controller.context, viewId, createArgs);
        View view = platformView.getView();
        if (view == null) {
            throw new IllegalStateException("PlatformView#getView() returned null, but an Android view reference was expected.");
        }
        // The layout direction is applied before the view is registered or attached.
        view.setLayoutDirection(request.direction);
        // The view is stored before attaching, so it is already in the map when
        // onFlutterViewAttached runs.
        controller.views.put(viewId, platformView);
        FlutterView flutterView = controller.flutterView;
        // With no FlutterView present yet, the platform view is only registered and gets no attach
        // call here.
        if (flutterView == null) {
            return;
        }
        platformView.onFlutterViewAttached(flutterView);
    }

    public final void disposeView(int viewId) {
        EmbeddedViewController controller = (EmbeddedViewController)this.target;
        // The pending id is dropped first, even when the view itself turns out to be unknown.
        controller.pendingIds.remove(viewId);
        EmbeddedView platformView = controller.views.get(viewId);
        if (platformView == null) {
            IdLog.log(viewId, "Disposing unknown platform view with id: ", "PlatformViewsController2");
            return;
        }
        // The Android view is detached from its parent and removed from the map before dispose
        // runs.
        if (platformView.getView() != null) {
            View view = platformView.getView();
            ViewGroup parent = (ViewGroup)view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        controller.views.remove(viewId);
        // A RuntimeException from dispose is logged rather than thrown, so the wrapper cleanup
        // below still runs.
        try {
            platformView.dispose();
        }
        catch (RuntimeException runtimeException) {
            Log.e("PlatformViewsController2", "Disposing platform view threw an exception", runtimeException);
        }
        // The wrapper is emptied, released, detached from its parent and then removed from the
        // map, so no wrapper stays registered for a disposed id.
        ViewWrapper wrapper = controller.wrappers.get(viewId);
        if (wrapper != null) {
            wrapper.removeAllViews();
            wrapper.release();
            ViewGroup parent = (ViewGroup)wrapper.getParent();
            if (parent != null) {
                parent.removeView(wrapper);
            }
            controller.wrappers.remove(viewId);
        }
    }

    public final void sendTouchEvent(TouchEventData touch) {
        int viewId = touch.viewId;
        EmbeddedViewController controller = (EmbeddedViewController)this.target;
        // Density converts logical coordinates into Android pixels; for example, x = 100.0 at
        // density 2.5 becomes 250.0.
        float density = controller.context.getResources().getDisplayMetrics().density;
        EmbeddedView platformView = controller.views.get(viewId);
        if (platformView == null) {
            IdLog.log(viewId, "Sending touch to an unknown view with id: ", "PlatformViewsController2");
            return;
        }
        View view = platformView.getView();
        if (view == null) {
            IdLog.log(viewId, "Sending touch to a null view with id: ", "PlatformViewsController2");
            return;
        }
        long motionEventId = touch.motionEventId;
        int pointerCount = touch.pointerCount;
        MotionEventKey key = new MotionEventKey(motionEventId);
        // If the tracker still holds the original MotionEvent for this id, that event is reused
        // instead of building a new one.
        MotionEvent event = controller.motionEventTracker.takePointerEvent(key);
        List rawCoords = (List)touch.rawPointerCoords;
        ArrayList coordsList = new ArrayList<>();
        // Each raw pointer is a list of nine doubles in a fixed order. Orientation, pressure and
        // size are copied as they are, while indices 3 to 8 (tool and touch axes, then x and y)
        // are multiplied by density.
        for (List rawCoord : (List<List>)rawCoords) {
            MotionEvent.PointerCoords coords = new MotionEvent.PointerCoords();
            coords.orientation = (float)((Double)rawCoord.get(0)).doubleValue();
            coords.pressure = (float)((Double)rawCoord.get(1)).doubleValue();
            coords.size = (float)((Double)rawCoord.get(2)).doubleValue();
            double toolMajor = (Double)rawCoord.get(3);
            double scale = density;
            coords.toolMajor = (float)(toolMajor * scale);
            coords.toolMinor = (float)((Double)rawCoord.get(4) * scale);
            coords.touchMajor = (float)((Double)rawCoord.get(5) * scale);
            coords.touchMinor = (float)((Double)rawCoord.get(6) * scale);
            coords.x = (float)((Double)rawCoord.get(7) * scale);
            coords.y = (float)((Double)rawCoord.get(8) * scale);
            coordsList.add(coords);
        }
        // toArray fills the pointerCount-sized array when the list fits in it, and otherwise
        // returns a new array of the list's size.
        MotionEvent.PointerCoords[] pointerCoords =
                (MotionEvent.PointerCoords[])coordsList.toArray(new MotionEvent.PointerCoords[pointerCount]);
        // A reused event keeps its own data and is only shifted so that its first pointer lands on
        // the new first coordinates; an event at (40, 60) with a first pointer at (250, 300) is
        // offset by (210, 240).
        if (event != null) {
            if (pointerCoords.length >= 1) {
                event.offsetLocation(pointerCoords[0].x - event.getX(), pointerCoords[0].y - event.getY());
            }
        } else {
            // With no tracked event, a new one is built from the raw properties, each a
            // two-element list of pointer id then tool type, plus the timing, action, state and
            // device fields of the touch.
            List rawProperties = (List)touch.rawPointerProperties;
            ArrayList propertiesList = new ArrayList<>();
            for (List rawProperty : (List<List>)rawProperties) {
                MotionEvent.PointerProperties properties = new MotionEvent.PointerProperties();
                properties.id = (Integer)rawProperty.get(0);
                properties.toolType = (Integer)rawProperty.get(1);
                propertiesList.add(properties);
            }
            MotionEvent.PointerProperties[] pointerProperties =
                    (MotionEvent.PointerProperties[])propertiesList.toArray(new MotionEvent.PointerProperties[pointerCount]);
            event = MotionEvent.obtain(touch.downTime.longValue(), touch.eventTime.longValue(), touch.action,
                    touch.pointerCount, pointerProperties, pointerCoords, touch.metaState, touch.buttonState,
                    touch.xPrecision, touch.yPrecision, touch.deviceId, touch.edgeFlags, touch.source, touch.flags);
        }
        view.dispatchTouchEvent(event);
    }

    public final void setViewDirection(int viewId, int direction) {
        // Unknown ids and null views are logged and skipped; otherwise the direction value goes
        // unchanged to setLayoutDirection.
        EmbeddedView platformView = ((EmbeddedViewController)this.target).views.get(viewId);
        if (platformView == null) {
            IdLog.log(viewId, "Setting direction to an unknown view with id: ", "PlatformViewsController2");
            return;
        }
        View view = platformView.getView();
        if (view == null) {
            IdLog.log(viewId, "Setting direction to a null view with id: ", "PlatformViewsController2");
            return;
        }
        view.setLayoutDirection(direction);
    }

    @Override
    public final void onInitializationFailed(String error) {
        // A RemoteException from the callback is caught and handed to zzm.zzh with an empty
        // message instead of propagating.
        try {
            ((InitCallbackBinder)this.target).onFailed(error);
        }
        catch (RemoteException remoteException) {
            zzm.zzh("", remoteException);
        }
    }

    @Override
    public final void onInitializationSucceeded() {
        // Handled the same way as onInitializationFailed.
        try {
            ((InitCallbackBinder)this.target).onSucceeded();
        }
        catch (RemoteException remoteException) {
            zzm.zzh("", remoteException);
        }
    }

    @Override
    public final void onMethodCall(MethodCall call, MethodResult result) {
        SpellCheckBridge channel = (SpellCheckBridge)this.target;
        // With no handler set, the call is dropped and result is never answered.
        if (channel.handler == null) {
            return;
        }
        String method = call.method;
        Object arguments = call.arguments;
        // Only SpellCheck.initiateSpellCheck is served; any other method name gets notImplemented.
        if (!method.equals("SpellCheck.initiateSpellCheck")) {
            result.notImplemented();
            return;
        }
        try {
            // The arguments must be a list of locale, then text; another shape throws
            // ClassCastException or IndexOutOfBoundsException, which are not caught here.
            ArrayList argumentList = (ArrayList)arguments;
            String locale = (String)argumentList.get(0);
            String text = (String)argumentList.get(1);
            channel.handler.initiateSpellCheck(locale, text, result);
        }
        catch (IllegalStateException illegalStateException) {
            // An IllegalStateException from the handler is reported as an error with code "error"
            // and the exception's message.
            result.error("error", illegalStateException.getMessage(), null);
        }
    }

    @Override
    public final void onOfflineError(Throwable throwable) {
        // Mirrors onResult: type 12 sets the status to -1, types 13 and 16 ignore the error, and
        // every other type passes on the message.
        switch (this.type) {
            case 12:
                ((StatusHolder)this.target).status.set(-1);
                return;
            case 13:
            case 16:
                break;
            default:
                zzm.zzg("Failed to get offline signal database: ".concat(String.valueOf(throwable.getMessage())));
                break;
        }
    }

    @Override
    public final void showOverlay(boolean flag, Context context, AdViewHandle adView) {
        OverlayTask task = (OverlayTask)this.target;
        try {
            zzu.zzi();
            // The overlay info is fetched with get() only at this point, so a failure producing it
            // lands in the same catch as a failed launch.
            zzn.zza(context, (AdOverlayInfoParcel)task.overlayInfo.get(), true);
        }
        catch (Exception exception) {
            // a failed overlay launch is ignored
        }
    }

    @Override
    public final Object newEnumSet() {
        // Target is a declared type, such as that of EnumSet<Color>; its first type argument gives
        // the element class, so this returns an empty EnumSet of Color.
        Type type = (Type)this.target;
        // A raw EnumSet has no type arguments and is rejected here.
        if (!(type instanceof ParameterizedType)) {
            throw new JsonConstructionException("Invalid EnumSet type: " + type.toString());
        }
        Type elementType = ((ParameterizedType)type).getActualTypeArguments()[0];
        // A type variable or wildcard argument, as in EnumSet<T>, is not a Class and is rejected
        // as well.
        if (!(elementType instanceof Class)) {
            throw new JsonConstructionException("Invalid EnumSet type: " + type.toString());
        }
        return EnumSet.noneOf((Class)elementType);
    }

    @Override
    public final AbstractImmutableList collectViews(int rendererIndex, MediaTrackGroup group, int[] support) {
        // Starts with room for four candidates and grows as needed; a fifth track gives newCount
        // 5, above length 4, so the array is copied to the size CapacityUtil.grow returns.
        Object[] candidates = new Object[4];
        int count = 0;
        for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
            TrackSelectionSettings settings = (TrackSelectionSettings)this.target;
            // support must hold at least one entry per track, and each candidate takes the entry
            // at its own track index.
            TrackCandidate candidate = new TrackCandidate(rendererIndex, group, trackIndex, settings, support[trackIndex]);
            int newCount = count + 1;
            int length = candidates.length;
            if (length < newCount) {
                candidates = Arrays.copyOf(candidates, CapacityUtil.grow(length, newCount));
            }
            candidates[count] = candidate;
            count = newCount;
        }
        // Only the first count slots are exposed, so an empty group yields an empty list.
        return ArrayReadOnlyList.fromArray(count, candidates);
    }

    /**
     * Walks consecutive ID3 tags from the peek position, decoding tags until one yields metadata
     * and skipping the rest, then leaves the peek position just past all of them.
     */
    public final zzbk parseId3Tag(PositionInput input, Id3FrameFilter frameFilter) {
        ByteArrayReader scratch = (ByteArrayReader)this.target;
        int peekedBytes = 0;
        zzbk metadata = null;
        while (true) {
            int frameHeaderSize;
            try {
                byte[] data = scratch.data;
                StreamInput bufferedInput = (StreamInput)input;
                // Assigned here so the variable is definitely assigned; it stays 10 unless a
                // version 2 tag switches it to 6.
                frameHeaderSize = 10;
                bufferedInput.peekFully(data, 0, 10, false);
            }
            catch (UncheckedIOException eofException) {
                // Running out of input ends the scan.
                break;
            }
            scratch.setPosition(0);
            // 4801587 is "ID3" read as a 24-bit value
            if (scratch.readUnsignedInt24() != 4801587) {
                // Anything other than the ID3 marker ends the scan, so data that is not a tag is
                // not counted.
                break;
            }
            // Skips the version, the byte after it and the flags; the last four header bytes hold
            // the frame-area size.
            scratch.skipBytes(3);
            int framesLength = scratch.readSynchSafeInt();
            // The full tag is the 10-byte header plus the frame area; a frame size of 1024 gives
            // 1034 bytes.
            int tagLength = framesLength + 10;
            readTag: {
                // A tag is read in full only while no metadata has been decoded; later tags are
                // skipped with advancePeek.
                if (metadata == null) {
                    byte[] tagBytes = new byte[tagLength];
                    // The header already peeked into scratch is copied rather than read again, and
                    // only the frame area is peeked after it.
                    System.arraycopy(scratch.data, 0, tagBytes, 0, 10);
                    ((StreamInput)input).peekFully(tagBytes, 10, framesLength, false);
                    ArrayList frames = new ArrayList<>();
                    ByteArrayReader tagData = new ByteArrayReader(tagBytes, tagLength);
                    int bytesLeft = tagData.bytesLeft();
                    boolean unsignedFrameSizes = true;
                    Id3Header header;
                    readHeader: {
                        if (bytesLeft < 10) {
                            DebugLog.warn("Id3Decoder", "Data too short to be an ID3 tag");
                            header = null;
                        } else {
                            int id = tagData.readUnsignedInt24();
                            if (id == 4801587) {
                                int majorVersion = tagData.readUnsignedByte();
                                tagData.skipBytes(1);
                                int flags = tagData.readUnsignedByte();
                                int framesSize = tagData.readSynchSafeInt();
                                if (majorVersion == 2) {
                                    // A version 2 tag with bit 0x40 set is dropped, as the log
                                    // message states, for an undefined compression scheme.
                                    if ((flags & 0x40) != 0) {
                                        DebugLog.warn("Id3Decoder",
                                                "Skipped ID3 tag with majorVersion=2 and undefined compression scheme");
                                        header = null;
                                        break readHeader;
                                    }
                                } else if (majorVersion == 3) {
                                    // Version 3 reads a 4-byte extended-header size and then skips
                                    // that many bytes, so size + 4 bytes are consumed and taken
                                    // off the frame area.
                                    if ((flags & 0x40) != 0) {
                                        int extendedHeaderSize = tagData.readInt();
                                        tagData.skipBytes(extendedHeaderSize);
                                        framesSize -= extendedHeaderSize + 4;
                                    }
                                } else {
                                    // Versions other than 2, 3 and 4 yield no header, so the tag
                                    // produces no metadata.
                                    if (majorVersion != 4) {
                                        ValueLog.warn(majorVersion, "Skipped ID3 tag with unsupported majorVersion=", "Id3Decoder");
                                        header = null;
                                        break readHeader;
                                    }
                                    // Version 4's synchsafe size counts its own four bytes, so
                                    // only size - 4 more bytes are skipped and exactly size comes
                                    // off the frame area.
                                    if ((flags & 0x40) != 0) {
                                        int extendedHeaderSize = tagData.readSynchSafeInt();
                                        tagData.skipBytes(extendedHeaderSize - 4);
                                        framesSize -= extendedHeaderSize;
                                    }
                                    // Bit 0x10 marks a 10-byte footer, which is not part of the
                                    // frames.
                                    if ((flags & 0x10) != 0) {
                                        framesSize -= 10;
                                    }
                                }
                                // Unsynchronization is honoured only for versions below 4.
                                boolean unsynchronized = majorVersion < 4 && (flags & 0x80) != 0;
                                header = new Id3Header(majorVersion, framesSize, unsynchronized);
                            } else {
                                // A tag whose own bytes lack the marker is logged with its first
                                // three bytes in hex and yields no header.
                                DebugLog.warn("Id3Decoder",
                                        "Unexpected first three bytes of ID3 tag header: 0x"
                                        .concat(String.format("%06X", Integer.valueOf(id))));
                                header = null;
                            }
                        }
                    }
                    if (header != null) {
                        int majorVersion = header.majorVersion;
                        int framesStart = tagData.position;
                        // Version 2 frames have 6-byte headers instead of 10.
                        if (majorVersion == 2) {
                            frameHeaderSize = 6;
                        }
                        int framesSize = header.framesSize;
                        // The size returned by removeUnsynchronization replaces framesSize before
                        // the limit is set.
                        if (header.isUnsynchronized) {
                            framesSize = Id3Util.removeUnsynchronization(framesSize, tagData);
                        }
                        // Limiting reads to the frame area keeps frame decoding from running past
                        // it into the rest of the tag buffer.
                        tagData.setLimit(framesStart + framesSize);
                        // Frames are first validated with false as the last argument; only version
                        // 4 tags that fail get a second try with true. unsignedFrameSizes keeps
                        // whichever setting passed, so decodeFrame reads sizes the same way.
                        if (!Id3Util.validateFrames(tagData, majorVersion, frameHeaderSize, false)) {
                            if (majorVersion != 4 || !Id3Util.validateFrames(tagData, 4, frameHeaderSize, true)) {
                                ValueLog.warn(majorVersion, "Failed to validate ID3 tag with majorVersion=", "Id3Decoder");
                                metadata = null;
                                // A tag that fails validation leaves metadata null, so the next
                                // tag, if there is one, is decoded instead.
                                break readTag;
                            }
                        } else {
                            unsignedFrameSizes = false;
                        }
                        // Decoding stops once fewer bytes remain than one frame header needs, and
                        // frames that decode to null are left out.
                        while (tagData.bytesLeft() >= frameHeaderSize) {
                            zzagd frame = Id3Util.decodeFrame(majorVersion, tagData, unsignedFrameSizes, frameFilter);
                            if (frame != null) {
                                frames.add(frame);
                            }
                        }
                        metadata = new zzbk(frames);
                    } else {
                        metadata = null;
                    }
                } else {
                    ((StreamInput)input).advancePeek(framesLength, false);
                }
            }
            // Counted for every tag, whether decoded, failed or skipped, so the final advance
            // lands past all of them.
            peekedBytes += tagLength;
        }
        // Resetting and then advancing by the total leaves the peek position after the last tag;
        // two tags of 1034 bytes move it 2068 bytes from where peeking started.
        input.resetPeekPosition();
        ((StreamInput)input).advancePeek(peekedBytes, false);
        return metadata;
    }

    /**
     * Scans a descriptor list and returns the caption formats from the last descriptor with tag
     * 134, or the target list when there is none.
     */
    public final List extractCaptions(PayloadHolder payload) {
        ByteArrayReader scanner = new ByteArrayReader(payload.data);
        List formats = (List)this.target;
        while (scanner.bytesLeft() > 0) {
            int descriptorTag = scanner.readUnsignedByte();
            int descriptorLength = scanner.readUnsignedByte();
            // Each descriptor is a tag byte, a length byte and that many payload bytes; jumping to
            // this position afterwards skips anything left unparsed.
            int nextDescriptorPosition = scanner.position + descriptorLength;
            if (descriptorTag == 134) {
                ArrayList captionFormats = new ArrayList<>();
                // A matching descriptor replaces the result, so a later one overrides an earlier
                // one.
                formats = captionFormats;
                // Only the low five bits carry the service count, so at most 31 services are read.
                int serviceCount = scanner.readUnsignedByte() & 0x1f;
                for (int serviceIndex = 0; serviceIndex < serviceCount; serviceIndex++) {
                    String language = scanner.readString(3, TextCharsets.LANGUAGE_CODE);
                    int captionTypeByte = scanner.readUnsignedByte();
                    // The high bit selects the format. When it is set, as in 0x85, the result is
                    // application/cea-708 on channel 5, taken from the low six bits; when it is
                    // clear, the result is application/cea-608 on channel 1.
                    boolean isDigital = (captionTypeByte & 0x80) != 0;
                    int accessibilityChannel;
                    String mimeType;
                    if (isDigital) {
                        accessibilityChannel = captionTypeByte & 0x3f;
                        mimeType = "application/cea-708";
                    } else {
                        mimeType = "application/cea-608";
                        accessibilityChannel = 1;
                    }
                    byte flags = (byte)scanner.readUnsignedByte();
                    scanner.skipBytes(1);
                    // Only digital services get initialization data: a single byte, 1 or 0, taken
                    // from bit 0x40 of the flags byte.
                    List initializationData = isDigital
                            ? Collections.singletonList((flags & 0x40) != 0 ? new byte[]{1} : new byte[]{0})
                            : null;
                    TrackFormatBuilder builder = new TrackFormatBuilder();
                    builder.setSampleMimeType(mimeType);
                    builder.language = language;
                    builder.accessibilityChannel = accessibilityChannel;
                    builder.initializationData = initializationData;
                    captionFormats.add(new TrackFormat(builder));
                }
            }
            scanner.setPosition(nextDescriptorPosition);
        }
        return formats;
    }

    @Override
    public final Object getCipher(String algorithm) throws GeneralSecurityException {
        // Providers are tried in this fixed order, and names not installed are skipped.
        String[] providerNames = {"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"};
        ArrayList<Provider> providers = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            Provider provider = Security.getProvider(providerNames[i]);
            if (provider != null) {
                providers.add(provider);
            }
        }
        Exception firstFailure = null;
        // The first provider whose create succeeds wins, and later providers are not tried.
        for (Provider provider : providers) {
            try {
                return ((CryptoEngineFactory)this.target).create(algorithm, provider);
            }
            catch (Exception exception) {
                // Only the first failure is kept as the cause; if none of the providers is
                // installed, the thrown exception has no cause.
                if (firstFailure == null) {
                    firstFailure = exception;
                }
            }
        }
        throw new GeneralSecurityException("No good Provider found.", firstFailure);
    }
}
