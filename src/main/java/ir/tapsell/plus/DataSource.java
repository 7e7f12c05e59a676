package ir.tapsell.plus;

/** The description of a stream whose seek table a {@link SeekTableMap} uses. */
public final class DataSource {
}
