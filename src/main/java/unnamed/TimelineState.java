package unnamed;

/** Renderer-wide texture memory: progress holds the bytes all textures have uploaded (a Double). */
public final class TimelineState {
    public final AtomicValue progress = new AtomicValue();

    public TimelineState() {
        this.progress.a = 0.0;
    }
}
