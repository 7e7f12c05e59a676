/*
 * Describes one ad request and checks it before the waterfall runs. The public four-argument
 * constructor draws a fresh random UUID as zone local id, while the five-argument constructor
 * takes an id, so a new parameter object can be made for a run that already exists.
 * checkRequestParameters reports the first problem it finds, and createGeneralAdRequestParams
 * turns one waterfall step into the parameters a single network loads with.
 */
package ir.tapsell.plus.model.request;

import android.app.Activity;

import ir.tapsell.plus.AdRequestCallback;
import ir.tapsell.plus.AdRequestListener;
import ir.tapsell.plus.StringUtils;
import ir.tapsell.plus.model.AdTypeEnum;
import ir.tapsell.plus.model.ParameterResult;
import ir.tapsell.plus.model.SdkPlatform;

import java.util.Map;
import java.util.UUID;

/**
 * One ad request: the zone, the ad type and the callback. Its zone local id keys the request's
 * waterfall run and is the response id that a show passes back.
 */
public class AdRequestParameters {
    public final String zoneLocalId;
    public final AdRequestCallback adRequestCallback;
    public final String zoneId;
    public final AdTypeEnum adType;
    public final SdkPlatform sdkPlatform;

    public AdRequestParameters(AdRequestCallback adRequestCallback, String zoneId, AdTypeEnum adType, SdkPlatform sdkPlatform) {
        // A random UUID gives every new request its own id, so two requests for the same zone
        // still get separate runs.
        this(UUID.randomUUID().toString(), adRequestCallback, zoneId, adType, sdkPlatform);
    }

    /** For a request run that already exists, under its zone local id. */
    public AdRequestParameters(String zoneLocalId, AdRequestCallback adRequestCallback, String zoneId, AdTypeEnum adType, SdkPlatform sdkPlatform) {
        this.zoneLocalId = zoneLocalId;
        this.adRequestCallback = adRequestCallback;
        this.zoneId = zoneId;
        this.adType = adType;
        this.sdkPlatform = sdkPlatform;
    }

    public String getZoneLocalId() {
        return zoneLocalId;
    }

    public AdRequestCallback getAdRequestCallback() {
        return adRequestCallback;
    }

    public String getZoneId() {
        return zoneId;
    }

    public AdTypeEnum getAdType() {
        return adType;
    }

    /**
     * The zone id is checked first: an empty zone id yields that message even when the callback is
     * also null; otherwise the result carries the null-callback message or null.
     */
    public ParameterResult checkRequestParameters() {
        if (StringUtils.isEmpty(zoneId)) {
            return new ParameterResult("Zone Id is not valid");
        }
        return new ParameterResult(adRequestCallback == null ? "Request callback is null" : null);
    }

    /**
     * The ad type, listener and extra params all come from the caller, not from this object's
     * fields, so the step decides what the network is asked to load.
     */
    public GeneralAdRequestParams createGeneralAdRequestParams(Activity activity, String adNetworkZoneId, AdTypeEnum adType,
                                                               AdRequestListener listener, Map<String, String> extraParams) {
        return new GeneralAdRequestParams(activity, adNetworkZoneId, adType, listener, extraParams);
    }
}
