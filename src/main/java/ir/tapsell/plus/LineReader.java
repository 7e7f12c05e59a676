package ir.tapsell.plus;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {
    public final Charset charset;
    public byte[] buf;
    public int pos;
    public int end;
    public final FileInputStream stream;

    /**
     * Only CharsetConstants.EXPECTED_CHARSET is accepted. A null charset throws null, which raises
     * a NullPointerException.
     */
    public LineReader(FileInputStream inputStream, Charset charset2) {
        if (charset2 != null) {
            if (charset2.equals(CharsetConstants.EXPECTED_CHARSET)) {
                this.stream = inputStream;
                this.charset = charset2;
                this.buf = new byte[8192];
                return;
            }
            throw new IllegalArgumentException("Unsupported encoding");
        }
        throw null;
    }

    public final String readLine() throws IOException {
        int i;
        // readLine and close both lock on the stream, so one thread never sees pos and end changed
        // halfway through a line.
        synchronized (this.stream) {
            byte[] bArr = this.buf;
            if (bArr != null) {
                // The buffer is refilled only when it is exhausted. End of stream before any byte
                // of a line raises EOFException.
                if (this.pos >= this.end) {
                    int read = this.stream.read(bArr, 0, bArr.length);
                    if (read == -1) {
                        throw new EOFException();
                    }
                    this.pos = 0;
                    this.end = read;
                }
                int i2 = this.pos;
                while (true) {
                    if (i2 == this.end) {
                        break;
                    } else if (this.buf[i2] == 10) {
                        int i3 = this.pos;
                        // Drop a carriage return that precedes the line feed.
                        if (i2 != i3) {
                            i = i2 - 1;
                            if (bArr[i] != 13) {
                                i = i2;
                            }
                        } else {
                            i = i2;
                        }
                        String str = new String(this.buf, i3, i - i3, this.charset.name());
                        this.pos = i2 + 1;
                        return str;
                    } else {
                        i2++;
                    }
                }
                // No line feed is in the buffered bytes, so they are collected with 80 extra bytes
                // of room and reading continues.
                LineBuffer byteArrayOutputStream = new LineBuffer(this, (this.end - this.pos) + 80);
                while (true) {
                    byteArrayOutputStream.write(this.buf, this.pos, this.end - this.pos);
                    // end is set to -1 before the read, so a read that throws cannot leave the
                    // same bytes counted again as unread.
                    this.end = -1;
                    FileInputStream fileInputStream = this.stream;
                    byte[] bArr2 = this.buf;
                    int read2 = fileInputStream.read(bArr2, 0, bArr2.length);
                    // End of stream after a partial line throws and drops the collected bytes. A
                    // final line without a line feed is therefore never returned.
                    if (read2 == -1) {
                        throw new EOFException();
                    }
                    this.pos = 0;
                    this.end = read2;
                    int i4 = this.pos;
                    while (true) {
                        if (i4 == this.end) {
                            break;
                        } else if (this.buf[i4] == 10) {
                            int i5 = this.pos;
                            if (i4 != i5) {
                                byteArrayOutputStream.write(this.buf, i5, i4 - i5);
                            }
                            this.pos = i4 + 1;
                            return byteArrayOutputStream.toString();
                        } else {
                            i4++;
                        }
                    }
                }
            } else {
                throw new IOException("LineReader is closed");
            }
        }
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        synchronized (this.stream) {
            // A second close does nothing. A null buf also marks the reader as closed for
            // readLine.
            if (this.buf != null) {
                this.buf = null;
                this.stream.close();
            }
        }
    }
}
