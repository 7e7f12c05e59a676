package ir.tapsell.plus;

import java.nio.file.Paths;

/** Makes a FilePath from text, normalized on request. */
public final class PathParser {
    public static FilePath parse(String path, boolean normalize) {
        return new FilePath(normalize ? Paths.get(path).normalize().toString() : path);
    }
}
