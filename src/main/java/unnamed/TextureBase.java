package unnamed;

/** A texture with its size (korlibs TextureBase); base is null until GL storage exists. */
public final class TextureBase implements TextureSource {
    public Texture base;
    public Size size;

    public TextureBase(Texture base, Size size) {
        this.base = base;
        this.size = size;
    }

    @Override
    public final Size size() {
        return this.size;
    }

    @Override
    public final String toString() {
        return "TextureBase(base=" + this.base + ", size=" + this.size + ")";
    }
}
