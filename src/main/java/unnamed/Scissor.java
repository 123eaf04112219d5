/*
 * Immutable rectangle kept as four short edges: the constructor takes left, top, width and height
 * and stores left, top, right and bottom, each clamped to the short range. Equality, hashing and
 * printing use those edges, and toString prints NULL as "null".
 */
package unnamed;

public final class Scissor {
  public static final Scissor EMPTY;

  public static final Scissor NULL;

  public static final Scissor UNSET;

  public final short bottom;

  public final short left;

  public final short right;

  public final short top;

  static {
    new Scissor(0, 0, 0, 0);
    UNSET = new Scissor(-2147483648, -2147483648, -1, -1);
    EMPTY = new Scissor(-32766, -32766, -2147450883, -2147450883);
    NULL = new Scissor(-32767, -32767, -2147450882, -2147450882);
  }

  /**
   * For (10, 20, 100, 50) the edges are 10, 20, 110 and 70; clamping can shrink the printed width,
   * so (32000, 0, 1000, 10) keeps right at 32767 and prints width 767.
   */
  public Scissor(int left, int top, int width, int height) {
    this.left = (short) CompositionProviders.clamp(left, -32768, 32767);
    this.top = (short) CompositionProviders.clamp(top, -32768, 32767);
    // The sum is int arithmetic and wraps before clamping: 2147483647 plus 1 gives -2147483648,
    // which clamps to -32768.
    this.right = (short) CompositionProviders.clamp(left + width, -32768, 32767);
    this.bottom = (short) CompositionProviders.clamp(top + height, -32768, 32767);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof Scissor)) {
      return false;
    }

    if (left != ((Scissor) other).left) {
      return false;
    }
    if (top != ((Scissor) other).top) {
      return false;
    }
    if (right != ((Scissor) other).right) {
      return false;
    }
    return bottom == ((Scissor) other).bottom;
  }

  @Override
  public final int hashCode() {
    // Combines left, top, right and bottom in that order with multiplier 31, matching the fields
    // equals compares.
    return Short.hashCode(bottom)
        + ((Short.hashCode(right)
                + ((Short.hashCode(top) + (Short.hashCode(left) * 31)) * 31))
            * 31);
  }

  @Override
  public final String toString() {
    if (equals(NULL)) {
      return "null";
    }
    int x = left;
    int y = top;
    int right = this.right - x;
    return "Scissor(x="
        + x
        + ", y="
        + y
        + ", width="
        + right
        + ", height="
        + (bottom - y)
        + ")";
  }
}
