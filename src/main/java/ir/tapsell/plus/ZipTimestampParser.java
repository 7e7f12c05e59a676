/*
 * Handles one zip extra field per call, as a two-argument function of field id and field size,
 * reading from a shared ByteSource. For the extended timestamp field, it reads a flags byte and
 * then up to three 32-bit little-endian times. Each time is stored in milliseconds in its
 * ValueRef, and refs whose flag is clear keep their earlier value. The caller must position the
 * source at the start of the field's data before each call. Checked IOExceptions escape through
 * sneakyThrow, because invoke cannot declare them.
 */
package ir.tapsell.plus;

import java.io.IOException;

public final class ZipTimestampParser extends LambdaBase implements TwoArgFunction {
    public final ByteSource input;
    public final ValueRef accessTime;
    public final ValueRef modTime;
    public final ValueRef createTime;

    public ZipTimestampParser(ByteSource source, ValueRef firstTime, ValueRef secondTime, ValueRef thirdTime) {
        super(2);
        this.input = source;
        this.accessTime = firstTime;
        this.modTime = secondTime;
        this.createTime = thirdTime;
    }

    @Override // ir.tapsell.plus.TwoArgFunction
    public final Object invoke(Object fieldId, Object fieldSize) {
        try {
            // fieldId is compared as the extra field id and fieldSize is the declared size of that
            // field. Any other id is skipped.
            int id = ((Number) fieldId).intValue();
            long size = ((Number) fieldSize).longValue();
            // 21589 (0x5455) is the extended timestamp extra field id.
            if (id == 21589) {
                // The flags byte must fit, so a size of 0 or less is rejected before anything is
                // read.
                if (size < 1) {
                    throw new IOException("bad zip: extended timestamp extra too short");
                }
                ByteSource source = this.input;
                // Bit 0 fills accessTime, bit 1 modTime and bit 2 createTime, and the times are
                // read in that order.
                int flags = source.readByte();
                boolean hasAccessTime = (flags & 1) == 1;
                boolean hasModTime = (flags & 2) == 2;
                boolean hasCreateTime = (flags & 4) == 4;
                // Each flagged time adds 4 bytes to the 1-byte flags. Example: flags 3 sets bits 0
                // and 1 and needs 1 + 4 + 4 = 9 bytes, so a declared size of 5 throws.
                long requiredSize = hasAccessTime ? 5L : 1L;
                if (hasModTime) {
                    requiredSize += 4;
                }
                if (hasCreateTime) {
                    requiredSize += 4;
                }
                if (size < requiredSize) {
                    throw new IOException("bad zip: extended timestamp extra too short");
                }
                if (hasAccessTime) {
                    // Multiplying by 1000L makes the product a long, so 2000000000 seconds becomes
                    // 2000000000000 ms without overflowing an int.
                    this.accessTime.value = Long.valueOf(source.readIntLe() * 1000L);
                }
                if (hasModTime) {
                    this.modTime.value = Long.valueOf(source.readIntLe() * 1000L);
                }
                if (hasCreateTime) {
                    this.createTime.value = Long.valueOf(source.readIntLe() * 1000L);
                }
            }
            // The result carries no data, so callers get the times only through the ValueRefs.
            return UnitValue.INSTANCE;
        } catch (Throwable thrown) {
            // IOException and any other failure are rethrown as they are, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as IOException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown unchanged and
        // the method never returns normally.
        throw (T) thrown;
    }
}
