package ir.tapsell.plus;

/** Makes a FilePath from text. */
public final class PathParser {
    public static FilePath parse(String path, boolean normalize) {
        return new FilePath(path);
    }
}
