package ir.tapsell.plus;

/** A protocol enum that IntValidator code 14 checks. */
public enum ProtoEnum14 {
    V0, V1, V2;

    public static ProtoEnum14 forNumber(int number) {
        return EnumValues.forNumber(values(), number);
    }
}
