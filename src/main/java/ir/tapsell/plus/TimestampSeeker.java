/*
 * Interface for a reader that is told seek positions, overall or per track, and reads from a
 * PositionInput at a given position.
 */
package ir.tapsell.plus;

import java.io.EOFException;

public interface TimestampSeeker {

    public void onSeekPosition(long position);

    public void onSeekTrack(int index, long position);

    public boolean read(PositionInput positionInput, long position) throws FormatParseException, BadDataException, UnsupportedFormatException, SeekFailedException, TruncatedInputException, EOFException;
}
