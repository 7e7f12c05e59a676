/*
 * Implements SeekMapInterface with a one-shot pending seek position. seekToTime stores the table
 * time at the floor of a timestamp, and getPosition hands it back once as a negative number.
 */
package ir.tapsell.plus;

public final class SeekTableMap implements SeekMapInterface {
    public long seekTime;
    public long seekPosition;
    public Object tableList;
    public Object table;

    public SeekTableMap() {
    }

    public SeekTableMap(String seekTable, byte[] windowMap, long mediaDuration, long jumpInterval) {
        this.tableList = seekTable;
        this.table = windowMap;
        this.seekTime = mediaDuration;
        this.seekPosition = jumpInterval;
    }

    @Override // ir.tapsell.plus.SeekMapInterface
    public long getPosition(PositionInput positionInput) {
        long j = this.seekPosition;
        if (j >= 0) {
            this.seekPosition = -1L;
            // A pending value j comes back as -(j + 2), so 100 gives -102 and the result can never
            // equal -1, which means nothing is pending. The field is reset first, so the next call
            // returns -1.
            return -(j + 2);
        }
        return -1L;
    }

    @Override // ir.tapsell.plus.SeekMapInterface
    public void seekToTime(long timestamp) {
        long[] jArr = (long[]) ((SeekTableHolder) this.table).timesUs;
        int floorIndex = BinarySearchUtil.binarySearchFloor(jArr, timestamp, true);
        timestamp = jArr[floorIndex];
        this.seekPosition = timestamp;
    }

    @Override // ir.tapsell.plus.SeekMapInterface
    public SeekPoints createSeekPoints() {
        Assertions.checkState(this.seekTime != -1);
        return new SeekPointResult((DataSource) this.tableList, this.seekTime, 0);
    }

    public SeekTableMap(long start) {
        Assertions.checkState(this.tableList == null);
        this.seekTime = start;
        // Sets the seek position 65536 past start; for example, start 1000 gives 66536.
        this.seekPosition = 65536 + start;
    }
}
