package ir.tapsell.plus;

/** Takes the decoded reply to a message sent through a BasicMessageSender. */
public interface MessageReply {
    void reply(Object reply);
}
