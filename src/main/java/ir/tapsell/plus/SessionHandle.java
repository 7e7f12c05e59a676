package ir.tapsell.plus;

/**
 * An ad session as its listeners see it.
 */
public interface SessionHandle {
}
