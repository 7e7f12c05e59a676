package ir.tapsell.plus;

/** A provider of the component graphs: get() gives what it makes. */
public interface ValueSource {
    Object get();
}
