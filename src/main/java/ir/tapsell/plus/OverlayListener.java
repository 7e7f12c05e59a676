/*
 * An interface with no members, so it serves only as a type.
 */
package ir.tapsell.plus;

public interface OverlayListener {
}
