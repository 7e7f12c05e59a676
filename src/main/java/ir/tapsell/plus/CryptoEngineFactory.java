/*
 * Returns a javax.crypto Cipher for the given transformation and provider, typed as Object; a
 * lookup failure surfaces as GeneralSecurityException.
 */
package ir.tapsell.plus;

import java.security.GeneralSecurityException;
import java.security.Provider;

import javax.crypto.Cipher;

public final class CryptoEngineFactory {
    public Object create(String algorithm, Provider provider) throws GeneralSecurityException {
        return Cipher.getInstance(algorithm, provider);
    }
}
