package ir.tapsell.plus;

import com.google.android.gms.common.api.Status;

/** The failure that carries a status. */
public final class StatusWrapper extends Exception {
    public final Status status;

    public StatusWrapper(Status status) {
        this.status = status;
    }
}
