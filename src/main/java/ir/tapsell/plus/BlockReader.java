package ir.tapsell.plus;

/** Reads the content of a data block; named by the sinks that take it, nothing calls it yet. */
public interface BlockReader {
}
