/*
 * When run, sends the show listener an error model that carries the parameter's zone local id and
 * zone id with the message "No filled ad to show". The kind it holds does not change what is sent.
 */
package ir.tapsell.plus;

import ir.tapsell.plus.model.TapsellPlusErrorModel;
import ir.tapsell.plus.model.show.ShowParameter;

/** Tells a show's listener that no filled ad was left to show. */
public final class ShowFailRunnable implements Runnable {
    public final ShowParameter showParameter;
    public final int kind;

    public ShowFailRunnable(ShowParameter showParameter, int kind) {
        this.showParameter = showParameter;
        this.kind = kind;
    }

    @Override
    public void run() {
        showParameter.getAdShowListener().onError(new TapsellPlusErrorModel(showParameter.getZoneLocalId(), showParameter.zoneId, "No filled ad to show"));
    }
}
