package ir.tapsell.plus;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charset that LineReader takes. */
public final class CharsetConstants {
    public static final Charset EXPECTED_CHARSET = StandardCharsets.US_ASCII;
}
