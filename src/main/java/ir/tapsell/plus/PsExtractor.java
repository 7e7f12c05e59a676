/*
 * Parses an MPEG-2 program stream one step per read call, returning 0 to continue, 1 after storing
 * a byte position the caller must seek to, or -1 at the end. When the input length is known, the
 * first calls estimate the duration from the last and first pack-header timestamps within 20000
 * bytes of each end. After that it publishes a seek map and walks packets, creating a PesReader
 * per audio, video or private stream id until track discovery ends. init must supply the output
 * before read, and seek resets the shared timestamp corrector, the PsSeeker target and every
 * stream reader.
 */
package ir.tapsell.plus;

import android.util.SparseArray;

import java.util.List;

/**
 * Extracts data from the MPEG-2 PS container format.
 */
public final class PsExtractor implements MediaExtractor {

  /**
   * Shared by every PesReader, so all streams convert timestamps from one base; seek resets it.
   */
  public final TimestampCorrector timestampAdjuster;
  public final ByteArrayReader psPacketBuffer;
  /**
   * Keyed by the stream id byte of the start code; an id with no entry has its packets skipped.
   */
  public final SparseArray<PesReader> payloadReaders;
  public final DurationScanner durationReader;

  /**
   * Each is set when a matching stream reader is created; together they shorten the discovery
   * window.
   */
  public boolean hasVideo;
  public boolean hasAudio;
  /**
   * Once true, no new stream readers are created, and endTracks has already been called.
   */
  public boolean outputDone;

  /**
   * Input position when the latest new stream was found; discovery ends 8192 bytes past it once
   * audio and video both exist.
   */
  public long firstPosition;

  /**
   * Stays null unless a duration was found; when set, it handles pending seeks before normal
   * parsing.
   */
  public PsSeeker psReader;
  public TrackSink output;
  public boolean extractorStarted;

  public PsExtractor() {
    timestampAdjuster = new TimestampCorrector();
    psPacketBuffer = new ByteArrayReader(4096);
    payloadReaders = new SparseArray<>();
    durationReader = new DurationScanner(0);
  }

  @Override
  public boolean sniff(PositionInput input) {
    // Peeks 14 bytes without consuming them: the first four must be the pack start code, then
    // bytes 4, 6, 8, 9 and 12 must show fixed bit patterns.
    byte[] scratch = new byte[14];
    StreamInput streamInput = (StreamInput) input;
    streamInput.peekFully(scratch, 0, 14, false);
    if (0x000001BA != (((scratch[0] & 0xFF) << 24) | ((scratch[1] & 0xFF) << 16)
        | ((scratch[2] & 0xFF) << 8) | (scratch[3] & 0xFF))) {
      return false;
    }
    if ((scratch[4] & 0xC4) != 0x44 || (scratch[6] & 0x04) != 0x04 || (scratch[8] & 0x04) != 0x04
        || (scratch[9] & 0x01) != 0x01 || (scratch[12] & 0x03) != 0x03) {
      return false;
    }
    // The low three bits of byte 13 give 0 to 7 stuffing bytes to skip; the next three bytes must
    // be the 0x000001 prefix of a following start code.
    streamInput.advancePeek(scratch[13] & 0x07, false);
    streamInput.peekFully(scratch, 0, 3, false);
    return 0x000001 == (((scratch[0] & 0xFF) << 16) | ((scratch[1] & 0xFF) << 8) | (scratch[2] & 0xFF));
  }

  @Override
  public void init(TrackSink output) {
    this.output = output;
  }

  @Override
  public void seek(long position, long timeUs) {
    boolean hasTimestamp;
    boolean needsReset;
    // The offset is read under the corrector's lock; the unset marker, Long.MIN_VALUE + 1, means
    // no timestamp base yet, so the corrector is simply reset.
    synchronized (timestampAdjuster) {
      hasTimestamp = timestampAdjuster.offset != -9223372036854775807L;
    }

    if (hasTimestamp) {
      long firstTimestamp = timestampAdjuster.getFirstTimestamp();
      // Reset happens only when the known first timestamp is nonzero and differs from the target;
      // a first timestamp of 0, for example, leaves the corrector as it is.
      needsReset = firstTimestamp != -9223372036854775807L && firstTimestamp != 0L;
      if (needsReset) {
        needsReset = firstTimestamp != timeUs;
      }

      if (needsReset) {
        timestampAdjuster.reset(timeUs);
      }
    } else {
      timestampAdjuster.reset(timeUs);
    }

    if (psReader != null) {
      psReader.setSeekTarget(timeUs);
    }

    // Each stream must see a fresh DTS again, and its stream reader is told to seek.
    for (int i = 0; i < payloadReaders.size(); ++i) {
      PesReader stream = payloadReaders.valueAt(i);
      stream.seenFirstDts = false;
      stream.streamReader.seek();
    }
  }

  @Override
  public int read(PositionInput input, SeekTarget seekPosition) throws MediaParseException {
    Guard.checkPresent(output);
    long inputLength = input.getLength();
    boolean canReadDuration = inputLength != -1L;
    // Duration scanning runs only with a known length and spans several calls, each flag in
    // durationReader marking a finished phase.
    if (canReadDuration && !durationReader.durationRead) {
      ByteArrayReader scanBuffer = durationReader.buffer;
      // Find the last pack header near the end of the input.
      if (!durationReader.lastScrRead) {
        long length = input.getLength();
        // A 50000-byte input is searched for 20000 bytes from position 30000; an 8000-byte input
        // is searched whole from 0.
        int bytesToSearch = (int) Math.min(20000L, length);
        long searchStartPosition = length - bytesToSearch;
        // Returning 1 asks the caller to seek there and call again; the next call finds the
        // position matching and scans.
        if (input.getPosition() != searchStartPosition) {
          seekPosition.position = searchStartPosition;
          return 1;
        }
        scanBuffer.resize(bytesToSearch);
        input.resetPeekPosition();
        ((StreamInput) input).peekFully(scanBuffer.data, 0, bytesToSearch, false);
        long lastScr = -9223372036854775807L;
        int searchStart = scanBuffer.position;
        // Walks backward from the last position with four readable bytes and keeps the first valid
        // SCR it meets, which is the last one in the window.
        for (int searchPosition = scanBuffer.limit - 4; searchPosition >= searchStart; searchPosition--) {
          if (DurationScanner.peekIntAt(searchPosition, scanBuffer.data) == 0x000001BA) {
            scanBuffer.setPosition(searchPosition + 4);
            long scr = DurationScanner.readScr(scanBuffer);
            if (scr != -9223372036854775807L) {
              lastScr = scr;
              break;
            }
          }
        }
        durationReader.lastScr = lastScr;
        durationReader.lastScrRead = true;
        return 0;
      }
      // Without an end SCR no duration can be computed, so scanning stops and the buffer is
      // pointed at an empty array.
      if (durationReader.lastScr == -9223372036854775807L) {
        scanBuffer.setData(0, BinarySearchUtil.EMPTY_BYTES);
        durationReader.durationRead = true;
        input.resetPeekPosition();
        return 0;
      }
      // Find the first pack header near the start of the input.
      if (!durationReader.firstScrRead) {
        int bytesToSearch = (int) Math.min(20000L, input.getLength());
        if (input.getPosition() != 0L) {
          seekPosition.position = 0L;
          return 1;
        }
        scanBuffer.resize(bytesToSearch);
        input.resetPeekPosition();
        ((StreamInput) input).peekFully(scanBuffer.data, 0, bytesToSearch, false);
        int searchPosition = scanBuffer.position;
        int searchLimit = scanBuffer.limit;
        long firstScr;
        while (true) {
          // The loop continues only while four bytes remain from searchPosition, so peekIntAt
          // never reads past the limit; reaching the end leaves the unset marker.
          if (searchPosition >= searchLimit - 3) {
            firstScr = -9223372036854775807L;
            break;
          }
          if (DurationScanner.peekIntAt(searchPosition, scanBuffer.data) == 0x000001BA) {
            scanBuffer.setPosition(searchPosition + 4);
            firstScr = DurationScanner.readScr(scanBuffer);
            if (firstScr != -9223372036854775807L) {
              break;
            }
          }
          searchPosition++;
        }
        durationReader.firstScr = firstScr;
        durationReader.firstScrRead = true;
        return 0;
      }
      long firstScr = durationReader.firstScr;
      if (firstScr == -9223372036854775807L) {
        scanBuffer.setData(0, BinarySearchUtil.EMPTY_BYTES);
        durationReader.durationRead = true;
        input.resetPeekPosition();
        return 0;
      }
      TimestampCorrector corrector = durationReader.corrector;
      // The first SCR goes through adjust and the last through toUs, and their difference becomes
      // durationUs.
      long firstScrUs = corrector.adjust(firstScr);
      durationReader.durationUs = corrector.toUs(durationReader.lastScr) - firstScrUs;
      scanBuffer.setData(0, BinarySearchUtil.EMPTY_BYTES);
      durationReader.durationRead = true;
      input.resetPeekPosition();
      return 0;
    }
    if (!extractorStarted) {
      extractorStarted = true;
      // A known duration gets a PsSeeker whose seek map is published; otherwise a SeekPointResult
      // carrying the unset duration is used.
      if (durationReader.durationUs != -9223372036854775807L) {
        PsSeeker psDurationReader =
            new PsSeeker(new SeekConverter(9), new ObjectHolder(durationReader.corrector),
                durationReader.durationUs, durationReader.durationUs + 1L, 0L, inputLength, 188L, 1000);
        this.psReader = psDurationReader;
        output.setSeekMap(psDurationReader.seekMap);
      } else {
        output.setSeekMap(new SeekPointResult(durationReader.durationUs, 0L));
      }
    }
    // An outstanding seek request is handled by the PsSeeker before any packet is parsed.
    if (psReader != null && psReader.pendingSeek != null) {
      return psReader.handlePendingSeek(input, seekPosition);
    }
    input.resetPeekPosition();
    long skippingBytes;
    if (canReadDuration) {
      skippingBytes = inputLength - input.getPeekPosition();
    } else {
      skippingBytes = -1L;
    }

    // Fewer than four bytes before the known end cannot hold a start code, so parsing ends.
    if (skippingBytes != -1L && skippingBytes < 4L) {
      return -1;
    }
    ByteArrayReader packetBuffer = psPacketBuffer;

    if (!input.peekFully(packetBuffer.data, 0, 4, true)) {
      return -1;
    }

    packetBuffer.setPosition(0);
    int psStartCodePrefix = packetBuffer.readInt();
    // This start code ends parsing at once.
    if (psStartCodePrefix == 0x000001B9) {
      return -1;
    }

    StreamInput streamInput = (StreamInput) input;
    if (psStartCodePrefix == 0x000001BA) {
      // The peek continues after the four start-code bytes, so these ten bytes are bytes 4 to 13
      // and position 9 is byte 13; its low three bits count stuffing bytes after the 14-byte
      // header.
      streamInput.peekFully(packetBuffer.data, 0, 10, false);
      packetBuffer.setPosition(9);
      streamInput.skipFully((packetBuffer.readUnsignedByte() & 0x07) + 14);
      return 0;
    } else if (psStartCodePrefix == 0x000001BB) {
      // These two peeked bytes follow the start code and give the header's remaining length, so
      // the skip adds the six bytes of start code and length field.
      streamInput.peekFully(packetBuffer.data, 0, 2, false);
      packetBuffer.setPosition(0);
      streamInput.skipFully(packetBuffer.readUnsignedShort() + 6);
      return 0;
    } else if (((psStartCodePrefix & 0xFFFFFF00) >> 8) != 0x000001) {
      streamInput.skipFully(1);
      return 0;
    } else {
      int streamId = psStartCodePrefix & 0xFF;
      PesReader payloadReader = payloadReaders.get(streamId);
      if (!outputDone) {
        if (payloadReader == null) {
          StreamReader elementaryStreamReader = null;
          // Stream id 0xBD gets a private-stream reader, 0xC0 to 0xDF an audio reader and 0xE0 to
          // 0xEF a video reader; other ids get none and are skipped.
          if (streamId == 0xBD) {
            elementaryStreamReader = new PrivateStreamReader(null, 0, 0);
            hasAudio = true;
            firstPosition = input.getPosition();
          } else if ((streamId & 0xE0) == 0xC0) {
            elementaryStreamReader = new AudioStreamReader(null, 0);
            hasAudio = true;
            firstPosition = input.getPosition();
          } else if ((streamId & 0xF0) == 0xE0) {
            elementaryStreamReader = new VideoStreamReader(null);
            hasVideo = true;
            firstPosition = input.getPosition();
          }

          if (elementaryStreamReader != null) {
            TrackIdSource trackIdGenerator =
                new TrackIdSource(Integer.MIN_VALUE, streamId, 256);
            elementaryStreamReader.createTracks(output, trackIdGenerator);
            payloadReader = new PesReader(elementaryStreamReader, timestampAdjuster);
            payloadReaders.put(streamId, payloadReader);
          }
        }

        // With both audio and video found, discovery ends 8192 bytes past the latest new stream,
        // otherwise past byte 1048576; streams found at 1000 and 5000 end it once the position
        // passes 13192.
        long readingPositionUpperBound =
            hasAudio && hasVideo ? firstPosition + 8192 : 1048576;
        if (input.getPosition() > readingPositionUpperBound) {
          outputDone = true;
          output.endTracks();
        }
      }

      streamInput.peekFully(packetBuffer.data, 0, 2, false);
      packetBuffer.setPosition(0);
      // The length field counts bytes after itself, so adding six for the start code and the field
      // gives the whole packet size.
      int pesPacketLength = packetBuffer.readUnsignedShort() + 6;
      if (payloadReader == null) {
        streamInput.skipFully(pesPacketLength);
        return 0;
      }
      // The buffer grows or shrinks to the packet; its limit is set back to the full array after
      // the payload is consumed.
      packetBuffer.resize(pesPacketLength);
      streamInput.readFully(packetBuffer.data, 0, pesPacketLength, false);
      // Position 6 is just past the start code and length field.
      packetBuffer.setPosition(6);
      // Parse the PES header, then hand the payload to the stream reader.
      TimestampCorrector corrector = payloadReader.corrector;
      StreamReader streamReader = payloadReader.streamReader;
      BitReader headerBits = payloadReader.headerBits;
      // Three header bytes go into headerBits: the first is skipped, the second gives the PTS and
      // DTS flags, and the third gives how many optional header bytes to read next.
      packetBuffer.readInto(0, 3, headerBits.data);
      headerBits.setPosition(0);
      headerBits.skipBits(8);
      payloadReader.ptsFlag = headerBits.readBit();
      payloadReader.dtsFlag = headerBits.readBit();
      headerBits.skipBits(6);
      packetBuffer.readInto(0, headerBits.readBits(8), headerBits.data);
      headerBits.setPosition(0);
      long timeUs;
      if (payloadReader.ptsFlag) {
        headerBits.skipBits(4);
        // The 33-bit PTS is rebuilt from 3, 15 and 15 bit fields, each followed by a marker bit;
        // the top part is a long, so shifting it by 30 cannot overflow.
        long pts32to30 = headerBits.readBits(3);
        headerBits.skipBits(1);
        int pts29to15 = headerBits.readBits(15) << 15;
        headerBits.skipBits(1);
        long pts14to0 = headerBits.readBits(15);
        headerBits.skipBits(1);
        // Only the first DTS per stream since the last seek goes to the corrector, and its result
        // is discarded.
        if (!payloadReader.seenFirstDts && payloadReader.dtsFlag) {
          headerBits.skipBits(4);
          long dts32to30 = (long) headerBits.readBits(3) << 30;
          headerBits.skipBits(1);
          int dts29to15 = headerBits.readBits(15) << 15;
          headerBits.skipBits(1);
          int dts14to0 = headerBits.readBits(15);
          headerBits.skipBits(1);
          corrector.adjust(dts32to30 | dts29to15 | dts14to0);
          payloadReader.seenFirstDts = true;
        }
        timeUs = corrector.adjust(pts32to30 << 30 | pts29to15 | pts14to0);
      } else {
        // Packets without a PTS are passed on with time 0.
        timeUs = 0L;
      }
      streamReader.packetStarted(4, timeUs);
      streamReader.consume(packetBuffer);
      streamReader.packetFinished(false);
      packetBuffer.setLimit(packetBuffer.data.length);
      return 0;
    }
  }

  @Override
  public List getTrackInfos() {
    SequenceCursor emptyCursor = ImmutableSequence.EMPTY_CURSOR;
    return ArraySequence.EMPTY;
  }

  @Override
  public MediaExtractor getSelf() {
    return this;
  }

  @Override
  public void release() {
    // Do nothing
  }
}
