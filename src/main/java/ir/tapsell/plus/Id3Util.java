package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzagd;

/**
 * ID3v2 frame checks and decoding: frame headers are 6 bytes in version 2 (3-byte id and size) and
 * 10 bytes from version 3 (4-byte id and size, 2 flag bytes); version 4 sizes are synchsafe.
 */
public final class Id3Util {
    /** Drops each 0x00 that follows 0xFF in the next length bytes and returns the length left. */
    public static int removeUnsynchronization(int length, ByteArrayReader data) {
        byte[] bytes = data.data;
        int end = data.position + length;
        int write = data.position;
        for (int read = data.position; read < end; read++) {
            bytes[write++] = bytes[read];
            if ((bytes[read] & 0xFF) == 0xFF && read + 1 < end && bytes[read + 1] == 0) {
                read++;
            }
        }
        return write - data.position;
    }

    /** Whether the frames from the position on fit in the data; the position is left unchanged. */
    public static boolean validateFrames(ByteArrayReader data, int majorVersion, int frameHeaderSize, boolean unsignedFrameSizes) {
        int start = data.position;
        try {
            while (data.bytesLeft() >= frameHeaderSize) {
                int id = majorVersion == 2 ? data.readUnsignedInt24() : data.readInt();
                long frameSize = majorVersion == 2 ? data.readUnsignedInt24() : data.readInt() & 0xFFFFFFFFL;
                int flags = majorVersion == 2 ? 0 : data.readUnsignedShort();
                if (id == 0 && frameSize == 0 && flags == 0) {
                    // Padding: no frames follow.
                    return true;
                }
                if (majorVersion == 4 && !unsignedFrameSizes) {
                    if ((frameSize & 0x80808080L) != 0) {
                        return false;
                    }
                    frameSize = ByteArrayReader.synchSafe((int) frameSize);
                }
                if (data.bytesLeft() < frameSize) {
                    return false;
                }
                data.skipBytes((int) frameSize);
            }
            return true;
        } finally {
            data.setPosition(start);
        }
    }

    /**
     * Reads the frame at the position and leaves the position after it. A frame that the filter
     * rejects, that is compressed or encrypted, or that is padding gives null.
     */
    public static zzagd decodeFrame(int majorVersion, ByteArrayReader data, boolean unsignedFrameSizes, Id3FrameFilter frameFilter) {
        int id0 = data.readUnsignedByte();
        int id1 = data.readUnsignedByte();
        int id2 = data.readUnsignedByte();
        int id3 = majorVersion == 2 ? 0 : data.readUnsignedByte();
        int frameSize = majorVersion == 2 ? data.readUnsignedInt24()
                : majorVersion == 4 && !unsignedFrameSizes ? data.readSynchSafeInt() : data.readInt();
        int flags = majorVersion == 2 ? 0 : data.readUnsignedShort();
        if (id0 == 0 && id1 == 0 && id2 == 0 && id3 == 0 && frameSize == 0 && flags == 0) {
            data.setPosition(data.limit);
            return null;
        }
        int nextFramePosition = data.position + frameSize;
        if (nextFramePosition > data.limit) {
            DebugLog.warn("Id3Decoder", "Frame size exceeds remaining tag data");
            data.setPosition(data.limit);
            return null;
        }
        boolean skipped = frameFilter != null && !frameFilter.evaluate(majorVersion, id0, id1, id2, id3);
        // Version 3 flags: compressed 0x80 (with a 4-byte size), encrypted 0x40, grouped 0x20.
        // Version 4: grouped 0x40, compressed 0x08, encrypted 0x04, unsynchronized 0x02, data
        // length 0x01.
        boolean v4 = majorVersion == 4;
        boolean compressedOrEncrypted = (flags & (v4 ? 0x0C : 0xC0)) != 0;
        if (skipped || compressedOrEncrypted) {
            data.setPosition(nextFramePosition);
            return null;
        }
        int headerExtras = ((flags & (v4 ? 0x40 : 0x20)) != 0 ? 1 : 0) + (v4 && (flags & 0x01) != 0 ? 4 : 0);
        data.skipBytes(headerExtras);
        int bodySize = frameSize - headerExtras;
        if (v4 && (flags & 0x02) != 0) {
            bodySize = removeUnsynchronization(bodySize, data);
        }
        byte[] body = new byte[bodySize];
        data.readInto(0, bodySize, body);
        data.setPosition(nextFramePosition);
        char[] id = {(char) id0, (char) id1, (char) id2, (char) id3};
        return new zzagd(new String(id, 0, majorVersion == 2 ? 3 : 4), body);
    }
}
