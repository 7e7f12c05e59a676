package ir.tapsell.plus;

import ir.tapsell.plus.model.TapsellPlusAdModel;

/** Hears the outcome of an ad request: the filled ad, or an error message. */
public abstract class AdRequestCallback {
    public void response(TapsellPlusAdModel tapsellPlusAdModel) {
    }

    public void error(String message) {
    }

    /** A network's error that carries its own code; only its message by default. */
    public void error(AdNetworkErrorModel error) {
        error(error.getMessage());
    }
}
