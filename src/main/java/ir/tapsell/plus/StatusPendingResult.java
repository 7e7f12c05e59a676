/*
 * Wraps a fixed Status as a BasePendingResult, calling the base constructor with a null argument.
 */
package ir.tapsell.plus;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

// Pending result that always yields the given status.
public final class StatusPendingResult extends BasePendingResult {
    public final Status status;

    public StatusPendingResult(Status status) {
        super(null);
        this.status = status;
    }

    /**
     * The status passed in is ignored; the one given at construction is returned instead.
     */
    @Override // com.google.android.gms.common.api.internal.BasePendingResult
    public final ApiResult N(Status status) {
        return this.status;
    }
}
