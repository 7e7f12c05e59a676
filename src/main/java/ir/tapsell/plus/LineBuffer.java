package ir.tapsell.plus;

import java.io.ByteArrayOutputStream;

/** Collects a line that spans LineReader's buffer refills; a carriage return at its end is dropped. */
public final class LineBuffer extends ByteArrayOutputStream {
    public final LineReader reader;

    public LineBuffer(LineReader reader, int size) {
        super(size);
        this.reader = reader;
    }

    @Override
    public String toString() {
        int length = (count > 0 && buf[count - 1] == 13) ? count - 1 : count;
        return new String(buf, 0, length, reader.charset);
    }
}
