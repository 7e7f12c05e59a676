package ir.tapsell.plus;

/** A protocol enum that IntValidator code 9 checks. */
public enum ProtoEnum9 {
    V0, V1, V2;

    public static ProtoEnum9 forNumber(int number) {
        return EnumValues.forNumber(values(), number);
    }
}
