package unnamed;

/**
 * Texture memory bookkeeping of one texture: elapsed is the byte count it last added to the
 * renderer-wide total in state.progress (TextureUploader replaces it on every upload).
 */
public final class Timeline {
    public final TimelineState state;
    public double elapsed;

    public Timeline(TimelineState state) {
        this.state = state;
    }
}
