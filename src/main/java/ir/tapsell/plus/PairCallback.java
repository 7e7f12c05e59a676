/*
 * Callback that receives two untyped values in one accept call.
 */
package ir.tapsell.plus;

public interface PairCallback {
    void accept(Object first, Object second);
}
