/*
 * A marker subtype of ValueSource that declares no extra methods of its own.
 */
package ir.tapsell.plus;

public interface ListenerSource extends ValueSource {
}
