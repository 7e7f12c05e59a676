package ir.tapsell.plus;

/**
 * The host's spell checker: it answers a request for one text in one locale through the result.
 */
public interface SpellCheckRequestHandler {
    void initiateSpellCheck(String locale, String text, MethodResult result);
}
