package ir.tapsell.plus;

import android.view.View;

/**
 * What the accessibility bridge asks of the platform views.
 */
public interface PlatformViewsAccessibility {
    View getView(int viewId);

    boolean isViewAvailable(int viewId);

    void setFlutterView(io.flutter.view.f bridge);

    void dispose();
}
