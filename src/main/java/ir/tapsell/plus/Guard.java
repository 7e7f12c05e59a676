/*
 * Precondition checks that throw without a message. A false argument check gives
 * IllegalArgumentException, and a null value gives IllegalStateException.
 */
package ir.tapsell.plus;

/** Argument and state checks. */
public final class Guard {
  public static void checkArgument(boolean valid) {
    if (!valid) {
      throw new IllegalArgumentException();
    }
  }

  public static <T> T checkPresent(T value) {
    if (value == null) {
      throw new IllegalStateException();
    }
    return value;
  }
}
