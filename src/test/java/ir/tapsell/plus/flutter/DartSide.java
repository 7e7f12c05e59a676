package ir.tapsell.plus.flutter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.Log;

import adserver.AdServer;

import ir.tapsell.plus.AdManager;
import ir.tapsell.plus.AdSdkInstance;
import ir.tapsell.plus.BinaryMessenger;
import ir.tapsell.plus.ByteMessageHandler;
import ir.tapsell.plus.ByteReply;
import ir.tapsell.plus.DefaultMethodCodec;
import ir.tapsell.plus.Logger;
import ir.tapsell.plus.MethodCall;
import ir.tapsell.plus.WebServices;
import ir.tapsell.plus.ZoneCache;

import java.io.IOException;
import java.io.PrintStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/**
 * The host's part, as the Flutter engine does it: a messenger that delivers the Dart side's method
 * calls to the plugin's start, and keeps (and may print) every reply and event that comes back.
 */
public final class DartSide implements BinaryMessenger {
    public final List<MethodCall> events = Collections.synchronizedList(new ArrayList<>());
    public final Activity activity;
    private final PrintStream out;
    private ByteMessageHandler handler;

    public DartSide(Activity activity, PrintStream out) {
        this.out = out;
        this.activity = activity;
        TapsellPlusPlugin.attach(this, activity);
    }

    /**
     * A fresh process's plugin: starts the ad server, points the plugin at it, attaches the plugin to
     * a new activity and initializes it.
     */
    public static DartSide start(AdServer server, PrintStream out) throws IOException {
        AdManager.instance = null;
        AdSdkInstance.instance = null;
        AdSdkInstance.initialized = false;
        ZoneCache.getInstance().zones.clear();
        Logger.setLevel(Log.WARN);
        WebServices.baseUrl = server.start();
        DartSide dart = new DartSide(Robolectric.buildActivity(Activity.class).setup().get(), out);
        dart.call("TapsellPlus.initialize", "app_id", "app-1");
        settle(() -> AdSdkInstance.initialized);
        return dart;
    }

    @Override
    public void send(String channel, ByteBuffer message, ByteReply callback) {
        MethodCall event = DefaultMethodCodec.INSTANCE.decodeMethodCall(message);
        events.add(event);
        if (out != null) {
            out.println("event " + event.method + " " + event.arguments);
        }
    }

    @Override
    public void setMessageHandler(String channel, ByteMessageHandler handler) {
        this.handler = handler;
    }

    /**
     * Calls a method with arguments given as key, value pairs; its answer, when it comes, is added
     * as [result], [code, message, details], or [] for notImplemented.
     */
    public List<List<?>> post(String method, Object... keysAndValues) {
        Map<String, Object> arguments = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            arguments.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        List<List<?>> answer = Collections.synchronizedList(new ArrayList<>());
        handler.handleMessage(DefaultMethodCodec.INSTANCE.encodeMethodCall(new MethodCall(arguments, method)), reply -> {
            answer.add(reply == null ? Collections.emptyList() : DefaultMethodCodec.INSTANCE.decodeEnvelope(reply));
            if (out != null) {
                out.println("reply " + method + " " + answer.get(0));
            }
        });
        settle(() -> true);
        return answer;
    }

    /** Calls a method and waits for its answer; null if none comes. */
    public List<?> call(String method, Object... keysAndValues) {
        List<List<?>> answer = post(method, keysAndValues);
        settle(() -> !answer.isEmpty());
        return answer.isEmpty() ? null : answer.get(0);
    }

    /** The first event of that method from index on, waiting for it; null if none comes. */
    public MethodCall event(String method, int from) {
        MethodCall[] found = new MethodCall[1];
        settle(() -> {
            synchronized (events) {
                for (MethodCall event : events.subList(Math.min(from, events.size()), events.size())) {
                    if (event.method.equals(method)) {
                        found[0] = event;
                        return true;
                    }
                }
            }
            return false;
        });
        return found[0];
    }

    /** Runs the main looper (and waits for the ad server) until the condition holds, for at most 5 s. */
    public static void settle(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                return;
            }
        } while (System.currentTimeMillis() < end);
    }
}
