package ir.tapsell.plus;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Status 0 while pending, 1 once it succeeded, -1 once it failed.
 */
public final class StatusHolder {
    public final AtomicInteger status = new AtomicInteger();
}
