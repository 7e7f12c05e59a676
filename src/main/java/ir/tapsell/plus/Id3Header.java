/*
 * Holds an ID3 tag's major version, frames size and unsynchronized flag, each fixed at
 * construction.
 */
package ir.tapsell.plus;

public final class Id3Header {
    public final int majorVersion;
    public final int framesSize;
    public final boolean isUnsynchronized;

    public Id3Header(int majorVersion, int framesSize, boolean isUnsynchronized) {
        this.majorVersion = majorVersion;
        this.framesSize = framesSize;
        this.isUnsynchronized = isUnsynchronized;
    }
}
