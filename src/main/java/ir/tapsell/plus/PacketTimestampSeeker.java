package ir.tapsell.plus;

/** Finds where a target timestamp lies around an input's position, for {@link PsSeeker}. */
public interface PacketTimestampSeeker {
  SeekResult seek(PositionInput input, long targetTimestamp);

  /** Called when a seek ends, to let go of the search buffer. */
  void writeDefaultPayload();
}
