package ir.tapsell.plus;

import android.view.View;

import io.flutter.embedding.android.FlutterView;

/**
 * A native view shown inside the Flutter UI, made by a registered EmbeddedViewFactory.
 */
public interface EmbeddedView {
    View getView();

    void onFlutterViewAttached(FlutterView flutterView);

    void dispose();
}
