package ir.tapsell.plus;

/**
 * Writes the closed caption data (cc_data) of a user data packet as one key-frame sample to each
 * caption output.
 */
public final class CaptionDataReader {
    /**
     * The first byte carries the process flag (0x40) and the count of 3-byte caption packets (low 5
     * bits); the next byte is skipped. Without the flag nothing is written.
     */
    public static void consume(long timeUs, ByteArrayReader data, SampleOutput[] outputs) {
        int firstByte = data.readUnsignedByte();
        if ((firstByte & 0x40) == 0) {
            return;
        }
        int sampleLength = (firstByte & 0x1f) * 3;
        data.skipBytes(1);
        int sampleStart = data.position;
        for (SampleOutput output : outputs) {
            data.setPosition(sampleStart);
            output.sampleData(data, sampleLength);
            if (timeUs != -9223372036854775807L) {
                output.sampleMetadata(timeUs, 1, sampleLength, 0);
            }
        }
    }
}
