/*
 * Declares no methods; implementing it serves only as a type marker.
 */
package ir.tapsell.plus;

public interface JsMessageListener {
}
