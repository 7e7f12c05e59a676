package ir.tapsell.plus;

import android.net.Uri;
import android.webkit.ValueCallback;

import java.util.List;

/** Answers a file chooser with the paths that the Dart side replies, when the chooser was taken over (enabled). */
public final class FileChooserCallbackWrapper implements MessageReply {
    public final boolean enabled;
    public final ValueCallback<Uri[]> callback;

    public FileChooserCallbackWrapper(boolean enabled, ValueCallback<Uri[]> callback) {
        this.enabled = enabled;
        this.callback = callback;
    }

    @Override
    public void reply(Object reply) {
        if (enabled) {
            List<?> paths = (List<?>) reply;
            Uri[] uris = new Uri[paths.size()];
            for (int i = 0; i < uris.length; i++) {
                uris[i] = Uri.parse((String) paths.get(i));
            }
            callback.onReceiveValue(uris);
        }
    }
}
