package ir.tapsell.plus;

/** A protocol enum that IntValidator code 12 checks. */
public enum ProtoEnum12 {
    V0, V1, V2;

    public static ProtoEnum12 forNumber(int number) {
        return EnumValues.forNumber(values(), number);
    }
}
