package unnamed;

/**
 * The recomposer's request for a frame: resuming it (outside the recomposer's lock) posts the
 * frame in which the recomposer recomposes.
 */
public final class ResumableTaskImpl {
    public final RecomposerCore recomposer;

    public ResumableTaskImpl(RecomposerCore recomposer) {
        this.recomposer = recomposer;
    }

    public void resume(Object value) {
        recomposer.postFrame();
    }
}
