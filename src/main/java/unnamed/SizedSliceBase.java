package unnamed;

/** A slice base of a known pixel size (SliceCoords scales its normalised corners by it). */
public final class SizedSliceBase implements TextureInfo {
    public final Size size;

    public SizedSliceBase(Size size) {
        this.size = size;
    }

    @Override
    public Size size() {
        return this.size;
    }
}
