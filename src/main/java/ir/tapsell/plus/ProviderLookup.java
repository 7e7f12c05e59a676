/*
 * One method: getCipher takes an algorithm name, returns an Object, and may throw
 * GeneralSecurityException.
 */
package ir.tapsell.plus;

import java.security.GeneralSecurityException;

public interface ProviderLookup {
    Object getCipher(String algorithm) throws GeneralSecurityException;
}
