package ir.tapsell.plus;

/** The check of DynamicLiteMessage's enum field, whose default is 1000. */
public final class EnumVerifier {
    public static final IntChecker VERIFIER = IntValidator.VALIDATOR_6;
}
