package ir.tapsell.plus;

/**
 * The user's GDPR consent, as stored under PREF_GDPR_CONSENT (0, 1, 2).
 */
public enum ConsentStatus {
    UNKNOWN,
    REJECTED,
    APPROVED
}
