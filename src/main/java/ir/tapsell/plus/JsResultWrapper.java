package ir.tapsell.plus;

import android.webkit.JsResult;

/** Settles a JS dialog from the Dart side's reply: an alert (kind 0) is confirmed, a confirm (kind 1) by its answer. */
public final class JsResultWrapper implements MessageReply {
    public final JsResult result;
    public final int kind;

    public JsResultWrapper(JsResult result, int kind) {
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void reply(Object reply) {
        if (kind == 0 || Boolean.TRUE.equals(reply)) {
            result.confirm();
        } else {
            result.cancel();
        }
    }
}
