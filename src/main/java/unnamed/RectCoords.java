/*
 * Holds the four corners of a quadrilateral as eight immutable floats, in the order top-left,
 * top-right, bottom-right, bottom-left, with x before y. Two getter sets read the same fields: the
 * numbered getters and the corner-named ones. Equality, hashing and toString all cover every field
 * in that same order.
 */
package unnamed;

public final class RectCoords implements Quad {
   public final float tlX;
   public final float tlY;
   public final float trX;
   public final float trY;
   public final float brX;
   public final float brY;
   public final float blX;
   public final float blY;

   /**
    * Arguments go corner by corner with x then y, so swapping a pair changes both the getters and
    * equality.
    */
   public RectCoords(float tlX, float tlY, float trX, float trY, float brX, float brY, float blX, float blY) {
      super();
      this.tlX = tlX;
      this.tlY = tlY;
      this.trX = trX;
      this.trY = trY;
      this.brX = brX;
      this.brY = brY;
      this.blX = blX;
      this.blY = blY;
   }

   /**
    * Numbered getters walk the corners from top-left onward: point 1 is (tlX, tlY), point 3 is
    * (brX, brY), point 4 is (blX, blY).
    */
   @Override
   public final float getX1() {
      return this.tlX;
   }

   @Override
   public final float getY1() {
      return this.tlY;
   }

   @Override
   public final float getX2() {
      return this.trX;
   }

   @Override
   public final float getY2() {
      return this.trY;
   }

   @Override
   public final float getX3() {
      return this.brX;
   }

   @Override
   public final float getY3() {
      return this.brY;
   }

   @Override
   public final float getX4() {
      return this.blX;
   }

   @Override
   public final float getY4() {
      return this.blY;
   }

   /**
    * The corner-named getters return the same fields as the numbered ones, for example getBrY
    * matches getY3.
    */
   @Override
   public final float getBrY() {
      return this.brY;
   }

   @Override
   public final float getTrX() {
      return this.trX;
   }

   @Override
   public final float getBlX() {
      return this.blX;
   }

   @Override
   public final float getBlY() {
      return this.blY;
   }

   @Override
   public final float getTrY() {
      return this.trY;
   }

   @Override
   public final float getTlX() {
      return this.tlX;
   }

   @Override
   public final float getBrX() {
      return this.brX;
   }

   @Override
   public final float getTlY() {
      return this.tlY;
   }

   /**
    * Float.compare is used instead of ==. Two quads with NaN in the same slot are therefore equal,
    * while 0.0f and -0.0f differ. The checks stop at the first field that differs.
    */
   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (!(other instanceof RectCoords)) {
         result = false;
      } else {
         RectCoords coords = (RectCoords)other;
         if (Float.compare(this.tlX, coords.tlX) != 0) {
            result = false;
         } else if (Float.compare(this.tlY, coords.tlY) != 0) {
            result = false;
         } else if (Float.compare(this.trX, coords.trX) != 0) {
            result = false;
         } else if (Float.compare(this.trY, coords.trY) != 0) {
            result = false;
         } else if (Float.compare(this.brX, coords.brX) != 0) {
            result = false;
         } else if (Float.compare(this.brY, coords.brY) != 0) {
            result = false;
         } else if (Float.compare(this.blX, coords.blX) != 0) {
            result = false;
         } else if (Float.compare(this.blY, coords.blY) != 0) {
            result = false;
         } else {
            result = true;
         }
      }

      return result;
   }

   /**
    * The hash starts from tlX's hash times 31, runs each middle field through
    * ValueHelpers.hashFloat, and adds blY's hash last without multiplying. Float.hashCode follows
    * the same NaN and signed-zero rules as Float.compare, so quads that are equal hash alike.
    */
   @Override
   public final int hashCode() {
      int hash = Float.hashCode(this.tlX) * 31;
      hash = ValueHelpers.hashFloat(this.tlY, hash, 31);
      hash = ValueHelpers.hashFloat(this.trX, hash, 31);
      hash = ValueHelpers.hashFloat(this.trY, hash, 31);
      hash = ValueHelpers.hashFloat(this.brX, hash, 31);
      hash = ValueHelpers.hashFloat(this.brY, hash, 31);
      hash = ValueHelpers.hashFloat(this.blX, hash, 31);
      return Float.hashCode(this.blY) + hash;
   }

   /**
    * blY and the closing parenthesis are handed to StringBuilders.appendClosing rather than
    * appended here.
    */
   @Override
   public final String toString() {
      return StringBuilders.appendClosing(new StringBuilder("RectCoords(tlX=").append(this.tlX).append(", tlY=").append(this.tlY)
         .append(", trX=").append(this.trX).append(", trY=").append(this.trY).append(", brX=").append(this.brX)
         .append(", brY=").append(this.brY).append(", blX=").append(this.blX).append(", blY="), this.blY, ')');
   }
}
