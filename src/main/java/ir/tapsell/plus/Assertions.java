package ir.tapsell.plus;

/** State and argument checks. */
public final class Assertions {
  public static void checkState(boolean valid) {
    if (!valid) {
      throw new IllegalStateException();
    }
  }

  public static void checkArgument(String message, boolean valid) {
    if (!valid) {
      throw new IllegalArgumentException(message);
    }
  }
}
