package ir.tapsell.plus;

import java.util.Arrays;
import java.util.List;

/** A web view console message as the Dart side gets it. */
public final class ConsoleMessageData {
    public Long lineNumber;
    public String message;
    public ConsoleLevel level;
    public String sourceId;

    public List<Object> toList() {
        return Arrays.asList(lineNumber, message, level.ordinal(), sourceId);
    }
}
