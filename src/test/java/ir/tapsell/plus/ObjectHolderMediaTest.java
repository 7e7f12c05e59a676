/*
 * Exercises ObjectHolder in three media roles: finding where to resume in an MPEG program stream
 * by its system clock reference, building closed-caption tracks and routing SEI caption bytes to
 * them, and driving an Android MediaPlayer. Stream bytes are assembled with the pack, pes and join
 * helpers from PsExtractorTest. Each seek uses a holder whose TimestampCorrector is reset to
 * 100000. A Robolectric shadow keeps the playback params so that speed changes can be checked. The
 * player test idles the main looper so that asynchronous prepare and seek callbacks run before
 * their effects are asserted.
 */
package ir.tapsell.plus;

import static ir.tapsell.plus.PsExtractorTest.join;
import static ir.tapsell.plus.PsExtractorTest.pack;
import static ir.tapsell.plus.PsExtractorTest.pes;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ObjectHolderMediaTest.PlaybackShadow.class)
public class ObjectHolderMediaTest {
    /** Robolectric's player, with the playback params that it leaves to the native player. */
    @Implements(MediaPlayer.class)
    public static class PlaybackShadow extends ShadowMediaPlayer {
        /**
         * Starts with a default object so a read that comes before any set still has params to
         * return.
         */
        PlaybackParams params = new PlaybackParams();

        @Implementation
        protected PlaybackParams getPlaybackParams() {
            return params;
        }

        @Implementation
        protected void setPlaybackParams(PlaybackParams params) {
            this.params = params;
        }
    }

    /**
     * Each call builds a new holder and corrector, so none of the seeks below share state.
     */
    private static ObjectHolder seeker() {
        TimestampCorrector corrector = new TimestampCorrector();
        corrector.reset(100000);
        return new ObjectHolder(corrector);
    }

    /**
     * The reader's limit is the whole array, so the parser can see every byte.
     */
    private static ByteArrayReader readerOf(byte[] data) {
        ByteArrayReader reader = new ByteArrayReader();
        reader.setData(data.length, data);
        return reader;
    }

    /**
     * Compares the three fields as one list, so a failure prints all of them together.
     */
    private static void assertResult(int type, long timestamp, long position, SeekResult result) {
        assertEquals(Arrays.asList(type, timestamp, position), Arrays.asList(result.type, result.timestamp, result.position));
    }

    @Test
    public void seekFindsThePackToResumeFromBySystemClock() {
        // Packs at 100 ms, 500 ms and 1 s (SCR at 90 kHz), each with a PES packet, after some garbage.
        byte[] first = join(pack(9000), pes(0xE0, 9000, new byte[] {1, 2, 3}));
        // The second pack has an SCR of 45000, which is 500 ms, and carries a one-byte audio PES
        // packet.
        byte[] second = join(pack(45000), pes(0xC0, 45000, new byte[] {4}));
        byte[] stream = join(new byte[] {7, 7}, first, second, pack(90000), pes(0xE0, 90000, new byte[] {5}));
        // The two garbage bytes put the first pack at offset 2, and the second pack follows right
        // after the first pack and its PES packet.
        int firstPack = 2;
        int secondPack = firstPack + first.length;
        // The timestamp reported when a result carries only a position.
        long unset = -9223372036854775807L;

        // A 50 ms target lies before the first pack's 100 ms, so the result is type -1 with that
        // pack's timestamp, 100000, and the search start, 0.
        assertResult(-1, 100000, 0, seeker().seek(new StreamInput(stream, 0), 50000));
        // A 520 ms target falls after the second pack's 500 ms and before 1 s, so the result is
        // type 0 at a position 4 bytes past the second pack's start.
        assertResult(0, unset, secondPack + 4, seeker().seek(new StreamInput(stream, 0), 520000));
        // A 300 ms target lies between 100 ms and 500 ms, so the first pack is chosen.
        assertResult(0, unset, firstPack + 4, seeker().seek(new StreamInput(stream, 0), 300000));
        // A target less than 100 ms after the last pack's timestamp: that pack is close enough.
        assertResult(0, unset, secondPack + second.length + 4, seeker().seek(new StreamInput(stream, 0), 1050000));
        // A 5 s target is beyond the last pack's 1 s, so the result is type -2 with timestamp
        // 1000000 and the position at the end of the stream.
        assertResult(-2, 1000000, stream.length, seeker().seek(new StreamInput(stream, 0), 5000000));
        // From the second pack on, its timestamp is the first one seen.
        assertResult(-1, 100000, secondPack, seeker().seek(new StreamInput(stream, secondPack), 50000));
        // Forty zero bytes hold no pack start, so the shared NO_RESULT instance comes back rather
        // than a new result.
        assertSame(SeekResult.NO_RESULT, seeker().seek(new StreamInput(new byte[40], 0), 0));
    }

    @Test
    public void theSearchWindowIsCappedAt20000Bytes() {
        // 30000 zero bytes with a single pack header copied to offset 25000.
        byte[] stream = new byte[30000];
        byte[] late = pack(9000);
        System.arraycopy(late, 0, stream, 25000, late.length);
        // From offset 0 the pack lies 25000 bytes in, beyond the window, so nothing is found. From
        // 6000 it lies 19000 bytes in, so it is found, and because the 0 target is before its 100
        // ms the result is type -1 at the search start.
        assertSame(SeekResult.NO_RESULT, seeker().seek(new StreamInput(stream, 0), 0));
        assertResult(-1, 100000, 6000, seeker().seek(new StreamInput(stream, 6000), 0));

        ObjectHolder holder = seeker();
        // After writeDefaultPayload, the holder's reader has no bytes left to read.
        holder.writeDefaultPayload();
        assertEquals(0, ((ByteArrayReader) holder.secondary).bytesLeft());
    }

    @Test
    public void captionTracksAreBuiltAndSeiCaptionDataGoesToEach() {
        TrackFormat cea608 = new TrackFormat(new TrackFormatBuilder().setSampleMimeType("application/cea-608"));
        TrackFormatBuilder digital = new TrackFormatBuilder().setSampleMimeType("application/cea-708");
        digital.language = "fa";
        digital.accessibilityChannel = 3;
        // One CEA-608 format and one CEA-708 format that carries a language and an accessibility
        // channel.
        ObjectHolder reader = new ObjectHolder(Arrays.asList(cea608, new TrackFormat(digital)));
        PsExtractorTest.Sink sink = new PsExtractorTest.Sink();
        reader.buildClosedCaptionTracks(sink, new TrackIdSource(Integer.MIN_VALUE, 1, 1));
        // The two formats become tracks 1 and 2. Track 2's format takes the id "2" and keeps its
        // MIME type, language and channel.
        assertEquals(Arrays.asList(1, 2), Arrays.asList(sink.tracks.keySet().toArray()));
        TrackFormat second = sink.tracks.get(2).format;
        assertEquals(Arrays.asList("2", "application/cea-708", "fa", 3),
                Arrays.asList(second.id, second.sampleMimeType, second.language, second.accessibilityChannel));
        assertEquals(3, sink.tracks.get(1).type);

        // A start code followed by four identifier bytes and a final 3. The second packet below
        // changes only the last identifier byte.
        byte[] header = {0, 0, 1, (byte) 0xB2, 0x47, 0x41, 0x39, 0x34, 3};
        byte[] captions = {0x42, (byte) 0xFF, (byte) 0xFC, 0x14, 0x2C, (byte) 0xFC, (byte) 0x94, 0x20};
        reader.parseSeiPacket(5000, readerOf(join(header, captions)));
        byte[] otherIdentifier = join(header, captions);
        // Index 7 is the last identifier byte, so this packet's identifier no longer matches.
        otherIdentifier[7] = 0x35;
        reader.parseSeiPacket(6000, readerOf(otherIdentifier));
        // Only the 5000 packet yields a sample, and both tracks get it. The sample holds the six
        // caption bytes after 0x42 and 0xFF, printed as signed values, so 0xFC appears as -4 and
        // 0x94 as -108.
        List<String> expected = Collections.singletonList("5000:[-4, 20, 44, -4, -108, 32]");
        assertEquals(expected, sink.tracks.get(1).samples);
        assertEquals(expected, sink.tracks.get(2).samples);

        // A text/vtt format is not a caption format this method accepts, so building the tracks
        // throws.
        ObjectHolder wrong = new ObjectHolder(Collections.singletonList(new TrackFormat(new TrackFormatBuilder().setSampleMimeType("text/vtt"))));
        assertThrows(IllegalArgumentException.class,
                () -> wrong.buildClosedCaptionTracks(new PsExtractorTest.Sink(), new TrackIdSource(Integer.MIN_VALUE, 1, 1)));
    }

    @Test
    public void theMediaPlayerRolesDriveThePlayer() {
        Context context = RuntimeEnvironment.getApplication();
        AudioPlayerState state = new AudioPlayerState(context,
                new AudioContextOptions(AudioAttributes.USAGE_MEDIA, AudioAttributes.CONTENT_TYPE_MUSIC, false));
        ObjectHolder player = new ObjectHolder(state);
        // The holder exposes its MediaPlayer through secondary, which lets the shadow's state be
        // checked directly.
        MediaPlayer mediaPlayer = (MediaPlayer) player.secondary;
        PlaybackShadow shadow = (PlaybackShadow) shadowOf(mediaPlayer);
        String url = "https://example.com/song.mp3";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(4000, 0));
        // The URL reports a 4000 ms duration. The "live" source reports -1, which stands for an
        // unknown length.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("live"), new ShadowMediaPlayer.MediaInfo(-1, 0));

        player.attachPlayer(new AudioSource("live"));
        player.prepare();
        // Idling delivers the asynchronous prepare completion.
        shadowOf(Looper.getMainLooper()).idle();
        // A -1 duration comes back as null, and isDurationZero treats it as zero.
        assertNull(player.getDuration());
        assertTrue(player.isDurationZero());
        player.attachPlayer(new AudioSource(url));
        // Resetting the flag proves that this second prepare sets it again.
        state.prepared = false;
        player.prepare();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(state.prepared);
        assertEquals(Integer.valueOf(4000), player.getDuration());
        assertFalse(player.isDurationZero());

        state.rate = 1.5f;
        // start applies the rate stored in the state, 1.5, to the playback params.
        // setPlaybackSpeed then overwrites it with 2.
        player.start();
        assertEquals(1.5f, shadow.params.getSpeed(), 0f);
        player.setPlaybackSpeed(2f);
        assertEquals(2f, shadow.params.getSpeed(), 0f);
        mediaPlayer.start();
        player.seekTo(1000);
        // Idling delivers the seek-complete callback, which sets seekCompleted.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(state.seekCompleted);
        assertEquals(Integer.valueOf(1000), player.getCurrentPosition());
        player.setVolume(0.25f, 0.5f);
        // Only the right channel is checked: it gets the second argument, 0.5.
        assertEquals(0.5f, shadow.getRightVolume(), 0f);
        player.setLooping(true);
        assertTrue(mediaPlayer.isLooping());
        player.pause();
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadow.getState());
        player.stop();
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadow.getState());

        // New options replace the audio attributes on the existing player, here switching the
        // usage to alarm.
        player.applyAudioOptions(new AudioContextOptions(AudioAttributes.USAGE_ALARM, AudioAttributes.CONTENT_TYPE_SONIFICATION, true));
        assertEquals(AudioAttributes.USAGE_ALARM, shadow.getAudioAttributes().getUsage());
        player.release();
        assertEquals(ShadowMediaPlayer.State.END, shadow.getState());
    }
}
