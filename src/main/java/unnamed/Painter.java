package unnamed;

import android.graphics.ColorFilter;

/** Something that draws itself into a given size (an image or vector), with an intrinsic size. */
public abstract class Painter {
    /** The natural packed float size, or PackedSize.UNSPECIFIED when it has none. */
    public abstract long getIntrinsicSize();

    /** Draws into scope at the packed float size with the given opacity and colour filter. */
    public abstract void draw(DrawScope scope, long size, float alpha, ColorFilter colorFilter);
}
