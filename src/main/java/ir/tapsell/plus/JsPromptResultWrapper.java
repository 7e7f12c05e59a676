package ir.tapsell.plus;

import android.webkit.JsPromptResult;

/** Settles a JS prompt with the text that the Dart side replies, or cancels it on null. */
public final class JsPromptResultWrapper implements MessageReply {
    public final JsPromptResult result;

    public JsPromptResultWrapper(JsPromptResult result) {
        this.result = result;
    }

    @Override
    public void reply(Object reply) {
        if (reply != null) {
            result.confirm((String) reply);
        } else {
            result.cancel();
        }
    }
}
