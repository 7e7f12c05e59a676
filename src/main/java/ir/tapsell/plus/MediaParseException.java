package ir.tapsell.plus;

import java.io.IOException;

/** Media data that cannot be parsed. */
public final class MediaParseException extends IOException {
}
