package ir.tapsell.plus;

/** A console message's level, sent as its index. */
public enum ConsoleLevel {
    DEBUG, ERROR, LOG, TIP, WARNING, UNKNOWN
}
