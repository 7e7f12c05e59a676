/*
 * An interface with one method taking a URL list and an int reason.
 */
package ir.tapsell.plus;

import java.util.List;

public interface UrlPinger {
    void ping(List<String> urls, int reason);
}
