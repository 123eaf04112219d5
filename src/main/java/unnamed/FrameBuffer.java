package unnamed;

/**
 * A frame buffer a renderer draws into (korlibs AGFrameBufferBase); isMain for the window's own
 * one. An offscreen one renders into texture.
 */
public final class FrameBuffer {
    public final boolean isMain;
    public final Texture texture = new Texture();

    public FrameBuffer(boolean isMain) {
        this.isMain = isMain;
    }

    @Override
    public final String toString() {
        return "AGFrameBufferBase(isMain=" + this.isMain + ")";
    }
}
