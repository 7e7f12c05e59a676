package ir.tapsell.plus;

/** A protocol enum that IntValidator code 16 checks. */
public enum ProtoEnum16 {
    V0, V1, V2;

    public static ProtoEnum16 forNumber(int number) {
        return EnumValues.forNumber(values(), number);
    }
}
