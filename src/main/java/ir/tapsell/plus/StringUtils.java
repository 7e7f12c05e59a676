package ir.tapsell.plus;

/** The default id sequencer of AdServiceComponent, the default provider of ObjectHolder's graph (kind 27), and the plugin's string checks. */
public final class StringUtils {
    public static final IdSequencer defaultSequencer = new IdSequencer();
    public static final SourceFactory defaultFactory = new SourceFactory();

    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
