/*
 * An empty interface; it declares no methods, so it serves only as a type.
 */
package ir.tapsell.plus;

public interface ParentAdHolder {
}
