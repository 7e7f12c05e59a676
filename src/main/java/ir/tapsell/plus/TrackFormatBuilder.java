/*
 * Holds public fields for a TrackFormat; setSampleMimeType returns this so calls can chain.
 */
package ir.tapsell.plus;

import java.util.List;

/** The fields of a {@link TrackFormat} to be. */
public final class TrackFormatBuilder {
  public String id;
  public String sampleMimeType;
  public String language;
  public int selectionFlags;
  public int roleFlags;
  /**
   * Starts at -1, while the other ints start at 0.
   */
  public int accessibilityChannel = -1;
  public List initializationData;

  public TrackFormatBuilder setSampleMimeType(String sampleMimeType) {
    this.sampleMimeType = sampleMimeType;
    return this;
  }
}
