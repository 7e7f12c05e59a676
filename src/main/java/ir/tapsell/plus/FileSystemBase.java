package ir.tapsell.plus;

/** A file system that moves files and reads their metadata. */
public abstract class FileSystemBase {
    public abstract void move(FilePath source, FilePath target);

    public abstract FileMetadata metadata(FilePath path);
}
