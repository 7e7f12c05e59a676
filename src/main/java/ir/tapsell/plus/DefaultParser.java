package ir.tapsell.plus;

/** The parser that a message type shares. */
public final class DefaultParser implements MessageParser {
}
