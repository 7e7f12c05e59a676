package ir.tapsell.plus;

/** A protocol enum that IntValidator code 11 checks. */
public enum ProtoEnum11 {
    V0, V1, V2;

    public static ProtoEnum11 forNumber(int number) {
        return EnumValues.forNumber(values(), number);
    }
}
