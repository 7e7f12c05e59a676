/*
 * Converts values to and from byte buffers. encodeMessage writes recursively through a
 * DataOutputStream into an in-memory array and wraps the result. decodeMessage reads back from the
 * buffer's position with the matching recursion, which works only while the buffer's byte order is
 * the big-endian order the stream writes. Nested list and map elements carry their own type bytes,
 * so each value is decoded from its leading tag alone.
 */
package ir.tapsell.plus;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The message codec: each value is a type byte (0 null, 1 true, 2 false, 3 int, 4 long, 6 double,
 * 7 string, 8 bytes, 12 list, 13 map) then its data, big-endian, with an int count before strings,
 * bytes, lists and maps. The web view events' data classes go as the lists of their fields.
 */
public final class CreateMessageCodec implements MessageCodec {
    @Override
    public ByteBuffer encodeMessage(Object message) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            writeValue(new DataOutputStream(bytes), message);
        } catch (IOException e) {
            // Writing to a ByteArrayOutputStream does not throw IOException, so this only rethrows
            // unchecked to fit a signature that has no checked exceptions.
            throw new IllegalStateException(e);
        }
        return ByteBuffer.wrap(bytes.toByteArray());
    }

    @Override
    public Object decodeMessage(ByteBuffer message) {
        // A null buffer decodes to null, the same result as a type byte of 0, so callers cannot
        // tell the two apart.
        return message == null ? null : readValue(message);
    }

    private void writeValue(DataOutputStream out, Object value) throws IOException {
        if (value == null) {
            out.write(0);
        } else if (value instanceof Boolean) {
            out.write((Boolean) value ? 1 : 2);
        } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            out.write(3);
            out.writeInt(((Number) value).intValue());
        } else if (value instanceof Long) {
            out.write(4);
            out.writeLong((Long) value);
        } else if (value instanceof Double || value instanceof Float) {
            out.write(6);
            out.writeDouble(((Number) value).doubleValue());
        } else if (value instanceof String || value instanceof byte[]) {
            boolean string = value instanceof String;
            // The count is the UTF-8 byte length, not the char count: é writes 07, then 00 00 00
            // 02, then two bytes.
            byte[] data = string ? ((String) value).getBytes(StandardCharsets.UTF_8) : (byte[]) value;
            out.write(string ? 7 : 8);
            out.writeInt(data.length);
            out.write(data);
        } else if (value instanceof List) {
            out.write(12);
            out.writeInt(((List<?>) value).size());
            for (Object item : (List<?>) value) {
                writeValue(out, item);
            }
        } else if (value instanceof Map) {
            out.write(13);
            out.writeInt(((Map<?, ?>) value).size());
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                writeValue(out, entry.getKey());
                writeValue(out, entry.getValue());
            }
        } else if (value instanceof ConsoleMessageData) {
            // Event data classes flatten to their field lists, so they decode as plain lists and
            // not as their own classes.
            writeValue(out, ((ConsoleMessageData) value).toList());
        } else if (value instanceof RequestInfo) {
            writeValue(out, ((RequestInfo) value).toList());
        } else if (value instanceof ResourceErrorInfo) {
            writeValue(out, ((ResourceErrorInfo) value).toList());
        } else {
            // Any other type, for example a Character or a Set, makes the whole encode fail.
            throw new IllegalArgumentException("Unsupported value: " + value);
        }
    }

    private Object readValue(ByteBuffer in) {
        // An exhausted buffer makes ByteBuffer.get throw BufferUnderflowException here.
        byte type = in.get();
        switch (type) {
            case 0:
                return null;
            case 1:
            case 2:
                // Tags 1 and 2 share a case, and only tag 1 gives true.
                return type == 1;
            case 3:
                return in.getInt();
            case 4:
                return in.getLong();
            case 6:
                return in.getDouble();
            case 7:
            case 8:
                // The length read first sizes the array, and get then copies exactly that many
                // bytes or throws.
                byte[] data = new byte[in.getInt()];
                in.get(data);
                return type == 7 ? new String(data, StandardCharsets.UTF_8) : data;
            case 12:
                int size = in.getInt();
                List<Object> list = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    list.add(readValue(in));
                }
                return list;
            case 13:
                int count = in.getInt();
                // Entries go into a HashMap, so the written order is lost, and a repeated key
                // keeps its last value.
                Map<Object, Object> map = new HashMap<>();
                for (int i = 0; i < count; i++) {
                    map.put(readValue(in), readValue(in));
                }
                return map;
            default:
                // Tag 5 and tags 9 to 11 end up here along with any unknown byte.
                throw new IllegalArgumentException("Message corrupted: type " + type);
        }
    }
}
