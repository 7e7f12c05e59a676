package ir.tapsell.plus;

/**
 * The framework's reply to a settings message: the config it carried is no longer pending.
 */
public interface ChannelReply {
    void onConfigRemoved(Object reply);
}
