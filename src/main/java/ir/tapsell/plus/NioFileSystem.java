/*
 * Implements file moves and metadata lookups on java.nio.file, converting each FilePath argument
 * to an NIO path. Both public operations catch every Throwable and rethrow it through sneakyThrow,
 * so checked IOExceptions leave without a throws clause. move always asks for an atomic move that
 * replaces the target; metadata reads basic attributes without following links, and
 * fileTimeToMillis turns zero timestamps into null.
 */
package ir.tapsell.plus;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.FileSystemException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;

public final class NioFileSystem extends FileSystemBase {

    @Override
    public final void move(FilePath source, FilePath target) {
        try {
            Checks.checkParameter(target, "target");

            try {
                // Both options are always passed, so an existing target is overwritten, and a move
                // that cannot be atomic fails rather than falling back to copy and delete.
                Files.move(source.toNioPath(), target.toNioPath(),
                        StandardCopyOption.ATOMIC_MOVE,
                        StandardCopyOption.REPLACE_EXISTING);
            } catch (NoSuchFileException e) {
                // A missing file surfaces as FileNotFoundException carrying the NIO message.
                throw new FileNotFoundException(e.getMessage());
            } catch (UnsupportedOperationException e) {
                throw new IOException("atomic move not supported");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String toString() {
        return "NioSystemFileSystem";
    }

    @Override
    public FileMetadata metadata(FilePath path) {
        try {
            Checks.checkParameter(path, "path");

            final Path nioPath;
            nioPath = path.toNioPath();
            final BasicFileAttributes attributes;
            try {
                // NOFOLLOW_LINKS makes a symbolic link report its own attributes, not those of its
                // target.
                attributes = Files.readAttributes(nioPath, BasicFileAttributes.class, LinkOption.NOFOLLOW_LINKS);
            } catch (FileSystemException e) {
                // Any FileSystemException, including a missing file, yields null instead of an
                // exception; other IOExceptions still propagate.
                return null;
            }
            final Path symlinkPath;
            if (attributes.isSymbolicLink()) {
                symlinkPath = Files.readSymbolicLink(nioPath);
            } else {
                symlinkPath = null;
            }
            final boolean isRegularFile = attributes.isRegularFile();
            final boolean isDirectory = attributes.isDirectory();
            if (symlinkPath != null) {
                String separator = FilePath.SEPARATOR;
                PathParser.parse(symlinkPath.toString(), false);
            }
            final Long size = attributes.size();
            final FileTime creationTimeFileTime = attributes.creationTime();
            final Long creationTime;
            if (creationTimeFileTime != null) {
                creationTime = fileTimeToMillis(creationTimeFileTime);
            } else {
                creationTime = null;
            }
            final FileTime lastModifiedTimeFileTime = attributes.lastModifiedTime();
            final Long lastModifiedTime;
            if (lastModifiedTimeFileTime != null) {
                lastModifiedTime = fileTimeToMillis(lastModifiedTimeFileTime);
            } else {
                lastModifiedTime = null;
            }
            final FileTime lastAccessTimeFileTime = attributes.lastAccessTime();
            final Long lastAccessTime;
            if (lastAccessTimeFileTime != null) {
                lastAccessTime = fileTimeToMillis(lastAccessTimeFileTime);
            } else {
                lastAccessTime = null;
            }
            return new FileMetadata(
                    isRegularFile,
                    isDirectory,
                    size,
                    creationTime,
                    lastModifiedTime,
                    lastAccessTime);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Zero millis counts as absent, so a time exactly at the epoch becomes null; any other value
     * is boxed.
     */
    public static Long fileTimeToMillis(FileTime fileTime) {
        long millis = fileTime.toMillis();
        return millis != 0L ? Long.valueOf(millis) : null;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
