package ir.tapsell.plus;

/** A protocol enum that IntValidator code 13 checks. */
public enum ProtoEnum13 {
    V0, V1, V2;

    public static ProtoEnum13 forNumber(int number) {
        return EnumValues.forNumber(values(), number);
    }
}
