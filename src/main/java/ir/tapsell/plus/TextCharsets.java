package ir.tapsell.plus;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class TextCharsets {
    /** ISO 639-2 language codes are three Latin-1 letters. */
    public static final Charset LANGUAGE_CODE = StandardCharsets.ISO_8859_1;
}
