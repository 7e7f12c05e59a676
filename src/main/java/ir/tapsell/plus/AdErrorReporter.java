package ir.tapsell.plus;

import com.google.android.gms.ads.LoadAdError;

/** Reports a failed AdMob load for an ad unit, as the plugin's error. */
public interface AdErrorReporter {
    void report(ErrorInfo error, String adUnitId);

    static ErrorInfo convertError(LoadAdError error) {
        return new ErrorInfo(error.getCode(), error.getMessage());
    }
}
