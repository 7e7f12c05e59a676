/*
 * Wraps a single FlagsUtil value in a final field.
 */
package ir.tapsell.plus;

public final class FutureHolder {
    public final FlagsUtil value;

    public FutureHolder(FlagsUtil value) {
        this.value = value;
    }
}
