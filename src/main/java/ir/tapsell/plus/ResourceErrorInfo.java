package ir.tapsell.plus;

import java.util.Arrays;
import java.util.List;

/** A web resource error as the Dart side gets it. */
public final class ResourceErrorInfo {
    public Long errorCode;
    public String description;

    public List<Object> toList() {
        return Arrays.asList(errorCode, description);
    }
}
