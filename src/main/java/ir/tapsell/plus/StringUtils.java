package ir.tapsell.plus;

/** The default id sequencer of AdServiceComponent, and the plugin's string checks. */
public final class StringUtils {
    public static final IdSequencer defaultSequencer = new IdSequencer();

    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
