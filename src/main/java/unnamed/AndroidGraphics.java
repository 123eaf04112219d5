package unnamed;

/**
 * The GL backend of an Android window (korlibs AG over android.opengl.GLES20): the main frame buffer,
 * and the context version that reset() advances when the GL context was lost, so GL objects made
 * under an older version are made again.
 */
public final class AndroidGraphics {
    public final MainFrameBuffer mainFrameBuffer = new MainFrameBuffer();
    public int contextVersion;

    public void reset() {
        this.contextVersion++;
    }
}
