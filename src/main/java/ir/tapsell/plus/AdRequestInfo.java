/*
 * Holds an ad request's tracking URL list, which stays null until set.
 */
package ir.tapsell.plus;

import java.util.List;

public final class AdRequestInfo {
    public List<String> trackingUrls;
}
