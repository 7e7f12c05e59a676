/*
 * Sets a Surface's frame rate, with a rate of 0 using default compatibility and any other rate
 * using fixed-source; an IllegalStateException from the surface is logged as a warning and not
 * rethrown.
 */
package ir.tapsell.plus;

import android.view.Surface;

import androidx.annotation.DoNotInline;

public abstract class SurfaceFrameRateHelper {
   @DoNotInline
   public static void setSurfaceFrameRate(Surface surface, float frameRate) {
      int compatibility = frameRate == 0.0F ? Surface.FRAME_RATE_COMPATIBILITY_DEFAULT : Surface.FRAME_RATE_COMPATIBILITY_FIXED_SOURCE;
      try {
         surface.setFrameRate(frameRate, compatibility);
      } catch (IllegalStateException e) {
         DebugLog.warn("VideoFrameReleaseHelper", "Failed to call Surface.setFrameRate", e);
      }

   }
}
