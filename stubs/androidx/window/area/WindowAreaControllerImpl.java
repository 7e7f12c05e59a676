// Stand-in for androidx.window's WindowAreaControllerImpl: its consumer hands a session to the callback.
package androidx.window.area;

import androidx.core.util.Consumer;

public final class WindowAreaControllerImpl {
    public static final class RearDisplaySessionConsumer {
        public final Consumer<RearDisplaySessionImpl> callback;

        public RearDisplaySessionConsumer(Consumer<RearDisplaySessionImpl> callback) {
            this.callback = callback;
        }

        public static void a(RearDisplaySessionConsumer consumer, RearDisplaySessionImpl session) {
            consumer.callback.accept(session);
        }
    }
}
