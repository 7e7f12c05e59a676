package ir.tapsell.plus;

import java.util.logging.Logger;

/** The logger of the I/O parts. */
public final class Logs {
    public static final Logger logger = Logger.getLogger(Logs.class.getName());
}
