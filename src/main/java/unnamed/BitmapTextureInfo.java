/*
 * Describes one bitmap texture: a texture base made with a 0 by 0 size, a mutable usedMemory
 * count, and a slice buffer; toString sums these up.
 */
package unnamed;

import java.util.IdentityHashMap;

public final class BitmapTextureInfo {
    public int usedMemory;
    public final TextureBase textureBase = new TextureBase(null, new Size(0, 0));
    public final SizedBuffer slices = new SizedBuffer(20);

    @Override
    public final String toString() {
        int usedMemory = this.usedMemory;
        SizedBuffer slices = this.slices;
        // Only the slice count is printed, so the entries map is cast to IdentityHashMap to read
        // its size.
        int size = ((IdentityHashMap) slices.entries).size();
        return "BitmapTextureInfo(textureBase=" + textureBase + ", usedMemory=" + usedMemory + ", slices=" + size + ")";
    }
}
