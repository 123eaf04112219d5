/*
 * An event that carries a position and a size under the shared KEY, with equality based on those
 * four integers.
 */
package unnamed;

public final class ReshapeEvent extends BaseNodeHolder {
    public int posX;
    public int posY;
    public int width;
    public int height;
    public static final EventTypeKey KEY = new EventTypeKey();

    public ReshapeEvent(int i, int i2, int i3) {
        super(KEY);
        // Bits of i3 select defaults: mask 4 zeroes the width and mask 8 zeroes the height, so
        // (640, 480, 8) gives width 640 and height 0. The position always starts at (0, 0).
        int width = (i3 & 4) != 0 ? 0 : i;
        int height = (i3 & 8) != 0 ? 0 : i2;
        this.posX = 0;
        this.posY = 0;
        this.width = width;
        this.height = height;
    }

    public final int getX() {
        return this.posX;
    }

    public final void setX(int x) {
        this.posX = x;
    }

    public final int getY() {
        return this.posY;
    }

    public final void setY(int y) {
        this.posY = y;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReshapeEvent)) {
            return false;
        }
        ReshapeEvent reshapeEvent = (ReshapeEvent) obj;
        return this.posX == reshapeEvent.posX && this.posY == reshapeEvent.posY && this.width == reshapeEvent.width && this.height == reshapeEvent.height;
    }

    @Override
    public final int hashCode() {
        // Adds the constant Boolean.hashCode(true) to a chain that combines x, y, width and
        // height, so only those four fields change the hash, in line with equals.
        return Boolean.hashCode(true) + HashCodes.combine(this.height, HashCodes.combine(this.width, HashCodes.combine(this.posY, Integer.hashCode(this.posX) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // setPos is always printed as true.
        return "ReshapeEvent(x=" + this.posX + ", y=" + this.posY + ", width=" + this.width + ", height=" + this.height + ", setPos=" + true + ')';
    }
}
