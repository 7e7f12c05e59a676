package ir.tapsell.plus;

import java.io.IOException;
import java.security.MessageDigest;

/** Data of a known size that feeds a region of itself to message digests. */
public interface DigestSource {
    void feedDigests(MessageDigest[] digests, long offset, int length) throws IOException;

    long size();
}
