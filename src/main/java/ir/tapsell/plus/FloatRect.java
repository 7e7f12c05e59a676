package ir.tapsell.plus;

/** A rectangle defined by float coordinates. */
public final class FloatRect {

  /** The left side of this rectangle. */
  public final float left;

  /** The top of this rectangle. */
  public final float top;

  /** The right of this rectangle. */
  public final float right;

  /** The bottom of this rectangle. */
  public final float bottom;

  public final int type;

  public FloatRect(int type, float left, float top, float width, float height) {

    this.left = left;
    this.top = top;
    this.right = left + width;
    this.bottom = top + height;
    this.type = type;
  }

}
