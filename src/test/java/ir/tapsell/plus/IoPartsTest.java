/*
 * Covers I/O helpers: LineReader, which returns US-ASCII lines ended by LF or CRLF;
 * NioFileSystem's move and metadata; ZipTimestampParser, which fills three ValueRef holders with
 * millisecond times from a timestamp field; SocketTimeout, which closes its socket on timeout;
 * MappedFileDigestSource, which feeds a file region to digests; and ByteBufferInputStream, which
 * reads a list of buffers as one stream. Test files are written into a JUnit TemporaryFolder, so
 * each test starts from fresh files.
 */
package ir.tapsell.plus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Arrays;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class IoPartsTest {
    /**
     * TemporaryFolder makes a new root for each test method and deletes it afterwards, so files
     * never carry over between tests.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Writes content as US-ASCII, the only charset LineReader takes, so byte counts equal
     * character counts: "hello" is 5 bytes.
     */
    File file(String content) throws IOException {
        File f = tmp.newFile();
        Files.write(f.toPath(), content.getBytes(StandardCharsets.US_ASCII));
        return f;
    }

    LineReader reader(String content) throws IOException {
        return new LineReader(new FileInputStream(file(content)), StandardCharsets.US_ASCII);
    }

    @Test
    public void lineReaderReadsCrLfAndLfLinesThenEof() throws IOException {
        // The empty line between two LFs comes back as ""; the trailing "unterminated" has no line
        // end, so the reader throws EOFException rather than returning it.
        LineReader reader = reader("first\r\nsecond\n\nunterminated");
        assertEquals("first", reader.readLine());
        assertEquals("second", reader.readLine());
        assertEquals("", reader.readLine());
        assertThrows(EOFException.class, reader::readLine);
    }

    @Test
    public void lineReaderJoinsALineAcrossRefills() throws IOException {
        // The test name expects this 9000-character line to span more than one refill; it must
        // still come back whole without its CR, and reading must go on with "next".
        char[] longLine = new char[9000];
        Arrays.fill(longLine, 'x');
        LineReader reader = reader(new String(longLine) + "\r\nnext\n");
        assertEquals(new String(longLine), reader.readLine());
        assertEquals("next", reader.readLine());
    }

    @Test
    public void lineReaderRefusesOtherCharsetsAndReadsAfterClose() throws IOException {
        FileInputStream in = new FileInputStream(file("a\n"));
        // Only US-ASCII is taken: UTF-8 fails with IllegalArgumentException and a null charset
        // with NullPointerException.
        assertThrows(IllegalArgumentException.class, () -> new LineReader(in, StandardCharsets.UTF_8));
        assertThrows(NullPointerException.class, () -> new LineReader(in, null));
        LineReader reader = reader("a\n");
        reader.close();
        // A second close must not throw; after close readLine fails with the fixed message
        // "LineReader is closed".
        reader.close();
        assertEquals("LineReader is closed", assertThrows(IOException.class, reader::readLine).getMessage());
    }

    @Test
    public void nioFileSystemMovesOverTheTargetAndReadsMetadata() throws IOException {
        NioFileSystem fs = new NioFileSystem();
        File source = file("hello");
        File target = file("old target");
        // The target already exists, so move must replace it: the source is gone and the target
        // holds "hello".
        fs.move(new FilePath(source.getPath()), new FilePath(target.getPath()));
        assertFalse(source.exists());
        assertEquals("hello", new String(Files.readAllBytes(target.toPath()), StandardCharsets.US_ASCII));

        FileMetadata metadata = fs.metadata(new FilePath(target.getPath()));
        assertTrue(metadata.isRegularFile);
        assertFalse(metadata.isDirectory);
        // size and lastModifiedAtMillis are boxed Long values; 5 is the byte length of "hello".
        assertEquals(Long.valueOf(5), metadata.size);
        assertEquals(Long.valueOf(target.lastModified()), metadata.lastModifiedAtMillis);
        assertTrue(fs.metadata(new FilePath(tmp.getRoot().getPath())).isDirectory);
    }

    @Test
    public void nioFileSystemErrors() throws IOException {
        NioFileSystem fs = new NioFileSystem();
        FilePath missing = new FilePath(new File(tmp.getRoot(), "missing").getPath());
        // Metadata for a path that does not exist is null rather than an exception, while moving
        // from that path throws FileNotFoundException.
        assertNull(fs.metadata(missing));
        assertThrows(FileNotFoundException.class, () -> fs.move(missing, new FilePath(file("t").getPath())));
        assertThrows(NullPointerException.class, () -> fs.move(missing, null));
        // A FileTime of 0 millis maps to null, so the epoch itself counts as no time at all.
        assertNull(NioFileSystem.fileTimeToMillis(java.nio.file.attribute.FileTime.fromMillis(0)));
    }

    /**
     * Builds a ByteSource over exactly the given bytes, each int narrowed to a byte (0xff becomes
     * -1), flipped so position is 0 and limit is the count.
     */
    static ByteSource bytes(int... values) {
        ByteBuffer buffer = ByteBuffer.allocate(values.length);
        for (int v : values) {
            buffer.put((byte) v);
        }
        buffer.flip();
        return new ByteSource(buffer);
    }

    @Test
    public void zipTimestampParserReadsTheExtendedTimestampInMillis() {
        ValueRef access = new ValueRef();
        ValueRef modified = new ValueRef();
        ValueRef created = new ValueRef();
        // Flags 7: all three times, little-endian seconds 1, 256 and 0x7fffffff.
        ByteSource source = bytes(7, 1, 0, 0, 0, 0, 1, 0, 0, 0xff, 0xff, 0xff, 0x7f);
        // invoke takes the field's header id and its data length: 13 is one flag byte plus three
        // 4-byte times. Times are read little-endian, so 1,0,0,0 gives 1 second, 0,1,0,0 gives 256
        // seconds and ff,ff,ff,7f gives 0x7fffffff; each is multiplied by 1000 into millis.
        Object result = new ZipTimestampParser(source, access, modified, created).invoke(21589, 13L);
        // A handled field answers UnitValue.INSTANCE.
        assertSame(UnitValue.INSTANCE, result);
        assertEquals(1000L, access.value);
        assertEquals(256000L, modified.value);
        // The largest positive 32-bit seconds value times 1000 is checked as a long, so the parser
        // must not overflow int arithmetic here.
        assertEquals(0x7fffffffL * 1000L, created.value);
    }

    @Test
    public void zipTimestampParserSkipsOtherFieldsAndRefusesShortOnes() {
        ValueRef access = new ValueRef();
        ByteSource source = bytes(2, 1, 0, 0, 0);
        // Header id 1 is not the timestamp field, so the holders stay unset and the source is not
        // advanced.
        new ZipTimestampParser(source, access, new ValueRef(), new ValueRef()).invoke(1, 5L);
        assertNull(access.value);
        assertEquals(0, source.data.position());
        assertThrows(IOException.class,
                () -> new ZipTimestampParser(source, access, new ValueRef(), new ValueRef()).invoke(21589, 0L));
        assertEquals(0, source.data.position());
        // Flag 2 asks for one time: 5 bytes, not 4.
        assertThrows(IOException.class,
                () -> new ZipTimestampParser(bytes(2, 1, 0, 0, 0), access, new ValueRef(), new ValueRef()).invoke(21589, 4L));
        // access stays null after the short field is refused.
        assertNull(access.value);
    }

    @Test
    public void socketTimeoutClosesItsSocketAndMakesTimeoutException() throws Exception {
        // Port 0 picks a free loopback port; the client connects into the backlog of 1 without the
        // server accepting, which is enough for close to be observed.
        try (ServerSocket server = new ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress());
                Socket socket = new Socket(server.getInetAddress(), server.getLocalPort())) {
            SocketTimeout timeout = new SocketTimeout(socket);
            // timedOut closes the socket the SocketTimeout was built with.
            timeout.timedOut();
            assertTrue(socket.isClosed());
            IOException cause = new IOException("read failed");
            IOException e = timeout.newTimeoutException(cause);
            assertTrue(e instanceof SocketTimeoutException);
            assertEquals("timeout", e.getMessage());
            assertSame(cause, e.getCause());
            // newTimeoutException gives a SocketTimeoutException with message "timeout", attaching
            // the cause when one is given and no cause for null.
            assertNull(timeout.newTimeoutException(null).getCause());
        }
    }

    /**
     * A socket whose close throws the given error, so SocketTimeout's handling of close failures
     * can be driven.
     */
    static Socket failingSocket(AssertionError error) {
        return new Socket() {
            @Override
            public synchronized void close() {
                throw error;
            }
        };
    }

    @Test
    public void socketTimeoutLogsIgnorableCloseErrorsOnly() {
        // Silences the shared logger so the swallowed close failure below prints nothing.
        Logs.logger.setLevel(java.util.logging.Level.OFF);
        // The first error, with a getsockname message and an IOException cause, is swallowed; the
        // second, with neither, must come out of timedOut as the same instance.
        AssertionError ignorable = new AssertionError("getsockname failed", new IOException());
        new SocketTimeout(failingSocket(ignorable)).timedOut();
        AssertionError other = new AssertionError("broken");
        assertSame(other, assertThrows(AssertionError.class, () -> new SocketTimeout(failingSocket(other)).timedOut()));
        // The constructor refuses a null socket.
        assertThrows(NullPointerException.class, () -> new SocketTimeout(null));
    }

    @Test
    public void mappedFileDigestSourceFeedsItsRegionToEachDigest() throws Exception {
        try (RandomAccessFile raf = new RandomAccessFile(file("hello world, again"), "r")) {
            // The region starts at file offset 6 and is 12 bytes long, "world, again"; region
            // offsets 0 to 4 are "world".
            MappedFileDigestSource source = new MappedFileDigestSource(raf.getChannel(), 6, 12);
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            MessageDigest sha = MessageDigest.getInstance("SHA-256");
            // feedDigests updates every digest in the array with the same 5 bytes from region
            // offset 0, so each ends equal to a digest of "world".
            source.feedDigests(new MessageDigest[] {md5, sha}, 0, 5);
            byte[] world = "world".getBytes(StandardCharsets.US_ASCII);
            assertArrayEquals(MessageDigest.getInstance("MD5").digest(world), md5.digest());
            assertArrayEquals(MessageDigest.getInstance("SHA-256").digest(world), sha.digest());
            // size reports the region length given to the constructor, not the 18-byte file
            // length.
            assertEquals(12, source.size());
        }
    }

    @Test
    public void byteBufferInputStreamReadsAcrossHeapAndDirectBuffers() throws IOException {
        // A slice: its array starts one byte before its content.
        ByteBuffer heap = ByteBuffer.wrap("-xab".getBytes(StandardCharsets.US_ASCII), 1, 3).slice();
        // The slice holds "xab"; moving its position past x makes 'a' the first byte, so the
        // stream must honour both the slice's array offset and its position.
        heap.position(1);
        ByteBuffer direct = ByteBuffer.allocateDirect(3);
        direct.put("cde".getBytes(StandardCharsets.US_ASCII)).flip();
        ByteBuffer last = ByteBuffer.wrap("fg".getBytes(StandardCharsets.US_ASCII));
        InputStream in = new ByteBufferInputStream(Arrays.asList(heap, direct, last));
        assertEquals('a', in.read());
        byte[] out = new byte[8];
        // A bulk read returns only what the current buffer still holds: one byte 'b', not 8,
        // though more data follows in later buffers.
        assertEquals(1, in.read(out, 0, 8));
        assertEquals('b', out[0]);
        assertEquals(1, in.read(out, 0, 1));
        assertEquals('c', out[0]);
        assertEquals('d', in.read());
        assertEquals(1, in.read(out, 1, 8));
        assertEquals('e', out[1]);
        // Reading through the stream leaves the direct buffer's own position at 0.
        assertEquals(0, direct.position());
        assertEquals('f', in.read());
        assertEquals('g', in.read());
        assertEquals(-1, in.read());
        assertEquals(-1, in.read(out, 0, 8));
        // An empty list is at end of stream from the first read.
        assertEquals(-1, new ByteBufferInputStream(Arrays.asList()).read());
    }
}
