package ir.tapsell.plus;

/** A protocol enum that IntValidator code 10 checks. */
public enum ProtoEnum10 {
    V0, V1, V2;

    public static ProtoEnum10 forNumber(int number) {
        return EnumValues.forNumber(values(), number);
    }
}
