package unnamed;

/** A texture given to a RectSlice that covers it from rotation 0, without padding or label. */
public interface TextureSource extends TextureInfo {
}
