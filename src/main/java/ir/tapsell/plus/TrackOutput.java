/*
 * Receives one track's extracted data: format and DRM information, sample metadata such as time,
 * flags, size and offset, and sample bytes read straight from an ExtractorInput or appended
 * directly.
 */
package ir.tapsell.plus;

import java.io.EOFException;

public interface TrackOutput {
    void onFormatAvailable(int i, Format format);

    void onDrmInitData(DrmInitData drmInitData);

    void onSampleMetadata(long timeUs, int flags, int size, int offset, CryptoInfo cryptoData);

    int readSampleDataFromInput(ExtractorInput input, int length, boolean allowEndOfInput) throws FormatParseException, BadDataException, UnsupportedFormatException, SeekFailedException, TruncatedInputException, EOFException;

    int readSampleFromInput(ExtractorInput input, int length, boolean allowEndOfInput) throws FormatParseException, BadDataException, UnsupportedFormatException, SeekFailedException, TruncatedInputException, EOFException;

    void appendSampleData(Format format, int length, int offset);
}
