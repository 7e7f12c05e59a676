/*
 * Keeps two maps whose Boolean values mark which entries to notify: one of pending results and one
 * of callbacks. notifyResults snapshots both maps and passes a Status to each selected entry. The
 * same maps also serve as lookup tables for decodeEnum and encodeEnum.
 */
package ir.tapsell.plus;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class PendingResultRegistry {
    public final Map pendingResults;
    public final Map callbacks;

    /**
     * Each map is copied under its own lock and iterated outside it, so entries added or removed
     * during delivery are not seen. With force false, only entries whose value is TRUE are
     * notified; with force true, every entry is.
     */
    public void notifyResults(boolean force, Status status) {
        HashMap resultsCopy;
        synchronized (this.pendingResults) {
            resultsCopy = new HashMap(this.pendingResults);
        }
        HashMap callbacksCopy;
        synchronized (this.callbacks) {
            callbacksCopy = new HashMap(this.callbacks);
        }
        for (Map.Entry entry : (Set<Map.Entry>) resultsCopy.entrySet()) {
            if (force || ((Boolean) entry.getValue()).booleanValue()) {
                ((BasePendingResult) entry.getKey()).O(status);
            }
        }
        for (Map.Entry callbackEntry : (Set<Map.Entry>) callbacksCopy.entrySet()) {
            if (force || ((Boolean) callbackEntry.getValue()).booleanValue()) {
                ((PendingCallback) callbackEntry.getKey()).deliver(new StatusWrapper(status));
            }
        }
    }

    public PendingResultRegistry(Map pendingResults, Map callbacks) {
        this.pendingResults = pendingResults;
        this.callbacks = callbacks;
    }

    public PendingResultRegistry() {
        // WeakHashMap keys drop out once nothing else strongly references them, so this registry
        // does not keep registered objects alive.
        this(Collections.synchronizedMap(new WeakHashMap()), Collections.synchronizedMap(new WeakHashMap()));
    }

    public Enum decodeEnum(Object value) throws GeneralSecurityException {
        Enum result = (Enum) this.callbacks.get(value);
        // A missing key and a null value both throw; for an unmapped x the message reads "Unable
        // to convert object enum: x".
        if (result == null) {
            throw new GeneralSecurityException(new StringBuilder("Unable to convert object enum: ").append(value).toString());
        }
        return result;
    }

    public Object encodeEnum(Enum enumValue) throws GeneralSecurityException {
        Object result = this.pendingResults.get(enumValue);
        if (result == null) {
            throw new GeneralSecurityException(new StringBuilder("Unable to convert proto enum: ").append(enumValue).toString());
        }
        return result;
    }
}
