package ir.tapsell.plus;

/** Tells whether an int is a valid code of an enum. */
public interface IntChecker {
    boolean isValidCode(int value);
}
