/*
 * Looks up sun.misc.Unsafe and the offset of Buffer's address field once, when the class loads.
 * addressOf reads a direct buffer's native address through that offset, and readByte reads one
 * byte at a raw address.
 */
package ir.tapsell.plus;

import java.lang.reflect.Field;
import java.nio.Buffer;
import java.nio.ByteBuffer;

import sun.misc.Unsafe;

/** Reads the memory of direct buffers by address. */
public final class DirectMemory {
    public static final DirectMemory memory = new DirectMemory();
    public static final Unsafe UNSAFE;
    public static final long ADDRESS_OFFSET;

    static {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            UNSAFE = (Unsafe) field.get(null);
            ADDRESS_OFFSET = UNSAFE.objectFieldOffset(Buffer.class.getDeclaredField("address"));
        } catch (ReflectiveOperationException e) {
            // A failed lookup fails class loading, so the static fields are never left unset.
            throw new ExceptionInInitializerError(e);
        }
    }

    public static long addressOf(ByteBuffer buffer) {
        return UNSAFE.getLong(buffer, ADDRESS_OFFSET);
    }

    public byte readByte(long address) {
        return UNSAFE.getByte(address);
    }
}
