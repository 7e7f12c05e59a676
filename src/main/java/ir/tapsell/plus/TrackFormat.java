/*
 * Copies each builder field once at construction, so later changes to the builder's plain fields
 * don't show here; initializationData is the same List object, not a copy.
 */
package ir.tapsell.plus;

import java.util.List;

/** The format of a track, made by a {@link TrackFormatBuilder}. */
public final class TrackFormat {
  public final String id;
  public final String sampleMimeType;
  public final String language;
  public final int selectionFlags;
  public final int roleFlags;
  public final int accessibilityChannel;
  public final List initializationData;

  public TrackFormat(TrackFormatBuilder builder) {
    id = builder.id;
    sampleMimeType = builder.sampleMimeType;
    language = builder.language;
    selectionFlags = builder.selectionFlags;
    roleFlags = builder.roleFlags;
    accessibilityChannel = builder.accessibilityChannel;
    initializationData = builder.initializationData;
  }
}
