package ir.tapsell.plus;

/**
 * Handles the decoded messages of a message channel, and answers each through its reply.
 */
public interface MessageHandler {
    void onMessage(Object message, MessageReply reply);
}
