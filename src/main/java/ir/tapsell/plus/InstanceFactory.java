package ir.tapsell.plus;

/**
 * Makes a new, empty instance of the type that JSON is read into.
 */
public interface InstanceFactory {
    Object newEnumSet();
}
