package ir.tapsell.plus.flutter.flutterModels;

import com.google.gson.annotations.SerializedName;

/** The body of the notifyRequestError event, sent as JSON. */
public final class ErrorWrapperModel {
    @SerializedName("zone_id")
    public final String zoneId;
    @SerializedName("error_message")
    public final String errorMessage;

    public ErrorWrapperModel(String zoneId, String errorMessage) {
        this.zoneId = zoneId;
        this.errorMessage = errorMessage;
    }
}
