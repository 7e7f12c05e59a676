/*
 * A callback handed an ErrorInfo through its one method, replyError.
 */
package ir.tapsell.plus;

public interface ErrorReplier {
    void replyError(ErrorInfo error);
}
