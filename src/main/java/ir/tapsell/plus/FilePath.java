package ir.tapsell.plus;

import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;

/** A path of a FileSystemBase, kept as its text. */
public final class FilePath {
    public static final String SEPARATOR = File.separator;
    public final String path;

    public FilePath(String path) {
        this.path = path;
    }

    public Path toNioPath() {
        return Paths.get(path);
    }
}
