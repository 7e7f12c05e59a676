package ir.tapsell.plus;

/** Lookups of protocol enums by number. */
public final class EnumValues {
    /** An enum kept as an int: 1 + the ordinal of the constant numbered number (0 to 2), or 0 for none. */
    public static int fromNumber(int number) {
        return number >= 0 && number <= 2 ? number + 1 : 0;
    }

    /** The constant numbered number, or null, where constants are numbered by their order. */
    public static <E> E forNumber(E[] values, int number) {
        return number >= 0 && number < values.length ? values[number] : null;
    }
}
