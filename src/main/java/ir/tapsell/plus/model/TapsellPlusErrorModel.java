/*
 * Immutable error answer for one request, holding the response id and zone id it concerns with a
 * readable message, all fixed in the constructor and read back through getters.
 */
package ir.tapsell.plus.model;

public final class TapsellPlusErrorModel {
    public final String responseId;
    public final String zoneId;
    public final String errorMessage;

    public TapsellPlusErrorModel(String responseId, String zoneId, String errorMessage) {
        this.responseId = responseId;
        this.zoneId = zoneId;
        this.errorMessage = errorMessage;
    }

    public String getResponseId() {
        return responseId;
    }

    public String getZoneId() {
        return zoneId;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
