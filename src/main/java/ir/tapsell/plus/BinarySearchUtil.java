package ir.tapsell.plus;

import java.util.Arrays;

/** Searches in sorted arrays. */
public final class BinarySearchUtil {
  public static final byte[] EMPTY_BYTES = new byte[0];

  /**
   * The index of the last element below the value, or with inclusive of the first one equal to
   * it; 0 when every element is above it.
   */
  public static int binarySearchFloor(long[] array, long value, boolean inclusive) {
    int index = Arrays.binarySearch(array, value);
    if (index < 0) {
      index = -(index + 2);
    } else {
      while (--index >= 0 && array[index] == value) {
      }
      if (inclusive) {
        index++;
      }
    }
    return Math.max(0, index);
  }
}
