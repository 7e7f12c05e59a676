package ir.tapsell.plus;

import android.view.Surface;

/** A texture that the engine draws from and a producer renders into through its surface. */
public interface RenderTarget {
    void setDefaultBufferSize(int width, int height);

    int getHeight();

    long getId();

    Surface getSurface();

    int getWidth();

    void release();
}
