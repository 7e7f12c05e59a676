// Stand-in for androidx.window's ExtensionEmbeddingBackend: a split listener's lambda hands the split list on.
package androidx.window.embedding;

import androidx.core.util.Consumer;

import java.util.ArrayList;

public final class ExtensionEmbeddingBackend {
    public static final class SplitListenerWrapper {
        public final Consumer<ArrayList> callback;

        public SplitListenerWrapper(Consumer<ArrayList> callback) {
            this.callback = callback;
        }

        public static void a(SplitListenerWrapper wrapper, ArrayList splits) {
            wrapper.callback.accept(splits);
        }
    }
}
