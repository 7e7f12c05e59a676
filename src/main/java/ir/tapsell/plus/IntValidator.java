/*
 * Checks whether an integer is an allowed value for one of thirty fixed rule sets, chosen by the
 * code given at construction. The shared VALIDATOR_0 to VALIDATOR_29 instances cover codes 0 to
 * 29. isValidCode switches on the code and either tests the value against a literal set or asks an
 * enum helper whether it knows the number. Codes without their own case, including 29 and any
 * other int passed to the public constructor, fall to the default rule.
 */
package ir.tapsell.plus;

public final class IntValidator implements IntChecker {
    /**
     * Each constant is a single shared instance whose code equals its suffix, so callers can pass
     * it wherever an IntChecker is expected.
     */
    public static final IntValidator VALIDATOR_0 = new IntValidator(0);
    public static final IntValidator VALIDATOR_1 = new IntValidator(1);
    public static final IntValidator VALIDATOR_2 = new IntValidator(2);
    public static final IntValidator VALIDATOR_3 = new IntValidator(3);
    public static final IntValidator VALIDATOR_4 = new IntValidator(4);
    public static final IntValidator VALIDATOR_5 = new IntValidator(5);
    public static final IntValidator VALIDATOR_6 = new IntValidator(6);
    public static final IntValidator VALIDATOR_7 = new IntValidator(7);
    public static final IntValidator VALIDATOR_8 = new IntValidator(8);
    public static final IntValidator VALIDATOR_9 = new IntValidator(9);
    public static final IntValidator VALIDATOR_10 = new IntValidator(10);
    public static final IntValidator VALIDATOR_11 = new IntValidator(11);
    public static final IntValidator VALIDATOR_12 = new IntValidator(12);
    public static final IntValidator VALIDATOR_13 = new IntValidator(13);
    public static final IntValidator VALIDATOR_14 = new IntValidator(14);
    public static final IntValidator VALIDATOR_15 = new IntValidator(15);
    public static final IntValidator VALIDATOR_16 = new IntValidator(16);
    public static final IntValidator VALIDATOR_17 = new IntValidator(17);
    public static final IntValidator VALIDATOR_18 = new IntValidator(18);
    public static final IntValidator VALIDATOR_19 = new IntValidator(19);
    public static final IntValidator VALIDATOR_20 = new IntValidator(20);
    public static final IntValidator VALIDATOR_21 = new IntValidator(21);
    public static final IntValidator VALIDATOR_22 = new IntValidator(22);
    public static final IntValidator VALIDATOR_23 = new IntValidator(23);
    public static final IntValidator VALIDATOR_24 = new IntValidator(24);
    public static final IntValidator VALIDATOR_25 = new IntValidator(25);
    public static final IntValidator VALIDATOR_26 = new IntValidator(26);
    public static final IntValidator VALIDATOR_27 = new IntValidator(27);
    public static final IntValidator VALIDATOR_28 = new IntValidator(28);
    public static final IntValidator VALIDATOR_29 = new IntValidator(29);
    /**
     * Selects the rule in isValidCode and is fixed after construction.
     */
    public final int code;

    public IntValidator(int value) {
        this.code = value;
    }

    @Override // ir.tapsell.plus.IntChecker
    public final boolean isValidCode(int value) {
        switch (this.code) {
            case 0:
                // Code 0 accepts 0 to 2, so 3 returns false.
                return value == 0 || value == 1 || value == 2;
            case 1:
                // Code 1 accepts 0 to 6; 7 falls to default and returns false.
                switch (value) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        return true;
                    default:
                        return false;
                }
            case 2:
                // Code 2 accepts 0 to 9.
                switch (value) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                        return true;
                    default:
                        return false;
                }
            case 3:
                return value == 0 || value == 1 || value == 2 || value == 3 || value == 4;
            case 4:
                // Code 4 delegates: a value passes when EnumValues.fromNumber gives anything other
                // than 0.
                return EnumValues.fromNumber(value) != 0;
            case 5:
                // Code 5 has the same 0 to 6 range as code 1.
                switch (value) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        return true;
                    default:
                        return false;
                }
            case 6:
                // Code 6 accepts 0 to 2 and also 1000, so 3 through 999 are rejected.
                return value == 0 || value == 1 || value == 2 || value == 1000;
            case 7:
                return value == 0 || value == 1 || value == 2 || value == 3;
            case 8:
                // Codes 8 to 16 each ask a different enum class whether forNumber recognises the
                // value; a null result means rejection.
                return ProtoEnum8.forNumber(value) != null;
            case 9:
                return ProtoEnum9.forNumber(value) != null;
            case 10:
                return ProtoEnum10.forNumber(value) != null;
            case 11:
                return ProtoEnum11.forNumber(value) != null;
            case 12:
                return ProtoEnum12.forNumber(value) != null;
            case 13:
                return ProtoEnum13.forNumber(value) != null;
            case 14:
                return ProtoEnum14.forNumber(value) != null;
            case 15:
                return ProtoEnum15.forNumber(value) != null;
            case 16:
                return ProtoEnum16.forNumber(value) != null;
            case 17:
                // Code 17 is the only literal rule that rejects 0; it accepts just 1 and 2.
                return value == 1 || value == 2;
            case 18:
                return value == 0 || value == 1;
            case 19:
                // Code 19 accepts 0 to 2, the block 1000 to 1010 and 1999, so 1011 or 1998 would
                // fail.
                switch (value) {
                    case 0:
                    case 1:
                    case 2:
                    case 1000:
                    case 1001:
                    case 1002:
                    case 1003:
                    case 1004:
                    case 1005:
                    case 1006:
                    case 1007:
                    case 1008:
                    case 1009:
                    case 1010:
                    case 1999:
                        return true;
                    default:
                        return false;
                }
            case 20:
                // Codes 18 and 20 share the 0-or-1 rule, and codes 7, 21, 23 and the default share
                // 0 to 3.
                return value == 0 || value == 1;
            case 21:
                return value == 0 || value == 1 || value == 2 || value == 3;
            case 22:
                // Codes 22 and 26 accept 0 to 5, and codes 3 and 27 accept 0 to 4.
                return value == 0 || value == 1 || value == 2 || value == 3 || value == 4 || value == 5;
            case 23:
                return value == 0 || value == 1 || value == 2 || value == 3;
            case 24:
                // Code 24 accepts 0 to 13.
                switch (value) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                        return true;
                    default:
                        return false;
                }
            case 25:
                // Code 25 accepts 0 to 10.
                switch (value) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                        return true;
                    default:
                        return false;
                }
            case 26:
                return value == 0 || value == 1 || value == 2 || value == 3 || value == 4 || value == 5;
            case 27:
                return value == 0 || value == 1 || value == 2 || value == 3 || value == 4;
            case 28:
                // Code 28 has the widest contiguous range, 0 to 15, so 16 is the first rejected
                // value.
                switch (value) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                        return true;
                    default:
                        return false;
                }
            default:
                // Reached for code 29 and for any code outside 0 to 28, and accepts 0 to 3. For
                // example, new IntValidator(99).isValidCode(3) is true and isValidCode(4) is
                // false.
                return value == 0 || value == 1 || value == 2 || value == 3;
        }
    }
}
