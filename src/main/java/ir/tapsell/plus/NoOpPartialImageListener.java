/*
 * Returning false makes ImageDecoder abort with the decode exception instead of producing a
 * partially decoded image.
 */
package ir.tapsell.plus;

import android.graphics.ImageDecoder;

/** Declines every partially decoded image. */
public final class NoOpPartialImageListener implements ImageDecoder.OnPartialImageListener {
  @Override
  public final boolean onPartialImage(ImageDecoder.DecodeException decodeException) {
    return false;
  }
}
