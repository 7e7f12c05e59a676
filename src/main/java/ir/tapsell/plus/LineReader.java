/*
 * Reads lines from a FileInputStream through an 8192-byte buffer, where pos and end bound the
 * bytes not yet consumed. readLine scans those bytes for a line feed (byte 10) and returns the
 * text before it. If the buffer runs out first, it copies the rest into a LineBuffer, refills and
 * keeps scanning. Reads and close lock on the stream. close nulls the buffer, and a null buffer is
 * what makes later reads throw IOException.
 */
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

    public LineReader(FileInputStream inputStream, Charset charset) {
        if (charset != null) {
            // Only EXPECTED_CHARSET is accepted; any other charset throws IllegalArgumentException
            // before any field is set.
            if (charset.equals(CharsetConstants.EXPECTED_CHARSET)) {
                this.stream = inputStream;
                this.charset = charset;
                this.buf = new byte[8192];
                return;
            }
            throw new IllegalArgumentException("Unsupported encoding");
        }
        // throw null raises a NullPointerException for a null charset.
        throw null;
    }

    public final String readLine() throws IOException {
        int lineEnd;
        synchronized (this.stream) {
            byte[] buffer = this.buf;
            if (buffer != null) {
                // The buffer is refilled only after every buffered byte is consumed. End of stream
                // with nothing buffered throws EOFException instead of returning null.
                if (this.pos >= this.end) {
                    int read = this.stream.read(buffer, 0, buffer.length);
                    if (read == -1) {
                        throw new EOFException();
                    }
                    this.pos = 0;
                    this.end = read;
                }
                int index = this.pos;
                while (true) {
                    if (index == this.end) {
                        break;
                    } else if (this.buf[index] == 10) {
                        int lineStart = this.pos;
                        // Drop a carriage return that precedes the line feed.
                        if (index != lineStart) {
                            lineEnd = index - 1;
                            if (buffer[lineEnd] != 13) {
                                lineEnd = index;
                            }
                        } else {
                            lineEnd = index;
                        }
                        // Example: bytes a, b, CR, LF at pos 0 give index 3 and lineEnd 2, so the
                        // line is "ab" and pos moves to 4. A line feed right at pos gives an empty
                        // string.
                        String line = new String(this.buf, lineStart, lineEnd - lineStart, this.charset.name());
                        this.pos = index + 1;
                        return line;
                    } else {
                        index++;
                    }
                }
                // No line feed is in the buffer, so the partial line goes into a LineBuffer sized
                // for the leftover bytes plus 80, and the loop refills until a line feed appears.
                LineBuffer lineBuffer = new LineBuffer(this, (this.end - this.pos) + 80);
                while (true) {
                    lineBuffer.write(this.buf, this.pos, this.end - this.pos);
                    // Setting end to -1 marks the buffer empty before the read, so if read throws,
                    // the next readLine refills instead of returning bytes already copied into
                    // lineBuffer.
                    this.end = -1;
                    FileInputStream input = this.stream;
                    byte[] bytes = this.buf;
                    int read = input.read(bytes, 0, bytes.length);
                    // The stream ends in mid-line, so the bytes collected so far are discarded and
                    // EOFException is thrown.
                    if (read == -1) {
                        throw new EOFException();
                    }
                    this.pos = 0;
                    this.end = read;
                    int refillIndex = this.pos;
                    while (true) {
                        if (refillIndex == this.end) {
                            break;
                        } else if (this.buf[refillIndex] == 10) {
                            int lineStart = this.pos;
                            // Bytes before the line feed are appended only when there are some.
                            // The line feed is skipped by moving pos past it.
                            if (refillIndex != lineStart) {
                                lineBuffer.write(this.buf, lineStart, refillIndex - lineStart);
                            }
                            this.pos = refillIndex + 1;
                            return lineBuffer.toString();
                        } else {
                            refillIndex++;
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
        // A second close finds buf null and does not close the stream again.
        synchronized (this.stream) {
            if (this.buf != null) {
                this.buf = null;
                this.stream.close();
            }
        }
    }
}
