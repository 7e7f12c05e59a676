package ir.tapsell.plus;

import android.content.Context;

/**
 * Makes the platform views of one registered type, decoding their creation arguments with its codec.
 */
public abstract class EmbeddedViewFactory {
    public final MessageCodec createArgsCodec;

    public EmbeddedViewFactory(MessageCodec createArgsCodec) {
        this.createArgsCodec = createArgsCodec;
    }

    public final MessageCodec getCreateArgsCodec() {
        return createArgsCodec;
    }

    public abstract EmbeddedView create(Context context, int viewId, Object args);
}
