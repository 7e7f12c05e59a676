/*
 * Records, for one network of a zone's waterfall, each stage of the current run: whether a request
 * was tried, failed or filled, whether it won, and whether a show was tried or failed. Each stage
 * has a boolean flag and, where present, a timestamp, an error message and an error code. Every
 * field is public and mutable with a plain setter, so nothing here enforces the order in which
 * stages happen; callers set the flags as events arrive. The show error is the one stage recorded
 * by a single call, setShowError, which raises the flag together with its message and code.
 */
package ir.tapsell.plus.model;

/** What happened to one network of a zone's waterfall in the current run. */
public final class ZoneModelTracker {
    /**
     * The only final field: a tracker belongs to one network for its whole life.
     */
    public final AdNetworkEnum adNetworkEnum;
    public boolean triedToRequest, errorInRequest, filled, win, triedToShow, errorInShow;
    /**
     * Each timestamp stays 0 until its setter is called; a show error has no timestamp field at
     * all.
     */
    public long requestTimestamp, requestErrorTimestamp, fillTimestamp, winTimestamp, showTimestamp;
    public String requestErrorMessage, showErrorMessage;
    /**
     * Codes stay 0 when no error was recorded, so read hasErrorInRequest or hasErrorInShow before
     * trusting a code or message.
     */
    public int requestErrorCode, showErrorCode;

    public ZoneModelTracker(AdNetworkEnum adNetworkEnum) {
        this.adNetworkEnum = adNetworkEnum;
    }

    public AdNetworkEnum getAdNetworkEnum() {
        return adNetworkEnum;
    }

    public boolean hasTriedToRequest() {
        return triedToRequest;
    }

    public void setHasTriedToRequest(boolean value) {
        triedToRequest = value;
    }

    public void setRequestTimestamp(long value) {
        requestTimestamp = value;
    }

    public boolean hasErrorInRequest() {
        return errorInRequest;
    }

    public void setHasErrorInRequest(boolean value) {
        errorInRequest = value;
    }

    public String getRequestErrorMessage() {
        return requestErrorMessage;
    }

    public void setRequestErrorMessage(String value) {
        requestErrorMessage = value;
    }

    public int getRequestErrorCode() {
        return requestErrorCode;
    }

    public void setRequestErrorCode(int value) {
        requestErrorCode = value;
    }

    public void setRequestErrorTimestamp(long value) {
        requestErrorTimestamp = value;
    }

    public boolean hasFilled() {
        return filled;
    }

    public void setHasFilled(boolean value) {
        filled = value;
    }

    public void setFillTimestamp(long value) {
        fillTimestamp = value;
    }

    public boolean hasWin() {
        return win;
    }

    public void setHasWin(boolean value) {
        win = value;
    }

    public void setWinTimestamp(long value) {
        winTimestamp = value;
    }

    public boolean hasTriedToShow() {
        return triedToShow;
    }

    public void setHasTriedToShow(boolean value) {
        triedToShow = value;
    }

    public void setShowTimestamp(long value) {
        showTimestamp = value;
    }

    public boolean hasErrorInShow() {
        return errorInShow;
    }

    public String getShowErrorMessage() {
        return showErrorMessage;
    }

    public int getShowErrorCode() {
        return showErrorCode;
    }

    /** Records a failed show, with the message and code reported for it. */
    public void setShowError(String message, int code) {
        errorInShow = true;
        showErrorMessage = message;
        showErrorCode = code;
    }
}
