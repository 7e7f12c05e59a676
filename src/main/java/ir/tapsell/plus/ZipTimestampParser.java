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
    public final Object invoke(Object arg0, Object arg1) {
        try {
            // arg0 is compared as the extra field id and arg1 is the declared size of that field.
            // Any other id is skipped.
            int intValue = ((Number) arg0).intValue();
            long longValue = ((Number) arg1).longValue();
            // 21589 (0x5455) is the extended timestamp extra field id.
            if (intValue == 21589) {
                if (longValue < 1) {
                    throw new IOException("bad zip: extended timestamp extra too short");
                }
                ByteSource source = this.input;
                int readByte = source.readByte();
                // Flag bits 0, 1 and 2 select which of the three times follow, in that order.
                boolean z = (readByte & 1) == 1;
                boolean z2 = (readByte & 2) == 2;
                boolean z3 = (readByte & 4) == 4;
                // The required size is 1 flag byte plus 4 bytes per present time. With all three
                // set that is 1 + 4 + 4 + 4 = 13.
                long j = z ? 5L : 1L;
                if (z2) {
                    j += 4;
                }
                if (z3) {
                    j += 4;
                }
                if (longValue < j) {
                    throw new IOException("bad zip: extended timestamp extra too short");
                }
                if (z) {
                    // Seconds become milliseconds, for example 1000 becomes 1000000. Multiplying
                    // by 1000L widens to long first, so the product cannot overflow int.
                    this.accessTime.value = Long.valueOf(source.readIntLe() * 1000L);
                }
                if (z2) {
                    this.modTime.value = Long.valueOf(source.readIntLe() * 1000L);
                }
                if (z3) {
                    this.createTime.value = Long.valueOf(source.readIntLe() * 1000L);
                }
            }
            return UnitValue.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as IOException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
