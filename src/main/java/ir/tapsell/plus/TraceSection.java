package ir.tapsell.plus;

import androidx.tracing.Trace;

public abstract class TraceSection implements AutoCloseable {

    /**
     * Truncates section names longer than 123 characters to 124 characters followed by "...".
     */
    public static String truncate(String inputSectionName) {
        if (inputSectionName.length() < 124) return inputSectionName;
        return inputSectionName.substring(0, 124) + "...";
    }

    public static void beginSection(String label) {
        Trace.beginSection(truncate(label));
    }

}
