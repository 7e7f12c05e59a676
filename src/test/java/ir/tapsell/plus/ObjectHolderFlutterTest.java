/*
 * Tests ObjectHolder, which is built with different constructor arguments for each role checked
 * here: routing platform-view calls between an EmbeddedViewController and a delegate, sending key
 * events on flutter/keyevent, binding handlers on the text input or platform channel, parsing
 * system UI JSON, relaying decoded messages, dropping an answered settings config, setting the URL
 * override flag on web view clients, and taking pending pointer events. Each test drives one role
 * through TestMessenger or plain Android objects under Robolectric and checks the order of calls
 * and replies.
 */
package ir.tapsell.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.SystemClock;
import android.util.LongSparseArray;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebViewClient;

import org.robolectric.RuntimeEnvironment;

import io.flutter.plugin.platform.c;
import io.flutter.plugins.webviewflutter.WebViewClientHostApiImpl;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ObjectHolderFlutterTest {
    /**
     * Robolectric's application context, used to build the views.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** Records the calls that reach the controller's channel handler. */
    static final class Handled implements EmbeddedViewsHandler {
        final List<String> calls = new ArrayList<>();

        public void createPlatformView(ViewCreationRequest request) {
            calls.add("create " + request.viewId);
        }

        public void disposeView(int viewId) {
            calls.add("dispose " + viewId);
        }

        public void sendTouchEvent(TouchEventData touch) {
            calls.add("touch " + touch.viewId);
        }

        public void setViewDirection(int viewId, int direction) {
            calls.add("direction " + viewId);
        }

        public void clearViewFocus(int viewId) {
            calls.add("clear " + viewId);
        }
    }

    @Test
    public void platformViewCallsGoToTheControllerForItsViewsAndToTheDelegateForOthers() {
        View own = new View(context);
        View other = new View(context);
        EmbeddedViewController controller = new EmbeddedViewController(context);
        Handled handler = new Handled();
        // Calls for views the controller owns reach this handler, which records them in order for
        // the final comparison.
        controller.channelHandler = handler;
        // View 1 belongs to the controller, view 2 to the delegate.
        controller.views.put(1, new EmbeddedView() {
            public View getView() {
                return own;
            }

            public void onFlutterViewAttached(io.flutter.embedding.android.FlutterView flutterView) {
            }

            public void dispose() {
            }
        });
        c delegate = new c();
        delegate.views.put(2, other);
        ObjectHolder holder = new ObjectHolder(3, controller, delegate);

        assertSame(own, holder.getView(1));
        assertSame(other, holder.getView(2));
        // A controller view reports not available while a delegate view reports available.
        assertFalse(holder.isViewAvailable(1));
        assertTrue(holder.isViewAvailable(2));
        holder.updateSize(1, View.LAYOUT_DIRECTION_RTL);
        holder.offsetView(1, 5.0, 7.0);
        // For the delegate's view the first offset goes to y and the second to x, giving x 7 and y
        // 5; the controller's view is not moved.
        holder.offsetView(2, 5.0, 7.0);
        assertEquals(0f, own.getX(), 0f);
        assertEquals(7f, other.getX(), 0f);
        assertEquals(5f, other.getY(), 0f);
        holder.clearView(1);
        holder.dispatchEvent(new TouchEventData(1, 0, 0, 0, 0, null, null, 0, 0, 0, 0, 0, 0, 0, 0, 0));
        holder.addObserver(new ViewCreationRequest(1, "type", 0, null));
        holder.disposeView(1);
        holder.disposeView(2);
        assertNull(delegate.views.get(2));
        // Controller view calls reach the handler in the order issued; disposing view 2 removes it
        // from the delegate's views.
        assertEquals(Arrays.asList("direction 1", "clear 1", "touch 1", "create 1", "dispose 1"), handler.calls);

        // A resize for the controller's view is dropped; the delegate answers for its own.
        List<Integer> sizes = new ArrayList<>();
        holder.handleFlutterRequest(new ResizeRequest(1, 10, 20), (w, h) -> sizes.add(w));
        holder.handleFlutterRequest(new ResizeRequest(5, 30, 40), (w, h) -> sizes.add(w));
        // Only the delegate's answer of width 30 arrives; the resize for the controller's view
        // never calls back.
        assertEquals(Collections.singletonList(30), sizes);

        io.flutter.view.f bridge = new io.flutter.view.f();
        // setFlutterView passes the bridge to the delegate and to the controller's accessibility
        // delegate; dispose later clears both.
        holder.setFlutterView(bridge);
        assertSame(bridge, delegate.i.a);
        assertSame(bridge, controller.accessibilityDelegate.bridge);
        holder.dispose();
        assertNull(delegate.i.a);
        assertNull(controller.accessibilityDelegate.bridge);
        // Surface control reports disabled for this holder.
        assertFalse(holder.isSurfaceControlEnabled());
    }

    @Test
    public void keyDownAndUpGoToTheKeyEventChannelAndOtherActionsAnswerFalse() {
        TestMessenger messenger = new TestMessenger();
        BasicMessageSender channel = new BasicMessageSender(messenger, "flutter/keyevent", MessageCodec.INSTANCE, null);
        ObjectHolder holder = new ObjectHolder(new SdkContext(channel, 7));
        List<Boolean> answers = new ArrayList<>();

        // ACTION_UP with device 3 and scan code 30 is sent as a "keyup" map carrying keymap
        // android, key code, scan code, device id and the character "a".
        holder.sendKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A, 0, 0, 3, 30), answers::add);
        @SuppressWarnings("unchecked")
        Map<String, Object> sent = (Map<String, Object>) messenger.last();
        assertEquals("flutter/keyevent", messenger.names.get(0));
        assertEquals("keyup", sent.get("type"));
        assertEquals("android", sent.get("keymap"));
        assertEquals(KeyEvent.KEYCODE_A, sent.get("keyCode"));
        assertEquals(30, sent.get("scanCode"));
        assertEquals(3, sent.get("deviceId"));
        assertEquals("a", sent.get("character"));
        // Replies are answered in send order: handled true gives true, and a map without handled
        // gives false.
        messenger.replies.get(0).reply(MessageCodec.INSTANCE.encodeMessage(Collections.singletonMap("handled", true)));
        holder.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_B), answers::add);
        assertEquals("keydown", ((Map<?, ?>) messenger.last()).get("type"));
        messenger.replies.get(1).reply(MessageCodec.INSTANCE.encodeMessage(Collections.emptyMap()));

        // ACTION_MULTIPLE is not sent at all; the callback answers false at once and only two
        // messages were ever sent.
        holder.sendKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_MULTIPLE, KeyEvent.KEYCODE_A, 2), answers::add);
        assertEquals(Arrays.asList(true, false, false), answers);
        assertEquals(2, messenger.messages.size());
    }

    @Test
    public void channelBindingSetsTheHandlerOnTheTextInputOrPlatformChannel() {
        TestMessenger messenger = new TestMessenger();
        // Second argument 14 binds the handler on flutter/textinput, 0 binds it on
        // flutter/platform.
        ObjectHolder textInput = new ObjectHolder(messenger, 14);
        ObjectHolder platform = new ObjectHolder(messenger, 0);
        assertEquals("flutter/textinput", ((BasicMessageChannel) textInput.primary).name);
        assertEquals("flutter/platform", ((BasicMessageChannel) platform.primary).name);
        List<ByteBuffer> replies = new ArrayList<>();
        MethodCall call = new MethodCall(null, "TextInput.show");
        messenger.handlers.get("flutter/textinput").handleMessage(DefaultMethodCodec.INSTANCE.encodeMethodCall(call), replies::add);
        messenger.handlers.get("flutter/platform").handleMessage(DefaultMethodCodec.INSTANCE.encodeMethodCall(call), replies::add);
        // Both channel handlers answer TextInput.show with a null reply.
        assertEquals(Arrays.asList(null, null), replies);

        // buildTextEditingState puts text, selection base and extent, and composing base and
        // extent into a map under those names; non-ASCII text is kept as given.
        Map<String, Object> state = ObjectHolder.buildTextEditingState("héllo", 1, 3, 0, 2);
        assertEquals("héllo", state.get("text"));
        assertEquals(1, state.get("selectionBase"));
        assertEquals(3, state.get("selectionExtent"));
        assertEquals(0, state.get("composingBase"));
        assertEquals(2, state.get("composingExtent"));
    }

    @Test
    public void overlaysAndSystemBarStyleAreReadFromJson() throws Exception {
        ObjectHolder holder = new ObjectHolder(0);
        assertEquals(Arrays.asList(SystemUiOverlay.BOTTOM_OVERLAYS, SystemUiOverlay.TOP_OVERLAYS),
                ObjectHolder.parseOverlays(holder, new JSONArray("[\"SystemUiOverlay.bottom\",\"SystemUiOverlay.top\"]")));
        // An overlay name with no matching constant fails with NoSuchFieldException.
        assertThrows(NoSuchFieldException.class, () -> ObjectHolder.parseOverlays(holder, new JSONArray("[\"SystemUiOverlay.left\"]")));

        // Keys absent from the JSON and keys set to null both leave their field null.
        SystemChromeStyle style = ObjectHolder.parseSystemBarStyle(holder, new JSONObject(
                "{\"statusBarColor\":255,\"statusBarIconBrightness\":\"Brightness.dark\",\"systemNavigationBarContrastEnforced\":true,"
                        + "\"systemNavigationBarIconBrightness\":null}"));
        assertEquals(Integer.valueOf(255), style.statusBarColor);
        assertEquals(Brightness.DARK, style.statusBarIconBrightness);
        assertEquals(Boolean.TRUE, style.systemNavigationBarContrastEnforced);
        assertNull(style.systemStatusBarContrastEnforced);
        assertNull(style.systemNavigationBarColor);
        assertNull(style.systemNavigationBarIconBrightness);
        assertNull(style.systemNavigationBarDividerColor);
        // An unknown brightness name fails with NoSuchFieldException as well.
        assertThrows(NoSuchFieldException.class,
                () -> ObjectHolder.parseSystemBarStyle(holder, new JSONObject("{\"statusBarIconBrightness\":\"Brightness.dim\"}")));
    }

    @Test
    public void aMessageIsDecodedHandedOnAndAnsweredAndAFailureAnswersNull() {
        TestMessenger messenger = new TestMessenger();
        BasicMessageSender channel = new BasicMessageSender(messenger, "settings", MessageCodec.INSTANCE, null);
        MessageHandler echo = (message, reply) -> {
            if (message == null) {
                throw new IllegalStateException("no message");
            }
            reply.reply(message + "!");
        };
        // The holder decodes each incoming message, hands it to echo, and encodes echo's reply
        // back through the reply callback.
        ObjectHolder holder = new ObjectHolder(6, channel, echo);
        List<ByteBuffer> replies = new ArrayList<>();
        holder.handleMessage(MessageCodec.INSTANCE.encodeMessage("hi"), replies::add);
        holder.handleMessage(MessageCodec.INSTANCE.encodeMessage(null), replies::add);
        assertEquals("hi!", MessageCodec.INSTANCE.decodeMessage(replies.get(0)));
        // When the handler throws, the caller gets a null reply instead of the exception.
        assertNull(replies.get(1));
    }

    @Test
    public void anAnsweredSettingsConfigLeavesTheQueue() {
        ConfigQueue configQueue = new ConfigQueue();
        SettingsConfig first = new SettingsConfig(1);
        SettingsConfig second = new SettingsConfig(2);
        configQueue.queue.add(first);
        configQueue.queue.add(second);
        // The holder built with the queue and first removes first once it is answered, leaving
        // second as the only entry.
        new ObjectHolder(9, configQueue, first).onConfigRemoved(null);
        assertEquals(Collections.singletonList(second), new ArrayList<>(configQueue.queue));
    }

    @Test
    public void theOverrideUrlFlagIsSetOnClientsThatTakeIt() {
        InstanceManager instances = new InstanceManager();
        // The holder sets shouldOverride on an AdWebViewClient and the return value on the compat
        // client; a plain WebViewClient is refused with IllegalStateException and an unknown id
        // fails with NullPointerException.
        AdWebViewClient client = new AdWebViewClient(new WebViewClientBridge(new TestMessenger(), instances));
        WebViewClientHostApiImpl.WebViewClientCompatImpl compat = new WebViewClientHostApiImpl.WebViewClientCompatImpl();
        Long clientId = instances.addInstance(client);
        Long compatId = instances.addInstance(compat);
        Long plainId = instances.addInstance(new WebViewClient());
        ObjectHolder holder = new ObjectHolder(instances, new ClientCreator(), new WebViewClientBridge(new TestMessenger(), instances));

        holder.setShouldOverrideUrlLoading(clientId, true);
        holder.setShouldOverrideUrlLoading(compatId, true);
        assertTrue(client.shouldOverride);
        assertTrue(compat.returnValueForShouldOverrideUrlLoading);
        assertThrows(IllegalStateException.class, () -> holder.setShouldOverrideUrlLoading(plainId, true));
        assertThrows(NullPointerException.class, () -> holder.setShouldOverrideUrlLoading(99L, true));
    }

    @Test
    public void aPointerEventIsTakenOnceAndStaleOnesAreDropped() {
        ObjectHolder tracker = new ObjectHolder(0);
        @SuppressWarnings("unchecked")
        LongSparseArray<MotionEvent> events = (LongSparseArray<MotionEvent>) tracker.primary;
        @SuppressWarnings("unchecked")
        PriorityQueue<Long> pending = (PriorityQueue<Long>) tracker.secondary;
        long now = SystemClock.uptimeMillis();
        for (long id = 1; id <= 3; id++) {
            events.put(id, MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, id, 0, 0));
            pending.add(id);
        }
        // Taking id 2 returns its event, whose x equals its id, and removes it, so a second take
        // gets null; id 1, older than the taken 2, is dropped as stale and also gives null, while
        // 3 is still returned and the map ends empty.
        assertEquals(2f, tracker.takePointerEvent(new MotionEventKey(2)).getX(), 0f);
        assertNull(tracker.takePointerEvent(new MotionEventKey(2)));
        assertNull(tracker.takePointerEvent(new MotionEventKey(1)));
        assertEquals(3f, tracker.takePointerEvent(new MotionEventKey(3)).getX(), 0f);
        assertEquals(0, events.size());
    }
}
