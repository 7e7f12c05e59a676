/*
 * Holds the handler for API call messages and a thread-safe count of requests.
 */
package ir.tapsell.plus;

import android.os.Handler;

import java.util.concurrent.atomic.AtomicInteger;

public final class ApiManager {
    public final Handler handler;
    public final AtomicInteger requestCounter = new AtomicInteger();

    public ApiManager(Handler handler) {
        this.handler = handler;
    }
}
