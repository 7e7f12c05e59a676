package ir.tapsell.plus;

/**
 * A callback handed to a binder proxy, which writes it as a strong binder when it is an
 * IInterface.
 */
public interface ResultCallback {
}
