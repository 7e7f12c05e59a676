package ir.tapsell.plus;

/** Parses a message type. */
public interface MessageParser {
}
