package ir.tapsell.plus;

import java.nio.charset.Charset;

/** Reads big-endian values from a byte array, between a position and a limit. */
public final class ByteArrayReader {
  public byte[] data;
  public int position;
  public int limit;

  public ByteArrayReader() {
    this(0);
  }

  public ByteArrayReader(int limit) {
    this.data = new byte[limit];
    this.limit = limit;
  }

  public ByteArrayReader(byte[] data) {
    this(data, data.length);
  }

  public ByteArrayReader(byte[] data, int limit) {
    this.data = data;
    this.limit = limit;
  }

  /** Rewinds to 0 with the given limit, growing the array when it is too small. */
  public void resize(int limit) {
    setData(limit, data.length < limit ? new byte[limit] : data);
  }

  public void setData(int limit, byte[] data) {
    this.data = data;
    this.limit = limit;
    position = 0;
  }

  public void setLimit(int limit) {
    this.limit = limit;
  }

  public void setPosition(int position) {
    this.position = position;
  }

  public int bytesLeft() {
    return limit - position;
  }

  public void skipBytes(int count) {
    position += count;
  }

  public void readInto(int offset, int length, byte[] target) {
    System.arraycopy(data, position, target, offset, length);
    position += length;
  }

  public int readUnsignedByte() {
    return data[position++] & 0xFF;
  }

  public int readUnsignedShort() {
    return (readUnsignedByte() << 8) | readUnsignedByte();
  }

  public int readUnsignedInt24() {
    return (readUnsignedByte() << 16) | readUnsignedShort();
  }

  public int readInt() {
    return (readUnsignedShort() << 16) | readUnsignedShort();
  }

  /** Four bytes of which only the low 7 bits count, as ID3 sizes are written. */
  public int readSynchSafeInt() {
    return synchSafe(readInt());
  }

  /** The value of four synch-safe bytes read as one int. */
  public static int synchSafe(int value) {
    return (value & 0x7F) | ((value >> 8) & 0x7F) << 7 | ((value >> 16) & 0x7F) << 14 | ((value >> 24) & 0x7F) << 21;
  }

  public String readString(int length, Charset charset) {
    String text = new String(data, position, length, charset);
    position += length;
    return text;
  }
}
