/*
 * Runs TaskRunnable with each kind number it handles and checks that the second argument reached
 * the right member of the first. Most kinds hand their argument to a callback that appends to
 * seen, so one ordered list proves both delivery and call order. The remaining kinds are checked
 * through the state they leave on their first argument. run() builds each task and calls its run
 * method directly on the test thread.
 */
package ir.tapsell.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Typeface;
import android.location.Location;
import android.net.Uri;
import android.view.View;

import androidx.browser.trusted.TrustedWebActivityServiceConnectionPool;
import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.SpecialEffectsController;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.lifecycle.DispatchQueue;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.window.area.RearDisplaySessionImpl;
import androidx.window.area.WindowAreaControllerImpl;
import androidx.window.embedding.ExtensionEmbeddingBackend;
import androidx.window.layout.WindowLayoutInfo;
import androidx.window.layout.adapter.sidecar.SidecarWindowBackend;

import com.google.common.base.Supplier;
import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalNotification;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    /**
     * Collects every value the callbacks receive, in call order; index 7 is the removal
     * notification.
     */
    private final List<Object> seen = new ArrayList<>();

    private static void run(int kind, Object first, Object second) {
        new TaskRunnable(kind, first, second).run();
    }

    @Test
    public void libraryKindsHandTheirPairToTheMemberTheyName() {
        // The runnable records the name of the thread it runs on, and the assertion expects the
        // supplier's value there.
        run(1, (Supplier<String>) () -> "named", (Runnable) () -> seen.add(Thread.currentThread().getName()));
        MethodResult result = new MethodResult() {
            public void success(Object value) {
                seen.add(value);
            }

            public void error(String errorCode, String errorMessage, Object errorDetails) {
            }

            public void notImplemented() {
            }
        };
        // The value passes through two forwarders before it reaches success.
        run(2, new ResultForwarder(new ResultForwarder(result)), "forwarded");
        ArrayList<Object> list = new ArrayList<>(Arrays.asList("split"));
        run(3, new ListCallbackHolder(seen::add), list);
        run(5, new DispatchQueue(), (Runnable) () -> seen.add("dispatched"));
        run(6, new ExtensionEmbeddingBackend.SplitListenerWrapper(seen::add), list);
        Violation violation = new Violation("violation");
        run(7, new FragmentStrictMode.Policy(seen::add), violation);
        Location location = new Location("gps");
        run(10, (androidx.core.util.Consumer<Location>) seen::add, location);
        run(12, (RemovalListener<String, String>) seen::add, new RemovalNotification<>("key", "value"));
        run(13, new ResourcesCompat.FontCallback() {
            public void onFontRetrieved(Typeface typeface) {
                seen.add(typeface);
            }
        }, Typeface.DEFAULT);
        WindowLayoutInfo layout = new WindowLayoutInfo();
        run(14, new SidecarWindowBackend.WindowLayoutChangeCallbackWrapper(seen::add), layout);
        RearDisplaySessionImpl session = new RearDisplaySessionImpl();
        run(24, new WindowAreaControllerImpl.RearDisplaySessionConsumer(seen::add), session);
        // seen.get(7) appears in the expected list so the notification is compared with itself;
        // its content is checked on the next line.
        assertEquals(Arrays.asList("named", "forwarded", list, "dispatched", list, violation, location, seen.get(7), Typeface.DEFAULT, layout, session), seen);
        assertEquals("value", ((RemovalNotification<?, ?>) seen.get(7)).value);

        DefaultSpecialEffectsController controller = new DefaultSpecialEffectsController();
        SpecialEffectsController.Operation operation = new SpecialEffectsController.Operation();
        controller.pendingOperations.add(operation);
        // Kind 4 marks the operation completed and removes it from the controller's pending list.
        run(4, controller, operation);
        assertTrue(operation.completed && controller.pendingOperations.isEmpty());
        // With a String as the first argument, kind 8 throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> run(8, "Fragment", violation));
        ProfileInstallerInitializer initializer = new ProfileInstallerInitializer();
        Context context = RuntimeEnvironment.getApplication();
        run(11, initializer, context);
        // Kind 11 hands the context to the initializer, which keeps it.
        assertSame(context, initializer.installedFor);
        TrustedWebActivityServiceConnectionPool pool = new TrustedWebActivityServiceConnectionPool();
        Uri uri = Uri.parse("https://example.com");
        pool.connections.put(uri, "connection");
        // Kind 22 removes the connection stored for the URI.
        run(22, pool, uri);
        assertTrue(pool.connections.isEmpty());
        ViewTransition transition = new ViewTransition();
        transition.visibility = View.GONE;
        View view = new View(context);
        // Kind 23 applies the transition's visibility to every view in the array.
        run(23, transition, new View[]{view});
        assertEquals(View.GONE, view.getVisibility());
    }
}
