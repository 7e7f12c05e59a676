package ir.tapsell.plus;

/** A protocol enum that IntValidator code 8 checks. */
public enum ProtoEnum8 {
    V0, V1, V2;

    public static ProtoEnum8 forNumber(int number) {
        return EnumValues.forNumber(values(), number);
    }
}
