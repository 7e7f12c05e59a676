/*
 * Tests a registry that delivers a status to pending results and callbacks, converts enums through
 * two lookup tables, posts a pending API call to a manager's handler, and unregisters a connection
 * subscriber. The constructor fills each registry map with one entry flagged true and one flagged
 * false. A flag set to false is reached only when delivery is forced. Enqueueing depends on a
 * static flag of BasePendingResult, which is set only for the duration of the call. The posted
 * message is checked after idling the main looper.
 */
package ir.tapsell.plus;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PendingResultTest {
    enum Mode { ON, OFF }

    /**
     * Two separate statuses show which one each entry receives: its own, or the one passed in.
     */
    final Status own = new Status();
    final Status given = new Status();
    final StatusPendingResult flagged = new StatusPendingResult(own);
    final StatusPendingResult unflagged = new StatusPendingResult(new Status());
    final PendingCallback flaggedCallback = new PendingCallback();
    final PendingCallback unflaggedCallback = new PendingCallback();
    final PendingResultRegistry registry = new PendingResultRegistry();

    public PendingResultTest() {
        registry.pendingResults.put(flagged, true);
        registry.pendingResults.put(unflagged, false);
        registry.callbacks.put(flaggedCallback, true);
        registry.callbacks.put(unflaggedCallback, false);
    }

    @Test
    public void notifyResultsReachesFlaggedEntriesOrAllWhenForcedWithTheirOwnStatus() {
        // Unforced, only the flagged entries are reached. The flagged result keeps its own status,
        // while the flagged callback gets a failure that wraps the given status.
        registry.notifyResults(false, given);
        assertSame(own, flagged.result);
        assertNull(unflagged.result);
        assertSame(given, ((StatusWrapper) flaggedCallback.failure).status);
        assertNull(unflaggedCallback.failure);
        // Forcing delivery reaches the unflagged entries as well.
        registry.notifyResults(true, given);
        assertNotNull(unflagged.result);
        assertSame(given, ((StatusWrapper) unflaggedCallback.failure).status);
    }

    @Test
    public void enumsConvertThroughTheTablesAndUnknownOnesAreNamed() throws Exception {
        Map encode = new HashMap();
        Map decode = new HashMap();
        encode.put(Mode.ON, 1);
        decode.put(1, Mode.ON);
        PendingResultRegistry tables = new PendingResultRegistry(encode, decode);
        assertEquals(1, tables.encodeEnum(Mode.ON));
        assertEquals(Mode.ON, tables.decodeEnum(1));
        // Values missing from a table throw a GeneralSecurityException whose message ends with the
        // value, as in ": OFF" and ": 2".
        assertTrue(assertThrows(GeneralSecurityException.class, () -> tables.encodeEnum(Mode.OFF)).getMessage().endsWith(": OFF"));
        assertTrue(assertThrows(GeneralSecurityException.class, () -> tables.decodeEnum(2)).getMessage().endsWith(": 2"));
    }

    @Test
    public void enqueueResultPostsMessageFourToTheManager() {
        List<Message> received = new ArrayList<>();
        // The handler copies each message because the looper recycles the original after dispatch.
        ApiManager manager = new ApiManager(new Handler(Looper.getMainLooper(), m -> received.add(Message.obtain(m))));
        // The counter value is copied into the message, so requestCount is expected to be 3.
        manager.requestCounter.set(3);
        ApiClient client = new ApiClient(manager);
        PendingApiCall call = new PendingApiCall();
        // Reset in finally so the static flag cannot leak into other tests.
        BasePendingResult.r.set(true);
        try {
            assertSame(call, new PendingResultDispatcher(client).enqueueResult(call));
        } finally {
            BasePendingResult.r.set(false);
        }
        assertTrue(call.threadFlag);
        // Idling delivers the posted message, whose what is 4 and whose payload carries the call,
        // the count and the client.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, received.get(0).what);
        ApiCallMessage message = (ApiCallMessage) received.get(0).obj;
        assertSame(call, message.task.call);
        assertEquals(3, message.requestCount);
        assertSame(client, message.client);
    }

    @Test
    public void unregisterClearsActiveAndLeavesTheClient() {
        ConnectionClient client = new ConnectionClient();
        // A minimal subscriber registered by hand, so that unregister has something to remove.
        ConnectionSubscriber subscriber = new ConnectionSubscriber(client, 1, null) {
            public boolean isAvailable() { return true; }
            public void onResult(ConnectionResult result) {}
        };
        client.subscribers.add(subscriber);
        // unregister clears active and removes the subscriber from the client's list.
        subscriber.unregister();
        assertNull(subscriber.active);
        assertTrue(client.subscribers.isEmpty());
    }
}
