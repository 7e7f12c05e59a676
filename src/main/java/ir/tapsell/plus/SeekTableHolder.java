package ir.tapsell.plus;

/** Holds values for the caller that built it; kind says which. Kind 3: a seek table. */
public final class SeekTableHolder {
  public final int kind;
  public Object timesUs;

  /** Kind 3: timesUs is the table's sorted times (long[]). */
  public SeekTableHolder(int kind, Object timesUs) {
    this.kind = kind;
    this.timesUs = timesUs;
  }
}
