/*
 * Checks how DataBinderProxy and ListenerProxy write transactions to a remote binder. Recorder
 * plays the remote side: it enforces the interface token, so every passing call also proves TOKEN
 * was written first, and it copies the rest of the parcel for the test to read back in order. A
 * request parcel is expected to hold a presence flag, the payload's zone string and then the
 * callback's binder. A null payload and a callback that is not an IInterface are checked to be
 * sent as absent.
 */
package ir.tapsell.plus;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzbvb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BinderProxyTest {
    static final String TOKEN = "ads.request";

    /** Checks the interface token, then keeps the code and what follows it. */
    static final class Recorder extends Binder {
        int code;
        Parcel data;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // Throws when the parcel's token differs, so a transaction without TOKEN fails here
            // rather than being recorded.
            data.enforceInterface(TOKEN);
            this.code = code;
            this.data = Parcel.obtain();
            // Copies everything after the token into a new parcel and rewinds it, so the
            // assertions can read it from the start.
            this.data.appendFrom(data, data.dataPosition(), data.dataAvail());
            this.data.setDataPosition(0);
            // Returning true marks the transaction as handled.
            return true;
        }
    }

    /**
     * Implements IInterface so the proxy can send its binder; the plain ResultCallback in the
     * second test does not, and goes out as a null binder.
     */
    static final class Callback implements ResultCallback, IInterface {
        final Binder binder = new Binder();

        @Override
        public IBinder asBinder() {
            return binder;
        }

        public void onResult(Object result) {
        }

        public void onOfflineError(Throwable error) {
        }
    }

    final Recorder remote = new Recorder();
    final Callback callback = new Callback();
    final DataBinderProxy proxy = new DataBinderProxy(remote, TOKEN);

    void assertRequestSent(int code) {
        assertEquals(code, remote.code);
        // The order is fixed: 1 for a present payload, then its zone id, then the callback's
        // binder.
        assertEquals(1, remote.data.readInt());
        assertEquals("zone-1", remote.data.readString());
        assertSame(callback.binder, remote.data.readStrongBinder());
    }

    @Test
    public void eachRequestSendsPayloadThenCallbackUnderItsCode() {
        zzbvb request = new zzbvb("zone-1");
        proxy.requestRewarded(request, callback);
        // Rewarded, interstitial and native requests go out under codes 4, 5 and 6.
        assertRequestSent(4);
        proxy.requestInterstitial(request, callback);
        assertRequestSent(5);
        proxy.requestNative(request, callback);
        assertRequestSent(6);
        proxy.requestByUrl("https://ad.example/x", callback);
        // A URL request goes out under code 7 with the URL string in place of a payload, then the
        // callback.
        assertEquals(7, remote.code);
        assertEquals("https://ad.example/x", remote.data.readString());
        assertSame(callback.binder, remote.data.readStrongBinder());
    }

    @Test
    public void missingPayloadAndPlainCallbackAreSentAsAbsent() {
        proxy.requestNative(null, new ResultCallback() {
            public void onResult(Object result) {
            }

            public void onOfflineError(Throwable error) {
            }
        });
        // A null payload is written as 0 with no fields after it.
        assertEquals(0, remote.data.readInt());
        assertNull(remote.data.readStrongBinder());
    }

    @Test
    public void sendStringSendsCodeOneWithTheString() {
        // sendString writes only the string after the token and uses code 1.
        new ListenerProxy(remote, TOKEN).sendString("clicked");
        assertEquals(1, remote.code);
        assertEquals("clicked", remote.data.readString());
    }
}
