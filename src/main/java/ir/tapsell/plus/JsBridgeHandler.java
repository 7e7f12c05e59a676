/*
 * Declares no methods, so implementing it only marks a type.
 */
package ir.tapsell.plus;

public interface JsBridgeHandler {
}
