/*
 * Checks the seek maps' answers as pairs of (time, position) points that bracket a requested time.
 * The maps covered are a chunk map built from chunk positions and times, a table map that turns a
 * time into a pending position returned once, and a map that always seeks to its start position.
 */
package ir.tapsell.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public final class SeekMapsTest {

  /**
   * Builds the expected pair; each point takes its time first and its position second.
   */
  static StatePair points(long time1, long position1, long time2, long position2) {
    return new StatePair(new SeekPosition(time1, position1), new SeekPosition(time2, position2));
  }

  @Test
  public void chunkSeekMapBracketsTheTimeWithChunks() {
    // The first array holds positions and the second times: time 300 falls before the chunk at
    // 500, so it is bracketed by (0, 0) and (500, 100).
    ChunkSeekMap map = new ChunkSeekMap(1000L, new long[] {100, 200}, new long[] {500, 900});
    // A point for time 0 comes first, as the first chunk starts later.
    assertEquals(points(0, 0, 0, 0), map.getSeekPoints(0));
    assertEquals(points(0, 0, 500, 100), map.getSeekPoints(300));
    assertEquals(points(500, 100, 900, 200), map.getSeekPoints(700));
    // An exact hit and the last chunk give one point.
    assertEquals(points(500, 100, 500, 100), map.getSeekPoints(500));
    assertEquals(points(900, 200, 900, 200), map.getSeekPoints(5000));
  }

  @Test
  public void chunkSeekMapWithoutChunksSeeksToTheStartAndPairsAreChecked() {
    ChunkSeekMap empty = new ChunkSeekMap(1000L, new long[0], new long[0]);
    assertFalse(empty.isSeekableNow());
    assertEquals(new StatePair(SeekPosition.START, SeekPosition.START), empty.getSeekPoints(400));
    // A first chunk at time 0 gets no point before it.
    assertEquals(points(0, 100, 0, 100), new ChunkSeekMap(1000L, new long[] {100}, new long[] {0}).getSeekPoints(0));
    // Position and time arrays of different lengths are refused.
    assertThrows(IllegalArgumentException.class,
        () -> new ChunkSeekMap(1000L, new long[] {1}, new long[] {1, 2}));
  }

  @Test
  public void seekTableMapSnapsToTheTableAndReportsThePendingPositionOnce() {
    SeekTableMap map = new SeekTableMap();
    map.seekPosition = -1L;
    map.table = new SeekTableHolder(3, new long[] {0, 4096, 8192});
    assertEquals(-1L, map.getPosition(null));
    map.seekToTime(5000L);
    // Each answer is minus the chosen table entry minus two: 5000 lands on 4096 and gives -4098, a
    // time below the table lands on 0 and gives -2, and the following call returns -1 again.
    assertEquals(-4098L, map.getPosition(null));
    assertEquals(-1L, map.getPosition(null));
    map.seekToTime(-7L);
    assertEquals(-2L, map.getPosition(null));
  }

  @Test
  public void seekTableMapNeedsTheFirstFrameBeforeItsSeekPoints() {
    SeekTableMap map = new SeekTableMap();
    map.seekTime = -1L;
    // A seekTime of -1 means not yet known, and createSeekPoints throws.
    assertThrows(IllegalStateException.class, map::createSeekPoints);
    map.seekTime = 300L;
    SeekPoints seekPoints = map.createSeekPoints();
    // The 300 comes back as the position of a single point at time 0, whatever time is asked for.
    assertEquals(points(0, 300, 0, 300), seekPoints.getSeekPoints(9000L));
  }

  @Test
  public void unseekableSeekMapStartsEveryTimeAtTheStartPosition() {
    UnseekableSeekMap map = new UnseekableSeekMap(1000L, 40L);
    assertFalse(map.isSeekableNow());
    assertEquals(points(0, 40, 0, 40), map.getSeekPoints(700L));
    // Every time converts to 0.
    assertEquals(0L, map.convertTime(123L));
  }
}
