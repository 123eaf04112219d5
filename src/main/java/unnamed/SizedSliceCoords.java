package unnamed;

/** Slice corners together with the base they are cut from and the size in pixels they cover. */
public interface SizedSliceCoords extends SliceCorners {
    int getWidth();

    int getHeight();

    int getFlippedWidth();

    int getFlippedHeight();

    TextureInfo getBase();

    void release();

    void recycle();
}
