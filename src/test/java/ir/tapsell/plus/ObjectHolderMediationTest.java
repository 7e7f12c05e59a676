/*
 * Tests ObjectHolder in its ad-mediation and flow roles, each built with a different leading
 * integer, along with AdMobNativeListener and ReportTask. Every fake here appends to the seen
 * list: Listener, Bridge, the collector and the report sink. Each test therefore asserts the exact
 * order of the calls and the values they carried. Bridge can be told to throw RemoteException,
 * which shows that a loaded ad is still handed on when the SDK side fails. Flows are driven with a
 * continuation that completes at once, so each collect runs to its end synchronously.
 */
package ir.tapsell.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.RemoteException;

import androidx.datastore.preferences.core.Preferences;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.mediation.MediationNativeAdapter;
import com.google.android.gms.ads.mediation.MediationNativeListener;
import com.google.android.gms.ads.mediation.NativeAdMapper;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;
import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ObjectHolderMediationTest {
    /**
     * JUnit creates a fresh test instance for each test method, so the log starts empty in every
     * test.
     */
    private final List<Object> seen = new ArrayList<>();

    /** Records each listener call with the adapter it names. */
    final class Listener implements MediationNativeListener {
        /**
         * Records the call name and then the adapter, so the expected lists alternate between
         * names and adapters.
         */
        private void add(String call, MediationNativeAdapter adapter) {
            seen.add(call);
            seen.add(adapter);
        }

        public void onAdLoaded(MediationNativeAdapter adapter, UnifiedNativeAdMapper mapper) {
            add("loaded", adapter);
            // The mapper follows the adapter, which puts it at index 2 after a load. The
            // native-listener test reads it back from there.
            seen.add(mapper);
        }

        public void onAdFailedToLoad(MediationNativeAdapter adapter, int errorCode) {
            add("failed " + errorCode, adapter);
        }

        public void onAdFailedToLoad(MediationNativeAdapter adapter, AdError error) {
            add("failed " + error.getMessage(), adapter);
        }

        public void onAdOpened(MediationNativeAdapter adapter) {
            add("opened", adapter);
        }

        public void onAdClosed(MediationNativeAdapter adapter) {
            add("closed", adapter);
        }

        public void onAdLeftApplication(MediationNativeAdapter adapter) {
            add("left", adapter);
        }

        public void onAdClicked(MediationNativeAdapter adapter) {
            add("clicked", adapter);
        }

        public void onAdImpression(MediationNativeAdapter adapter) {
            add("impression", adapter);
        }

        /**
         * Custom-ad asset callbacks are recorded as "asset" plus the asset name.
         */
        public void zze(MediationNativeAdapter adapter, CustomNativeAd ad, String assetName) {
            add("asset " + assetName, adapter);
        }

        public void zzd(MediationNativeAdapter adapter, CustomNativeAd ad) {
            add("custom", adapter);
        }
    }

    /** Records what the ad SDK is told; a failing bridge throws as a dead binder would. */
    final class Bridge implements MediationCallbackBridge {
        /**
         * When set, notifyLoaded still records the mapper and then throws.
         */
        boolean dead;

        public void notifyLoaded(NativeAdMapperWrapper mapper) throws RemoteException {
            // The mapper is recorded before any throw, so the log shows that the call took place
            // even when it fails.
            seen.add(mapper.mapper);
            if (dead) {
                throw new RemoteException("dead");
            }
        }

        public void notifyFailure(zze error) {
            // The three error fields are joined by spaces, for example "3 timeout com.example".
            seen.add(error.zza + " " + error.zzb + " " + error.zzc);
        }

        public void notifyFailureMessage(String message) {
            seen.add(message);
        }
    }

    @Test
    public void customEventNativeCallbacksReachTheListenerWithTheAdapter() {
        CustomEventAdapter adapter = new CustomEventAdapter();
        UnifiedNativeAdMapper mapper = new UnifiedNativeAdMapper();
        // Holder 11 forwards each custom-event callback to the listener, adding the adapter it was
        // built with.
        ObjectHolder holder = new ObjectHolder(11, new Listener(), adapter);
        holder.onAdLoaded(mapper);
        // Both failure overloads are forwarded: the int code as "failed 3" and the AdError as its
        // message.
        holder.onAdFailedToLoad(3);
        holder.onAdFailedToLoad(new AdError(1, "no fill", "test"));
        holder.onAdOpened();
        holder.onAdClicked();
        holder.onAdImpression();
        holder.onAdLeftApplication();
        holder.onAdClosed();
        assertEquals(Arrays.asList("loaded", adapter, mapper, "failed 3", adapter, "failed no fill", adapter, "opened", adapter,
                "clicked", adapter, "impression", adapter, "left", adapter, "closed", adapter), seen);
    }

    @Test
    public void adMobNativeListenerReportsKind1ErrorsAndHandsKind2EventsOn() {
        // A kind-1 listener reports a load error to the reporter as its code, message and ad unit:
        // "3 no fill unit-1".
        new AdMobNativeListener(1, (AdErrorReporter) (error, adUnitId) -> seen.add(error.code + " " + error.message + " " + adUnitId), "unit-1")
                .onAdFailedToLoad(new LoadAdError(3, "no fill"));
        assertEquals(Collections.singletonList("3 no fill unit-1"), seen);
        seen.clear();

        AbstractAdViewAdapter adapter = new AbstractAdViewAdapter() {
        };
        // The adapter-based form passes events on to the mediation listener with this adapter.
        AdMobNativeListener listener = new AdMobNativeListener(adapter, new Listener());
        UnifiedNativeAd ad = new UnifiedNativeAd();
        ad.headline = "headline";
        ad.body = "body";
        ad.callToAction = "install";
        ad.advertiser = "advertiser";
        ad.store = "store";
        ad.price = "free";
        ad.images = Collections.singletonList("image");
        ad.icon = "icon";
        ad.extras = "extras";
        ad.mediaContent = "media";
        ad.starRating = 4.5;
        // After the ad and the load call, the first entries logged are "loaded", the adapter, and
        // a mapper built from the ad's fields.
        listener.zza(ad);
        listener.onAdLoaded();
        // A LoadAdError reaches the AdError overload and is logged by its message.
        listener.onAdFailedToLoad(new LoadAdError(3, "no fill"));
        listener.onAdOpened();
        listener.onAdClicked();
        listener.onAdImpression();
        listener.onAdClosed();
        // These calls come through as "asset title" and "custom", each with the adapter.
        listener.zzb(null, "title");
        listener.zzc(null);
        UnifiedNativeAdMapper mapper = (UnifiedNativeAdMapper) seen.get(2);
        assertEquals(Arrays.asList("loaded", adapter, mapper, "failed no fill", adapter, "opened", adapter, "clicked", adapter, "impression", adapter,
                "closed", adapter, "asset title", adapter, "custom", adapter), seen);
        // The mapper copies every ad field, and both override flags come out true.
        assertEquals(Arrays.asList("headline", "body", "install", "advertiser", "store", "free", ad.images, "icon", "extras", "media", 4.5, true, true),
                Arrays.asList(mapper.headline, mapper.body, mapper.callToAction, mapper.advertiser, mapper.store, mapper.price, mapper.images, mapper.icon,
                        mapper.extras, mapper.mediaContent, mapper.starRating, mapper.overrideImpressionRecording, mapper.overrideClickHandling));
    }

    @Test
    public void aLoadedAdIsHandedOnAndANullAdOrAnErrorIsAFailure() {
        NativeAdapterHolder adapters = new NativeAdapterHolder();
        Bridge bridge = new Bridge();
        ObjectHolder callback = new ObjectHolder(12, adapters, bridge);
        NativeAdMapper mapper = new NativeAdMapper();
        // Holder 12 wraps the adapters in an SdkContext of kind 15.
        SdkContext result = (SdkContext) callback.onSuccess(mapper);
        assertSame(adapters, result.primary);
        assertEquals(15, result.kind);
        // Even when the bridge throws, onSuccess still returns the context.
        bridge.dead = true;
        assertSame(adapters, ((SdkContext) callback.onSuccess(mapper)).primary);
        // A null mapper returns null and is reported as the message "Adapter returned null.". A
        // string failure is reported with code 0 and domain "undefined", as in "0 boom undefined".
        assertNull(callback.onSuccess(null));
        callback.onFailure(new AdError(3, "timeout", "com.example"));
        callback.onFailure("boom");
        assertEquals(Arrays.asList(mapper, mapper, "Adapter returned null.", "3 timeout com.example", "0 boom undefined"), seen);
    }

    @Test
    public void failuresOfTheConnectionTheEngineAndTheLoadEndTheirTasks() {
        TaskCompletion task = new TaskCompletion();
        // The connection failure completes the task with an error whose message is "Connection
        // failed.". get wraps that error in an ExecutionException.
        new ObjectHolder(20, new ConnectionState(), task).onConnectionFailed(new ConnectionResult());
        ExecutionException failure = assertThrows(ExecutionException.class, task::get);
        assertEquals("Connection failed.", failure.getCause().getMessage());

        ResultPromise promise = new ResultPromise();
        EngineRequest request = new EngineRequest();
        // An engine failure cancels the request and fails the promise with a JsEngineException.
        new ObjectHolder(21, request, promise).onJsEngineFailed();
        assertTrue(request.isCancelled());
        failure = assertThrows(ExecutionException.class, promise::get);
        assertTrue(failure.getCause() instanceof JsEngineException);

        LoadResult load = new LoadResult();
        // A load error completes the load result.
        new ObjectHolder(22, load, "https://example.com").onLoadError(new LoadError(404, "not found"));
        assertTrue(load.isDone());
    }

    @Test
    public void messagesAndErrorsAreReportedThroughTheReportTask() {
        // The task is built with seen as its sink and a formatter that joins the request, ad info,
        // message, response and URLs into one entry.
        ReportTask task = new ReportTask(seen::add,
                (request, adInfo, flag, message, response, urls) -> Collections.singletonList(request + " " + adInfo + " " + message + " " + response + " " + urls),
                "request", "info", Collections.singletonList("url"));
        ObjectHolder holder = new ObjectHolder(13, task, "message");
        // A result is reported with its response. An offline error is reported the same way with a
        // null response.
        holder.onResult("response");
        holder.onOfflineError(new IllegalStateException());
        assertEquals(Arrays.asList(Collections.singletonList("request info message response [url]"),
                Collections.singletonList("request info message null [url]")), seen);
    }

    /** A coroutine that runs to its end at once, as every collector here does. */
    private static final Continuation<Unit> DONE = new Continuation<Unit>() {
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        // Left empty: nothing here suspends, so nothing ever resumes.
        public void resumeWith(Object result) {
        }
    };

    private final DataCollector collector = new DataCollector() {
        // Returns Unit at once, which completes the emit without suspending.
        public Object emit(Object value, Continuation<? super Unit> continuation) {
            seen.add(value);
            return Unit.INSTANCE;
        }
    };

    private static DataFlow flowOf(Object... values) {
        // Emits the values to the collector in order, then finishes.
        return (collector, continuation) -> {
            for (Object value : values) {
                collector.emit(value, continuation);
            }
            return Unit.INSTANCE;
        };
    }

    @Test
    public void collectRunsTheStartActionFirstAndReadsPreferenceValuesByKey() {
        // Holder 4 runs this start action before the flow, so "start" comes ahead of 1 and 2.
        CollectorAction start = (downstream, continuation) -> downstream.emit("start", continuation);
        new ObjectHolder(4, flowOf(1, 2), start).collect(collector, DONE);
        Preferences.Key<String> key = new Preferences.Key<>("zone");
        Preferences first = new Preferences(Collections.<Preferences.Key<?>, Object>singletonMap(key, "a"));
        Preferences second = new Preferences(Collections.emptyMap());
        // Holder 5 turns each Preferences into its value at the key. The second one lacks the key,
        // so it gives null.
        new ObjectHolder(5, key, flowOf(first, second)).collect(collector, DONE);
        assertEquals(Arrays.asList("start", 1, 2, "a", null), seen);
    }
}
