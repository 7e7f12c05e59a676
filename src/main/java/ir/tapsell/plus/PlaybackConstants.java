/*
 * Holds one int constant, DEFAULT_VALUE, which equals 0.
 */
package ir.tapsell.plus;

public final class PlaybackConstants {
    public static final int DEFAULT_VALUE = 0;
}
