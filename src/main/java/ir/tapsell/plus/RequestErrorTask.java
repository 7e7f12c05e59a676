/*
 * Reports a waterfall step that cannot be requested by calling a listener's onError with error
 * code 0. Kind 3 reads first as the AdRequestListener and second as the ZoneModel that names the
 * unregistered network. Every other kind reads first as the network adapter and second as the
 * request params, and that params' listener is told the network lacks the ad type.
 */
package ir.tapsell.plus;

import ir.tapsell.plus.model.ZoneModel;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;

/** A waterfall step that can't be requested: an unregistered network (kind 3) or no adapter for the ad type (kind 1). */
public final class RequestErrorTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public RequestErrorTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        if (kind == 3) {
            ZoneModel zoneModel = (ZoneModel) second;
            ((AdRequestListener) first).onError(new AdNetworkErrorModel(zoneModel.getZoneId(), zoneModel.getName(), 0,
                    "Ad network " + zoneModel.getName() + " is not registered"));
        } else {
            AdNetworkImp adNetworkImp = (AdNetworkImp) first;
            GeneralAdRequestParams params = (GeneralAdRequestParams) second;
            params.getListener().onError(new AdNetworkErrorModel(params.getAdNetworkZoneId(), adNetworkImp.adNetwork, 0,
                    adNetworkImp.adNetwork + " has no " + params.getAdType() + " ad"));
        }
    }
}
