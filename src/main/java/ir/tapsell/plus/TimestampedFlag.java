/*
 * Immutable record of a sequence number, an active flag and a timestamp in milliseconds, all set
 * once by the constructor.
 */
package ir.tapsell.plus;

public final class TimestampedFlag {
   public final long timestampMillis;

   public final boolean isActive;

   public final int sequence;
   public TimestampedFlag(int sequence, boolean isActive, long timestampMillis) {
      this.timestampMillis = timestampMillis;
      this.isActive = isActive;
      this.sequence = sequence;
   }
}
