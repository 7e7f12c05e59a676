/*
 * Receives one network's load outcome for a zone and forwards only the first one. A response is
 * stored on the network adapter under the zone local id and network zone id before the listener's
 * onResponse. A string error is wrapped as an AdNetworkErrorModel with code 0 before onError.
 */
package ir.tapsell.plus;

import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;

/** A zone adapter's request callback: keeps the loaded ad with its network and tells the waterfall, once. */
public final class RequestAdTask extends AdRequestCallback {
    public final AdNetworkImp adNetworkImp;
    public final String zoneLocalId;
    public final GeneralAdRequestParams params;
    public final int kind;
    public boolean answered;

    public RequestAdTask(AdNetworkImp adNetworkImp, String zoneLocalId, GeneralAdRequestParams params, int kind, boolean answered) {
        this.adNetworkImp = adNetworkImp;
        this.zoneLocalId = zoneLocalId;
        this.params = params;
        this.kind = kind;
        this.answered = answered;
    }

    @Override
    public void response(TapsellPlusAdModel adResponse) {
        // Once answered is true, any later response or error is dropped, and constructing with
        // true drops them all.
        if (!answered) {
            answered = true;
            adNetworkImp.putAdResponse(zoneLocalId, params.getAdNetworkZoneId(), adResponse);
            params.getListener().onResponse(adNetworkImp.adNetwork, params.getAdNetworkZoneId());
        }
    }

    @Override
    public void error(String message) {
        error(new AdNetworkErrorModel(params.getAdNetworkZoneId(), adNetworkImp.adNetwork, 0, message));
    }

    @Override
    public void error(AdNetworkErrorModel error) {
        if (!answered) {
            answered = true;
            params.getListener().onError(error);
        }
    }
}
