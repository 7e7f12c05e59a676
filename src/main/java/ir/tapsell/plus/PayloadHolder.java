package ir.tapsell.plus;

/**
 * The descriptor bytes of an elementary stream.
 */
public final class PayloadHolder {
    public final byte[] data;

    public PayloadHolder(byte[] data) {
        this.data = data;
    }
}
