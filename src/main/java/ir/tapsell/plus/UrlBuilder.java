package ir.tapsell.plus;

import java.util.List;

/**
 * Fills the tracking URLs of an ad for one report.
 */
public interface UrlBuilder {
    List<String> build(AdRequestParams request, AdRequestInfo adInfo, boolean clicked, String message, String response, List<String> urls);
}
