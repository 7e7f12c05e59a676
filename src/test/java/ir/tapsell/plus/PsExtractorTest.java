/*
 * Builds MPEG-2 program stream bytes by hand (pack headers, PES packets with 33-bit timestamps,
 * stuffing, padding and an end code) and runs PsExtractor over them until it reports the end. Sink
 * and Track collect what the extractor emits: each track keeps the format it was given and records
 * every sample as its time in microseconds plus the bytes written since the previous sample.
 * readFrom reopens the input at whatever position the extractor asks for, so one loop serves both
 * plain reading and seeking. The tests check which streams get tracks, time bases, duration,
 * seekability and the computed seek position.
 */
package ir.tapsell.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class PsExtractorTest {

  /** An MPEG-2 pack header with the given SCR and no stuffing. */
  static byte[] pack(long scr) {
    // The SCR counts 90 kHz ticks, so 45000 is half a second; its 33 bits are split over bytes 4
    // to 8 around the marker bits in 0x44 and the two 0x04 values, as the MPEG-2 pack layout
    // requires. The low three bits of the last byte give the stuffing length, which 0xF8 leaves at
    // zero.
    return new byte[] {0, 0, 1, (byte) 0xBA,
        (byte) (0x44 | (scr >> 30 & 7) << 3 | (scr >> 28 & 3)), (byte) (scr >> 20),
        (byte) (0x04 | (scr >> 15 & 0x1F) << 3 | (scr >> 13 & 3)), (byte) (scr >> 5),
        (byte) (0x04 | (scr & 0x1F) << 3), 0x01, 0x01, (byte) 0x89, (byte) 0xC3, (byte) 0xF8};
  }

  /** A 33-bit PES timestamp after its 4-bit prefix, with its marker bits. */
  static byte[] timestamp(int prefix, long t) {
    // The first byte holds the prefix nibble, timestamp bits 32 to 30 and a set marker bit; bits
    // 29 to 15 and then bits 14 to 0 follow over two bytes each, each group closed by a set low
    // bit.
    return new byte[] {(byte) (prefix << 4 | (t >> 29 & 0x0E) | 1), (byte) (t >> 22),
        (byte) ((t >> 14 & 0xFE) | 1), (byte) (t >> 7), (byte) ((t << 1 & 0xFE) | 1)};
  }

  /** A PES packet with a PTS. */
  static byte[] pes(int streamId, long pts, byte... payload) {
    return pes(streamId, pts, -1, payload);
  }

  /** A PES packet with a PTS, and a DTS when dts is not negative. */
  static byte[] pes(int streamId, long pts, long dts, byte... payload) {
    // A PTS alone uses flags 0x80, prefix 2 and five header bytes; with a DTS the flags become
    // 0xC0, the PTS takes prefix 3, the DTS prefix 1, and the header grows to ten bytes.
    boolean hasDts = dts >= 0;
    byte[] packet = join(new byte[] {0, 0, 1, (byte) streamId, 0, 0, (byte) 0x80,
        (byte) (hasDts ? 0xC0 : 0x80), (byte) (hasDts ? 10 : 5)}, timestamp(hasDts ? 3 : 2, pts),
        hasDts ? timestamp(1, dts) : new byte[0], payload);
    // The length field counts only what follows it, so the four start-code bytes and the two
    // length bytes are left out: pes(0xE0, 90000, 1, 2, 3) is 17 bytes long and stores 11.
    packet[4] = (byte) (packet.length - 6 >> 8);
    packet[5] = (byte) (packet.length - 6);
    return packet;
  }

  static byte[] join(byte[]... parts) {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    for (byte[] part : parts) {
      out.write(part, 0, part.length);
    }
    return out.toByteArray();
  }

  /**
   * Keeps the type it was created with and the last format it received; samples are kept as
   * strings so a whole track can be compared in one assertion.
   */
  static final class Track implements SampleOutput {
    final int type;
    TrackFormat format;
    final ByteArrayOutputStream pending = new ByteArrayOutputStream();
    final List<String> samples = new ArrayList<>();

    Track(int type) {
      this.type = type;
    }

    @Override
    public void format(TrackFormat format) {
      this.format = format;
    }

    @Override
    public void sampleData(ByteArrayReader data, int length) {
      byte[] bytes = new byte[length];
      data.readInto(0, length, bytes);
      pending.write(bytes, 0, length);
    }

    @Override
    public void sampleMetadata(long timeUs, int flags, int size, int offset) {
      // The pending buffer is emptied after each sample, so every entry holds only the bytes
      // written since the previous sampleMetadata call.
      samples.add(timeUs + ":" + Arrays.toString(pending.toByteArray()));
      pending.reset();
    }
  }

  static final class Sink implements TrackSink {
    /**
     * Insertion order keeps tracks in the order the extractor created them, which the key-order
     * assertion depends on; a repeated id would replace the earlier track.
     */
    final Map<Integer, Track> tracks = new LinkedHashMap<>();
    SeekPoints seekMap;

    @Override
    public SampleOutput track(int id, int type) {
      Track track = new Track(type);
      tracks.put(id, track);
      return track;
    }

    @Override
    public void endTracks() {
    }

    @Override
    public void setSeekMap(SeekPoints seekMap) {
      this.seekMap = seekMap;
    }
  }

  /** Reads from the position on to the end, going where the extractor asks. */
  static void readFrom(PsExtractor extractor, byte[] data, long position) throws Exception {
    StreamInput input = new StreamInput(data, position);
    SeekTarget target = new SeekTarget();
    int result;
    // -1 ends the read; 1 means the extractor has set target.position and wants bytes from there,
    // so a fresh input starts at that offset; any other result keeps reading the current input.
    while ((result = extractor.read(input, target)) != -1) {
      if (result == 1) {
        input = new StreamInput(data, target.position);
      }
    }
  }

  @Test
  public void readsOneTrackPerStreamWithTheTimedPayloads() throws Exception {
    // The first pack has two stuffing bytes; a padding stream (no reader) holds a start code of
    // another video stream, which is skipped with its packet; nothing is read after the end code.
    byte[] first = join(pack(45000), new byte[] {(byte) 0xFF, (byte) 0xFF});
    // Sets the stuffing length in the pack's last byte to 2, matching the two 0xFF bytes appended
    // after it.
    first[13] |= 2;
    // The first PTS, 90000, becomes time 0, so the audio PTS 180000 gives (180000 - 90000) / 90000
    // s = 1000000 us and the AC-3 PTS 270000 gives 2000000 us; stream 0xE1 inside the padding and
    // the video packet after 0xB9 must add nothing.
    byte[] data = join(first, pes(0xE0, 90000, (byte) 1, (byte) 2, (byte) 3),
        pes(0xBE, 0, (byte) 0, (byte) 0, (byte) 1, (byte) 0xE1),
        pack(135000), pes(0xC0, 180000, (byte) 4, (byte) 5),
        pack(225000), pes(0xBD, 270000, (byte) 6),
        new byte[] {0, 0, 1, (byte) 0xB9, 0, 0}, pes(0xE0, 360000, (byte) 9));
    PsExtractor extractor = new PsExtractor();
    assertTrue(extractor.sniff(new StreamInput(data, 0)));
    Sink sink = new Sink();
    extractor.init(sink);
    readFrom(extractor, data, 0);

    List<Track> tracks = new ArrayList<>(sink.tracks.values());
    assertEquals(Arrays.asList(0xE0, 0xC0, 0xBD), new ArrayList<>(sink.tracks.keySet()));
    assertEquals("video/mpeg2", tracks.get(0).format.sampleMimeType);
    // The format id is the stream id written in decimal: 0xE0 is 224.
    assertEquals("224", tracks.get(0).format.id);
    assertEquals(Arrays.asList("0:[1, 2, 3]"), tracks.get(0).samples);
    assertEquals(1, tracks.get(1).type);
    assertEquals("audio/mpeg", tracks.get(1).format.sampleMimeType);
    assertEquals(Arrays.asList("1000000:[4, 5]"), tracks.get(1).samples);
    assertEquals("audio/ac3", tracks.get(2).format.sampleMimeType);
    assertEquals(Arrays.asList("2000000:[6]"), tracks.get(2).samples);
    // The duration runs from the first SCR to the last.
    assertTrue(sink.seekMap instanceof PsSeeker);
    // (225000 - 45000) / 90000 = 2 s between the first and the last SCR.
    assertEquals(2000000L, sink.seekMap.getDurationUs());
  }

  @Test
  public void sniffRejectsOtherBytes() {
    // Twenty equal bytes hold no 0x000001 start code.
    byte[] notPs = new byte[20];
    Arrays.fill(notPs, (byte) 0x47);
    assertFalse(new PsExtractor().sniff(new StreamInput(notPs, 0)));
    // A pack start code with any marker bit wrong is an MPEG-1 or broken header.
    for (int i : new int[] {4, 6, 8, 9, 12}) {
      byte[] badMarkers = join(pack(0), pes(0xE0, 0));
      // Flips bit 2 in bytes 4, 6 and 8 and bit 0 in bytes 9 and 12; a single wrong bit in the
      // header must be enough to fail the sniff.
      badMarkers[i] ^= i < 9 ? 4 : 1;
      assertFalse(new PsExtractor().sniff(new StreamInput(badMarkers, 0)));
    }
  }

  @Test
  public void timesCountFromTheFirstDecodeTimestampWithAll33Bits() throws Exception {
    // 2^32 + 90000 needs bit 32, the top bit of the 33-bit field. Times count from the first DTS,
    // not the first PTS: the first PTS lies 9000 ticks past it, giving 9000 / 90000 s = 100000 us,
    // and the second 200000 us.
    long dts = (1L << 32) + 90000;
    byte[] data = join(pes(0xE0, dts + 9000, dts, (byte) 1), pes(0xE0, dts + 18000, dts + 9000, (byte) 2));
    Sink sink = new Sink();
    PsExtractor extractor = new PsExtractor();
    extractor.init(sink);
    readFrom(extractor, data, 0);
    assertEquals(Arrays.asList("100000:[1]", "200000:[2]"), sink.tracks.get(0xE0).samples);
  }

  @Test
  public void withoutPackHeadersTheDurationIsUnknownAndTheMapUnseekable() throws Exception {
    // Only PES packets and no pack headers, so there is no SCR to give a duration; PTS 9000
    // becomes 100000 us after the first PTS of 0.
    byte[] data = join(pes(0xE0, 0, (byte) 7), pes(0xE0, 9000, (byte) 8));
    Sink sink = new Sink();
    PsExtractor extractor = new PsExtractor();
    extractor.init(sink);
    readFrom(extractor, data, 0);
    assertFalse(sink.seekMap.isSeekableNow());
    assertEquals(Arrays.asList("0:[7]", "100000:[8]"), sink.tracks.get(0xE0).samples);
  }

  @Test
  public void seekSearchesThePackOfTheTargetTime() throws Exception {
    // Each of the twenty units is a 14-byte pack plus a 114-byte PES packet, 128 bytes, 2560 in
    // all, with SCR and PTS both at i seconds.
    byte[][] parts = new byte[40][];
    for (int i = 0; i < 20; i++) {
      byte[] payload = new byte[100];
      Arrays.fill(payload, (byte) i);
      parts[2 * i] = pack(i * 90000L);
      parts[2 * i + 1] = pes(0xE0, i * 90000L, payload);
    }
    byte[] data = join(parts);
    Sink sink = new Sink();
    PsExtractor extractor = new PsExtractor();
    extractor.init(sink);
    readFrom(extractor, data, 0);
    Track video = sink.tracks.get(0xE0);
    assertEquals(20, video.samples.size());
    // 10 s of 19 s over 2560 bytes, less a twentieth of a 188-byte frame.
    assertEquals(1338L, sink.seekMap.getSeekPoints(10000000L).first.position);

    video.samples.clear();
    // Reading starts at data.length, where nothing is left, so the ten samples can only come from
    // the position the extractor requests.
    extractor.seek(0, 10000000L);
    readFrom(extractor, data, data.length);
    assertEquals(10, video.samples.size());
    // Unit 10 carries payload bytes of value 10 at 10000000 us, so the first sample after the seek
    // is the one at the target time.
    assertTrue(video.samples.get(0).startsWith("10000000:[10, 10"));
    // The reader's pending seek is cleared once the seek has been resolved.
    assertSame(null, extractor.psReader.pendingSeek);
  }
}
