package unnamed;

/** Something with a pixel size that slices are cut from: a texture or a bitmap (RectSlice.frame). */
public interface TextureInfo {
    Size size();
}
