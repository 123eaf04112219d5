package unnamed;

/**
 * The 2D drawing helper of a render context (korlibs RenderContext2D): its extra slot (holder), the
 * batch it draws through (frameBuffer) and the current transform.
 */
public final class Context2D {
    public SizedBuffer holder;
    public FrameRenderer frameBuffer;
    public Matrix2 transform;
}
