package unnamed;

/**
 * A region of a texture: its size in pixels and the UV of each corner (0 top left, 1 top right,
 * 2 bottom right, 3 bottom left) after the slice's orientation is applied.
 */
public interface Slice {
    int getWidth();

    int getHeight();

    int getLogicalWidth();

    int getLogicalHeight();

    TextureInfo getFrame();

    float getU0();

    float getV0();

    float getU1();

    float getV1();

    float getU2();

    float getV2();

    float getU3();

    float getV3();

    void recycle();

    void recycleAll();
}
