package ir.tapsell.plus.model;

/** What a request answers: the response id (the key a show passes back) and the zone id. */
public class TapsellPlusAdModel {
    public final String responseId;
    public final String zoneId;

    public TapsellPlusAdModel(String responseId, String zoneId) {
        this.responseId = responseId;
        this.zoneId = zoneId;
    }

    public String getResponseId() {
        return responseId;
    }

    public String getZoneId() {
        return zoneId;
    }
}
