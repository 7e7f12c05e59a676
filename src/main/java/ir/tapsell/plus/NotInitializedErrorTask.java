/*
 * A Runnable that, when run, builds a TapsellPlusErrorModel from the ShowParameter's local zone id
 * and its zoneId field and hands it to the listener the ShowParameter returns at that moment.
 */
package ir.tapsell.plus;

import ir.tapsell.plus.model.TapsellPlusErrorModel;
import ir.tapsell.plus.model.show.ShowParameter;

/** Tells a show's listener that the SDK is not initialized. */
public final class NotInitializedErrorTask implements Runnable {
    public final ShowParameter showParameter;
    public final int kind;

    public NotInitializedErrorTask(ShowParameter showParameter, int kind) {
        this.showParameter = showParameter;
        this.kind = kind;
    }

    @Override
    public void run() {
        showParameter.getAdShowListener().onError(new TapsellPlusErrorModel(showParameter.getZoneLocalId(), showParameter.zoneId, "TapsellPlus is not initialized"));
    }
}
