/*
 * Builds RoundedCornerShape values that use the same corner size on all four corners.
 */
package unnamed;

public abstract class ShapeDefaults {
  public static final RoundedCornerShape DEFAULT;

  static {
    // One CornerSize of 50 is shared by all four corners of DEFAULT.
    final CornerSize percent = new CornerSize(50.0f);
    DEFAULT = new RoundedCornerShape(percent, percent, percent, percent);
  }

  public static final RoundedCornerShape roundedShape(final float n) {
    final FixedCornerSize fixedCornerSize = new FixedCornerSize(n);
    return new RoundedCornerShape(fixedCornerSize, fixedCornerSize, fixedCornerSize,
        fixedCornerSize);
  }
}
