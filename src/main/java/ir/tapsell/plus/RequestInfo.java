package ir.tapsell.plus;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** A web resource request as the Dart side gets it. */
public final class RequestInfo {
    public String url;
    public boolean isForMainFrame;
    public boolean isRedirect;
    public boolean hasGesture;
    public String method;
    public Map<String, String> requestHeaders;

    public List<Object> toList() {
        return Arrays.asList(url, isForMainFrame, isRedirect, hasGesture, method, requestHeaders);
    }
}
