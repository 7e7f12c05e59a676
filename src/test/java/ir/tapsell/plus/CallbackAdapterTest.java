/*
 * Exercises a broad set of classes from one Robolectric suite at xhdpi density. Platform view
 * creation, disposal, touch, direction and focus go through EmbeddedViewController and its channel
 * handler. Other tests cover cursor names becoming pointer icons, spell-check channel calls, ID3
 * tag peeking on hand-built bytes, caption descriptors, track candidates, and many CallbackAdapter
 * uses whose behaviour follows from the object and integer passed to its constructor. Helpers
 * record interface calls through dynamic proxies, look up log lines through ShadowLog, and read a
 * view's unresolved layout direction by reflection.
 */
package ir.tapsell.plus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.PointerIcon;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.internal.ads.zzagd;
import com.google.android.gms.internal.ads.zzbk;
import com.google.gson.reflect.TypeToken;

import io.flutter.embedding.android.FlutterView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class CallbackAdapterTest {
    /**
     * The views controller logs unknown ids and dispose failures under this tag, which logged
     * searches.
     */
    private static final String TAG = "PlatformViewsController2";

    /** A platform view that shows a TextView and keeps what it was given. */
    static final class TestView implements EmbeddedView {
        final View view;
        final Object args;
        FlutterView attachedTo;
        boolean throwOnDispose;
        int disposed;

        TestView(View view, Object args) {
            this.view = view;
            this.args = args;
        }

        public View getView() {
            return view;
        }

        public void onFlutterViewAttached(FlutterView flutterView) {
            attachedTo = flutterView;
        }

        public void dispose() {
            disposed++;
            if (throwOnDispose) {
                throw new IllegalStateException("dispose failed");
            }
        }
    }

    private static boolean logged(String tag, String message) {
        // Matches the whole message exactly, so any change in log wording fails the test.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.equals(message));
    }

    /** The direction that was set, before the view resolves it. */
    private static int direction(View view) {
        // The raw value is what was set on the view, whereas getLayoutDirection would resolve it
        // against the parent.
        return ReflectionHelpers.callInstanceMethod(view, "getRawLayoutDirection");
    }

    private static <T> T recorder(Class<T> type, List<Object[]> calls) {
        // Each call appends the method name followed by its arguments, and every method returns
        // null, so an interface method with a primitive return type would make the proxy throw.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            List<Object> call = new ArrayList<>();
            call.add(method.getName());
            if (args != null) {
                call.addAll(Arrays.asList(args));
            }
            calls.add(call.toArray());
            return null;
        }));
    }

    private static EmbeddedViewController controller(Activity activity) {
        EmbeddedViewController controller = new EmbeddedViewController(activity);
        // The text factory builds a TextView around the decoded args.
        controller.registry.factories.put("text", new EmbeddedViewFactory(MessageCodec.INSTANCE) {
            public EmbeddedView create(android.content.Context context, int viewId, Object args) {
                return new TestView(new TextView(context), args);
            }
        });
        // The empty factory returns a TestView with no view, which creation must reject.
        controller.registry.factories.put("empty", new EmbeddedViewFactory(MessageCodec.INSTANCE) {
            public EmbeddedView create(android.content.Context context, int viewId, Object args) {
                return new TestView(null, args);
            }
        });
        return controller;
    }

    @Test
    public void platformViewsAreCreatedAndDisposed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EmbeddedViewController controller = controller(activity);
        controller.flutterView = new FlutterView(activity);
        EmbeddedViewsHandler handler = controller.channelHandler;
        // The params are encoded with the same codec the factory was registered with, so args come
        // back equal to the original map.
        handler.createPlatformView(new ViewCreationRequest(3, "text", View.LAYOUT_DIRECTION_RTL,
                MessageCodec.INSTANCE.encodeMessage(Map.of("url", "a"))));
        TestView created = (TestView) controller.views.get(3);
        assertEquals(Map.of("url", "a"), created.args);
        assertEquals(View.LAYOUT_DIRECTION_RTL, direction(created.view));
        // With a Flutter view set on the controller, the new view is attached to it at creation.
        assertSame(controller.flutterView, created.attachedTo);

        // Builds the state that disposal undoes: the view inside a wrapper inside a parent, the
        // wrapper registered and the id pending.
        FrameLayout parent = new FrameLayout(activity);
        ViewWrapper wrapper = new ViewWrapper(activity);
        parent.addView(wrapper);
        wrapper.addView(created.view);
        controller.wrappers.put(3, wrapper);
        controller.pendingIds.add(3);
        // Dispose throwing must not stop the cleanup: the view and wrapper are still detached, all
        // three collections are emptied, and the exception is logged.
        created.throwOnDispose = true;
        handler.disposeView(3);
        assertEquals(1, created.disposed);
        assertNull(created.view.getParent());
        assertNull(wrapper.getParent());
        assertTrue(controller.views.isEmpty() && controller.wrappers.isEmpty() && controller.pendingIds.isEmpty());
        assertTrue(logged(TAG, "Disposing platform view threw an exception"));
        // A second dispose of the same id only logs, since nothing is registered under it any
        // more.
        handler.disposeView(3);
        assertTrue(logged(TAG, "Disposing unknown platform view with id: 3"));
    }

    @Test
    public void failedCreationLeavesNothingBehind() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EmbeddedViewController controller = controller(activity);
        EmbeddedViewsHandler handler = controller.channelHandler;
        // An unregistered type and a factory that returns no view both throw
        // IllegalStateException, and neither leaves an entry under id 1.
        assertThrows(IllegalStateException.class, () -> handler.createPlatformView(new ViewCreationRequest(1, "map", 0, null)));
        assertThrows(IllegalStateException.class, () -> handler.createPlatformView(new ViewCreationRequest(1, "empty", 0, null)));
        assertTrue(controller.views.isEmpty());
        // Without a Flutter view the new view is kept but not attached; no params give null args.
        handler.createPlatformView(new ViewCreationRequest(2, "text", View.LAYOUT_DIRECTION_LTR, null));
        TestView created = (TestView) controller.views.get(2);
        assertNull(created.args);
        assertNull(created.attachedTo);
    }

    @Test
    public void touchesAreScaledOrMoveTheTrackedEvent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EmbeddedViewController controller = controller(activity);
        EmbeddedViewsHandler handler = controller.channelHandler;
        handler.createPlatformView(new ViewCreationRequest(4, "text", 0, null));
        List<MotionEvent> seen = new ArrayList<>();
        // Copies each event, because MotionEvent objects may be recycled once dispatch ends.
        controller.views.get(4).getView().setOnTouchListener((view, event) -> seen.add(MotionEvent.obtain(event)));
        // Only some values are asserted: touch major 6, x 100 and y 40 scale by density 2 to 12,
        // 200 and 80, while pressure 1.0 is kept as it is.
        List<Double> coords = Arrays.asList(0.5, 1.0, 0.2, 4.0, 3.0, 6.0, 5.0, 100.0, 40.0);
        // Motion event id 1 is not in the tracker, so the event is built from the sent data,
        // taking its action and the event time 20 from it.
        handler.sendTouchEvent(new TouchEventData(4, 10L, 20L, MotionEvent.ACTION_DOWN, 1, List.of(List.of(0, 1)),
                List.of(coords), 0, 0, 1f, 1f, 0, 0, 0, 0, 1L));
        MotionEvent event = seen.get(0);
        // xhdpi: density 2.
        assertEquals(200f, event.getX(), 0f);
        assertEquals(80f, event.getY(), 0f);
        assertEquals(12f, event.getTouchMajor(), 0f);
        assertEquals(1f, event.getPressure(), 0f);
        assertEquals(MotionEvent.ACTION_DOWN, event.getAction());
        assertEquals(20L, event.getEventTime());

        MotionEvent tracked = MotionEvent.obtain(0L, 5L, MotionEvent.ACTION_MOVE, 50f, 60f, 0);
        ObjectHolder tracker = controller.motionEventTracker;
        ((android.util.LongSparseArray<MotionEvent>) tracker.primary).put(7L, tracked);
        ((java.util.PriorityQueue<Long>) tracker.secondary).add(7L);
        handler.sendTouchEvent(new TouchEventData(4, 10L, 20L, MotionEvent.ACTION_DOWN, 1, List.of(List.of(0, 1)),
                List.of(coords), 0, 0, 1f, 1f, 0, 0, 0, 0, 7L));
        // A tracked id supplies the stored event's action, MOVE rather than the sent DOWN, while x
        // is still the scaled sent value 200 and not the stored 50.
        assertEquals(MotionEvent.ACTION_MOVE, seen.get(1).getAction());
        assertEquals(200f, seen.get(1).getX(), 0f);
        // Id 9 has no view, so the touch is only logged and the listener sees no third event.
        handler.sendTouchEvent(new TouchEventData(9, 10L, 20L, 0, 1, List.of(), List.of(), 0, 0, 1f, 1f, 0, 0, 0, 0, 8L));
        assertTrue(logged(TAG, "Sending touch to an unknown view with id: 9"));
        assertEquals(2, seen.size());
    }

    @Test
    public void directionAndFocusReachTheViewAndUnknownIdsAreLogged() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EmbeddedViewController controller = controller(activity);
        EmbeddedViewsHandler handler = controller.channelHandler;
        handler.createPlatformView(new ViewCreationRequest(5, "text", View.LAYOUT_DIRECTION_LTR, null));
        View view = controller.views.get(5).getView();
        FrameLayout root = new FrameLayout(activity);
        View other = new View(activity);
        other.setFocusable(true);
        root.addView(other);
        // The view is placed in the activity's content beside another focusable view before focus
        // is requested.
        root.addView(view);
        activity.setContentView(root);
        view.setFocusable(true);
        view.requestFocus();
        assertTrue(view.hasFocus());
        // Both calls for id 5 reach its view: the direction changes to RTL and focus is cleared.
        handler.setViewDirection(5, View.LAYOUT_DIRECTION_RTL);
        handler.clearViewFocus(5);
        assertEquals(View.LAYOUT_DIRECTION_RTL, direction(view));
        assertFalse(view.hasFocus());
        // Id 6 has no view, and each operation logs its own unknown-id message.
        handler.setViewDirection(6, View.LAYOUT_DIRECTION_RTL);
        handler.clearViewFocus(6);
        assertTrue(logged(TAG, "Setting direction to an unknown view with id: 6"));
        assertTrue(logged(TAG, "Clearing focus on an unknown view with id: 6"));
    }

    @Test
    public void cursorNamesBecomePointerIcons() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FlutterView view = new FlutterView(activity);
        AdLogger plugin = new AdLogger();
        plugin.delegate = view;
        // The adapter built from the plugin and 0 sets pointer icons on the plugin's delegate
        // view.
        CallbackAdapter cursors = new CallbackAdapter(plugin, 0);
        // move becomes the all-scroll system icon.
        cursors.setCursorIcon("move");
        assertEquals(PointerIcon.getSystemIcon(activity, PointerIcon.TYPE_ALL_SCROLL), view.getPointerIcon());
        IndexedMap table = AdLogger.cursorTypes;
        cursors.setCursorIcon("resizeUpRight");
        assertEquals(PointerIcon.getSystemIcon(activity, PointerIcon.TYPE_TOP_RIGHT_DIAGONAL_DOUBLE_ARROW), view.getPointerIcon());
        // An unknown name falls back to the arrow icon rather than failing.
        cursors.setCursorIcon("unknown");
        assertEquals(PointerIcon.getSystemIcon(activity, PointerIcon.TYPE_ARROW), view.getPointerIcon());
        // The table is still the same instance after later lookups, so it is not rebuilt on each
        // call.
        assertSame(table, AdLogger.cursorTypes);
    }

    @Test
    public void spellCheckCallsReachTheHandler() {
        TestMessenger messenger = new TestMessenger();
        SpellCheckBridge bridge = new SpellCheckBridge(messenger);
        List<String> asked = new ArrayList<>();
        // The handler throws on empty text to show that an exception becomes an error reply
        // instead of escaping the channel.
        bridge.handler = (locale, text, result) -> {
            if (text.isEmpty()) {
                throw new IllegalStateException("nothing to check");
            }
            asked.add(locale + ":" + text);
            result.success(List.of("teh"));
        };
        List<Object> answers = new ArrayList<>();
        // Three calls: a normal check, one whose handler throws, and a method the bridge does not
        // know.
        for (MethodCall call : new MethodCall[] {new MethodCall(List.of("en", "teh cat"), "SpellCheck.initiateSpellCheck"),
                new MethodCall(List.of("en", ""), "SpellCheck.initiateSpellCheck"), new MethodCall(null, "other")}) {
            // The handler is looked up under the channel name the bridge registered when it was
            // constructed.
            messenger.handlers.get("flutter/spellcheck").handleMessage(DefaultMethodCodec.INSTANCE.encodeMethodCall(call),
                    bytes -> answers.add(bytes == null ? null : DefaultMethodCodec.INSTANCE.decodeEnvelope(bytes)));
        }
        assertEquals(List.of("en:teh cat"), asked);
        // The success reply decodes to the handler's list wrapped in one more list, the failure to
        // error, the exception message and null, and the unknown method gets a null reply.
        assertEquals(Arrays.asList(List.of(List.of("teh")), Arrays.asList("error", "nothing to check", null), null), answers);
    }

    // ID3 tags built byte by byte: a 10-byte header with a synchsafe size, then the frames.

    private static byte[] bytes(Object... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Object part : parts) {
            if (part instanceof String) {
                // Strings go in as ISO-8859-1, one byte per character.
                out.writeBytes(((String) part).getBytes(StandardCharsets.ISO_8859_1));
            } else if (part instanceof byte[]) {
                out.writeBytes((byte[]) part);
            } else {
                // Integers are written as their low 8 bits, so 0xFF and 255 give the same byte.
                out.write((Integer) part);
            }
        }
        return out.toByteArray();
    }

    private static byte[] size(int value, int length, boolean synchSafe) {
        byte[] size = new byte[length];
        // Fills the array from its last byte backwards, 7 bits per byte when synchsafe and 8
        // otherwise; for 200 in 4 bytes, synchsafe gives 00 00 01 48 and plain gives 00 00 00 C8.
        for (int i = length - 1; i >= 0; i--, value >>= synchSafe ? 7 : 8) {
            size[i] = (byte) (value & (synchSafe ? 0x7F : 0xFF));
        }
        return size;
    }

    private static byte[] tag(int version, int flags, byte[] body) {
        // Header: ID3, the major version, revision 0, the flags, then the body length as a 4-byte
        // synchsafe size.
        return bytes("ID3", version, 0, flags, size(body.length, 4, true), body);
    }

    private static byte[] frame(int version, String id, byte[] data) {
        // The caller passes a 3-character id for version 2, whose size takes 3 plain bytes;
        // versions 3 and 4 take 4-byte sizes, synchsafe only in version 4, followed by two zero
        // flag bytes.
        return version == 2 ? bytes(id, size(data.length, 3, false), data)
                : bytes(id, size(data.length, 4, version == 4), 0, 0, data);
    }

    private static zzbk peek(StreamInput input, Id3FrameFilter filter) {
        // Each peek uses a new adapter, so no state carries over between tags; a null filter
        // decodes every frame.
        return new CallbackAdapter(8).parseId3Tag(input, filter);
    }

    @Test
    public void id3TagsArePeekedAndTheFirstDecoded() {
        byte[] first = tag(4, 0, frame(4, "TIT2", bytes("Song")));
        byte[] second = tag(3, 0, frame(3, "TPE1", bytes("Band")));
        // Three tags back to back, then text: peeking steps over all consecutive tags but decodes
        // only the first.
        StreamInput input = new StreamInput(bytes(first, second, second, "not a tag at all"), 0);
        zzbk metadata = peek(input, null);
        zzagd frame = (zzagd) metadata.entries.get(0);
        assertEquals(1, metadata.entries.size());
        assertEquals("TIT2", frame.id);
        assertArrayEquals(bytes("Song"), frame.data);
        // The peek position ends just after the last tag and before the text.
        assertEquals(first.length + 2 * second.length, input.getPeekPosition());
    }

    @Test
    public void id3VersionsHeadersAndUnsynchronisation() {
        // Version 2: 6-byte frame headers.
        zzbk v2 = peek(new StreamInput(tag(2, 0, frame(2, "TT2", bytes("hi"))), 0), null);
        assertEquals("TT2", ((zzagd) v2.entries.get(0)).id);
        // Extended headers: version 3 gives its size without its own 4 bytes, version 4 with them.
        zzbk v3 = peek(new StreamInput(tag(3, 0x40, bytes(size(6, 4, false), new byte[6], frame(3, "TALB", bytes("x")))), 0), null);
        assertEquals("TALB", ((zzagd) v3.entries.get(0)).id);
        zzbk v4 = peek(new StreamInput(tag(4, 0x40, bytes(size(10, 4, true), new byte[6], frame(4, "TCON", bytes("y")))), 0), null);
        assertEquals("TCON", ((zzagd) v4.entries.get(0)).id);
        // Whole-tag unsynchronisation: each 0xFF is followed by a 0x00 that decoding drops.
        byte[] header = Arrays.copyOf(frame(3, "PRIV", bytes(0xFF, 0xE0, 0xFF, 1)), 10);
        zzbk unsynchronized = peek(new StreamInput(tag(3, 0x80, bytes(header, 0xFF, 0, 0xE0, 0xFF, 0, 1)), 0), null);
        assertArrayEquals(bytes(0xFF, 0xE0, 0xFF, 1), ((zzagd) unsynchronized.entries.get(0)).data);
        // Version 4 sizes are synchsafe (128 is 00 00 01 00); sizes that are not are read again as plain
        // integers.
        zzbk synchSafeSizes = peek(new StreamInput(tag(4, 0, frame(4, "APIC", new byte[128])), 0), null);
        assertEquals(128, ((zzagd) synchSafeSizes.entries.get(0)).data.length);
        // The size 128 written plain ends in the byte 0x80, whose top bit a synchsafe byte never
        // sets, so the parser must read it as a plain integer and still get 128.
        zzbk plainSizes = peek(new StreamInput(tag(4, 0, bytes("APIC", size(128, 4, false), 0, 0, new byte[128])), 0), null);
        assertEquals(128, ((zzagd) plainSizes.entries.get(0)).data.length);
        // The filter keeps the frames from being decoded.
        assertTrue(peek(new StreamInput(tag(4, 0, frame(4, "TIT2", bytes("a"))), 0), (v, a, b, c, d) -> false).entries.isEmpty());
    }

    @Test
    public void unsupportedId3TagsGiveNoMetadataButAreSkipped() {
        // Version 2 with flag 0x40 marks the tag as compressed, which gives no metadata, yet the
        // peek position still moves past the whole tag.
        byte[] compressed = tag(2, 0x40, frame(2, "TT2", bytes("hi")));
        // Major version 5 is refused and logged as skipped.
        byte[] future = tag(5, 0, frame(4, "TIT2", bytes("a")));
        StreamInput input = new StreamInput(bytes(compressed, "0123456789"), 0);
        assertNull(peek(input, null));
        assertEquals(compressed.length, input.getPeekPosition());
        assertNull(peek(new StreamInput(future, 0), null));
        assertTrue(logged("Id3Decoder", "Skipped ID3 tag with unsupported majorVersion=5"));
        // Frames that overrun the tag fail validation.
        assertNull(peek(new StreamInput(tag(3, 0, bytes("TIT2", size(50, 4, false), 0, 0, "short")), 0), null));
    }

    @Test
    public void captionDescriptorsBecomeCeaFormats() {
        List<TrackFormat> none = new ArrayList<>();
        CallbackAdapter captions = new CallbackAdapter(none, 0);
        // The assertions below fix the two formats these descriptor bytes must produce.
        byte[] descriptors = bytes(0x0A, 2, "xx", 134, 13, 0xE2, "eng", 0x00, 0xFF, 0xFF, "spa", 0x85, 0x40, 0xFF);
        List<TrackFormat> formats = captions.extractCaptions(new PayloadHolder(descriptors));
        assertEquals(2, formats.size());
        assertEquals("application/cea-608", formats.get(0).sampleMimeType);
        assertEquals("eng", formats.get(0).language);
        assertEquals(1, formats.get(0).accessibilityChannel);
        assertNull(formats.get(0).initializationData);
        assertEquals("application/cea-708", formats.get(1).sampleMimeType);
        assertEquals(5, formats.get(1).accessibilityChannel);
        // Only the second format carries initialization data: the single byte 1.
        assertArrayEquals(new byte[] {1}, (byte[]) formats.get(1).initializationData.get(0));
        // Descriptors that yield no caption return the very list passed to the constructor, not a
        // new empty one.
        assertSame(none, captions.extractCaptions(new PayloadHolder(bytes(0x0A, 1, 0))));
    }

    @Test
    public void everyTrackOfTheGroupBecomesACandidate() {
        TrackSelectionSettings settings = new TrackSelectionSettings();
        MediaTrackGroup group = new MediaTrackGroup(new TrackFormat[5]);
        // One candidate per track in the group; the int array gives each track's support by index,
        // so track 4 gets support 0, and every candidate shares renderer index 2 and the same
        // settings object.
        List<?> candidates = new CallbackAdapter(settings, 0).collectViews(2, group, new int[] {4, 3, 2, 1, 0});
        assertEquals(5, candidates.size());
        TrackCandidate last = (TrackCandidate) candidates.get(4);
        assertEquals(4, last.trackIndex);
        assertEquals(0, last.support);
        assertEquals(2, last.rendererIndex);
        assertSame(settings, last.settings);
    }

    // Ad parts.

    @Test
    public void latenciesAndEventsAreReportedSinceTheirStart() {
        CallbackAdapter reporter = new CallbackAdapter(new com.google.android.gms.ads.internal.zzj(), 0);
        // The start is set 5000 ms back, so the logged latency begins with 50 as long as the calls
        // take under 100 ms.
        long start = System.currentTimeMillis() - 5000;
        reporter.reportLatency(7, start);
        // reportEvent logs the same latency text and then appends the event name after a comma.
        reporter.reportEvent(8, "loaded", start);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Ads");
        assertTrue(logs.get(0).msg.startsWith("Latency of 7: 50"));
        assertTrue(logs.get(1).msg.startsWith("Latency of 8: 50") && logs.get(1).msg.endsWith(", loaded"));
    }

    @Test
    public void errorsAndFailuresAreHandedOn() {
        List<Object[]> calls = new ArrayList<>();
        new CallbackAdapter(recorder(MethodResult.class, calls), 0).replyError(new ErrorInfo(3, "No fill"));
        // The code goes to the result as a string, followed by the message and null details.
        assertArrayEquals(new Object[] {"error", "3", "No fill", null}, calls.get(0));

        new CallbackAdapter(new AdLoadError("timeout"), 14).handleMessage(recorder(AdLoadListener.class, calls));
        // The listener receives an ErrorInfo with code 12 that keeps the load error's message.
        ErrorInfo error = (ErrorInfo) calls.get(1)[1];
        assertEquals(12, error.code);
        assertEquals("timeout", error.message);

        IOException failure = new IOException("reset");
        // With a failure given, the listener gets onFailure with that same exception object.
        new CallbackAdapter(null, null, null, failure, false).handleMessage(recorder(WaterfallListener.class, calls));
        assertArrayEquals(new Object[] {"onFailure", failure}, calls.get(2));

        SignalCollector collector = new SignalCollector(recorder(EventReporter.class, calls));
        InterruptedException interrupted = new InterruptedException();
        new CallbackAdapter(collector, 0).onFailure(interrupted);
        // The adapter restores the thread's interrupt flag; Thread.interrupted also clears it, so
        // the test thread does not stay interrupted.
        assertTrue(Thread.interrupted());
        // The collector reports 2025 and -1 together with the interrupting exception.
        assertArrayEquals(new Object[] {"report", 2025, -1L, interrupted}, calls.get(3));
    }

    @Test
    public void enginesAreReleasedAndPlaybackEventsRecorded() {
        List<Object[]> calls = new ArrayList<>();
        // With an EngineHolder the adapter releases the engine; the null message argument is
        // accepted.
        new CallbackAdapter(new EngineHolder(recorder(EngineHandle.class, calls)), 10).handleMessage(null);
        assertEquals("release", calls.get(0)[0]);
        AnalyticsSink sink = new AnalyticsSink() {
            public long currentEventTime() {
                return 42L;
            }

            public void record(long eventTime, int eventType, PlaybackEvent event) {
                calls.add(new Object[] {eventTime, eventType, event.type});
            }
        };
        new CallbackAdapter(new PlaybackSession(new EventQueue()), 25).handleMessage(sink);
        // The recorded time is 42, the sink's own current time, and 12 is the event type passed to
        // it.
        assertArrayEquals(new Object[] {42L, 12, 4}, calls.get(1));
    }

    @Test
    public void offlineSignalDatabaseResults() {
        StatusHolder status = new StatusHolder();
        // The same holder goes to 1 on a result and to -1 on an offline error.
        new CallbackAdapter(status, 12).onResult(null);
        assertEquals(1, status.status.get());
        new CallbackAdapter(status, 12).onOfflineError(new IOException());
        assertEquals(-1, status.status.get());

        SQLiteDatabase database = SQLiteDatabase.create(null);
        // A task given a database runs against it; here it creates a table, which is then found
        // through sqlite_master.
        new CallbackAdapter((OfflineSignalTask) db -> db.execSQL("CREATE TABLE signals (id INTEGER)"), 0).onResult(database);
        Cursor tables = database.rawQuery("SELECT name FROM sqlite_master WHERE name = 'signals'", null);
        assertEquals(1, tables.getCount());
        tables.close();
        // A throwing task is caught and its message logged rather than propagated.
        new CallbackAdapter((OfflineSignalTask) db -> {
            throw new IllegalStateException("closed");
        }, 0).onResult(database);
        assertTrue(logged("Ads", "Error executing function on offline signal database: closed"));
        // With no task, an offline error is still logged with its message.
        new CallbackAdapter(null, 0).onOfflineError(new IOException("locked"));
        assertTrue(logged("Ads", "Failed to get offline signal database: locked"));
    }

    @Test
    public void pingsAndWebViewMessagesGoOut() {
        List<Object[]> calls = new ArrayList<>();
        AdRequestInfo info = new AdRequestInfo();
        info.trackingUrls = List.of("https://t.example/a");
        // The builder returns the response URL first and the first tracking URL second, which is
        // the list the pinger must receive.
        UrlBuilder builder = (request, adInfo, clicked, message, response, urls) -> List.of(response, urls.get(0));
        Application context = RuntimeEnvironment.getApplication();
        // An unmetered network pings with 2.
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        new CallbackAdapter(new PingTask(recorder(UrlPinger.class, calls), builder, new AdRequestParams(), info, context), 13)
                .onResult("https://t.example/r");
        assertArrayEquals(new Object[] {"ping", List.of("https://t.example/r", "https://t.example/a"), 2}, calls.get(0));

        AdWebView webView = webView();
        // The map is serialized to JSON and dispatched into the page as a sendMessageToNativeJs
        // CustomEvent.
        new CallbackAdapter(Map.of("event", "click"), 16).onResult(webView);
        assertEquals("window.dispatchEvent(new CustomEvent(\"sendMessageToNativeJs\", {detail: {\"event\":\"click\"}}));",
                shadowOf(webView.getWebView()).getLastEvaluatedJavascript());
    }

    private static AdWebView webView() {
        // Builds a real AdWebView from default or empty arguments, used wherever a test needs one.
        return (AdWebView) new WebViewCreator(RuntimeEnvironment.getApplication(), new AdMetadata(), "unit", false, false, new WebViewSettings(),
                new AdSize(), null, null, null, new AdEventListener() {}, new AdRequestInfo(), new AdLoadParams(), new AdConfig(),
                new AdOptions()).createWebView();
    }

    @Test
    public void aNewSessionClosesTheOneBeforeAndTakesItsPlace() {
        ExecutorService scheduler = Executors.newSingleThreadExecutor();
        SessionHost host = new SessionHost(scheduler, null);
        CallbackAdapter sessions = new CallbackAdapter(host, 0);
        AdSession first = new AdSession();
        AdSession second = new AdSession();
        second.webView = webView();
        sessions.attachSession(first);
        sessions.attachSession(second);
        // Attaching the second session closes the first, while the second stays started and open.
        assertTrue(first.started && first.closed && second.started && !second.closed);
        assertSame(second, host.activeSession);
        // The host becomes the new session's web view client.
        assertSame(host, second.webView.getAdViewClient());
        sessions.clearSession();
        assertNull(host.activeSession);
        // Shuts the single-thread executor so its thread does not outlive the test.
        scheduler.shutdown();
    }

    @Test
    public void overlaysLaunchAndFailedOnesAreIgnored() {
        Application context = RuntimeEnvironment.getApplication();
        CompletableFuture<Object> ready = CompletableFuture.completedFuture(
                new com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel());
        // A completed future leads to the ads activity being started.
        new CallbackAdapter(new OverlayTask(ready), 0).showOverlay(false, context, null);
        assertEquals("com.google.android.gms.ads.AdActivity", shadowOf(context).getNextStartedActivity().getComponent().getClassName());
        new CallbackAdapter(new OverlayTask(CompletableFuture.failedFuture(new IOException())), 0).showOverlay(false, context, null);
        // A failed future starts no activity and does not throw.
        assertNull(shadowOf(context).getNextStartedActivity());
    }

    @Test
    public void initializationResultsReachTheBinder() {
        List<Object[]> calls = new ArrayList<>();
        new CallbackAdapter(recorder(InitCallbackBinder.class, calls), 0).onInitializationSucceeded();
        new CallbackAdapter(recorder(InitCallbackBinder.class, calls), 0).onInitializationFailed("no network");
        // The failure reaches the binder's onFailed with its message, while success reaches
        // onSucceeded.
        assertArrayEquals(new Object[] {"onFailed", "no network"}, calls.get(1));
        assertEquals("onSucceeded", calls.get(0)[0]);
        InitCallbackBinder dead = new InitCallbackBinder() {
            public void onSucceeded() throws RemoteException {
                throw new RemoteException("dead");
            }

            public void onFailed(String error) throws RemoteException {
                throw new RemoteException("dead");
            }
        };
        // A binder that throws RemoteException does not break the adapter; the exception is logged
        // under Ads.
        new CallbackAdapter(dead, 0).onInitializationFailed("x");
        assertTrue(ShadowLog.getLogsForTag("Ads").stream().anyMatch(item -> item.throwable instanceof RemoteException));
    }

    @Test
    public void enumSetsNeedTheirElementType() {
        // The element type comes from the parameterized type, giving an empty set of that enum.
        Object set = new CallbackAdapter(TypeToken.getParameterized(EnumSet.class, TimeUnit.class).getType(), 0).newEnumSet();
        assertEquals(EnumSet.noneOf(TimeUnit.class), set);
        // The raw EnumSet class has no element type, so construction fails with a message naming
        // the class.
        JsonConstructionException error = assertThrows(JsonConstructionException.class,
                () -> new CallbackAdapter(EnumSet.class, 0).newEnumSet());
        assertEquals("Invalid EnumSet type: class java.util.EnumSet", error.getMessage());
    }

    @Test
    public void ciphersComeFromTheFirstProviderThatHasThem() throws GeneralSecurityException {
        CallbackAdapter ciphers = new CallbackAdapter(new CryptoEngineFactory(), 0);
        // A transformation some provider supports gives a Cipher.
        assertTrue(ciphers.getCipher("AES/GCM/NoPadding") instanceof Cipher);
        // When no provider has the transformation, the call throws with a fixed message.
        GeneralSecurityException error = assertThrows(GeneralSecurityException.class, () -> ciphers.getCipher("Nothing/At/All"));
        assertEquals("No good Provider found.", error.getMessage());
    }
}
