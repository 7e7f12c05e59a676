/*
 * Source of seek points that also gives a timestamp, a size and a time conversion.
 */
package ir.tapsell.plus;

public interface TimeSource extends SeekPoints {
    long getTimestamp();

    int getSize();

    long convertTime(final long time);
}
