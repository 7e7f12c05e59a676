package ir.tapsell.plus;

/**
 * Marks a callback that releases an engine reference; it needs only its type.
 */
public interface ReleaseListener {
}
