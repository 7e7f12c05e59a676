/*
 * setPosition moves the cursor to a byte boundary and skipBits moves it by bits; readBits consumes
 * bits from the cursor, so successive calls read consecutive bits.
 */
package ir.tapsell.plus;

/** Reads bits, most significant first, from a byte array. */
public final class BitReader {
  public final byte[] data;
  public int bitPosition;

  public BitReader(byte[] data) {
    this.data = data;
  }

  public void setPosition(int position) {
    bitPosition = position * 8;
  }

  public void skipBits(int count) {
    bitPosition += count;
  }

  public boolean readBit() {
    return readBits(1) == 1;
  }

  public int readBits(int count) {
    int value = 0;
    for (int i = 0; i < count; i++, bitPosition++) {
      // For example, three bits from byte 0xA0 at bit 0 read 1, 0, 1, which gives 5.
      value = (value << 1) | ((data[bitPosition >> 3] >> (7 - (bitPosition & 7))) & 1);
    }
    return value;
  }
}
