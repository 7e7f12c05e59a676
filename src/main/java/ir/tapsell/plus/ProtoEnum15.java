package ir.tapsell.plus;

/** A protocol enum that IntValidator code 15 checks. */
public enum ProtoEnum15 {
    V0, V1, V2;

    public static ProtoEnum15 forNumber(int number) {
        return EnumValues.forNumber(values(), number);
    }
}
