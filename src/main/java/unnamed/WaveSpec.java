package unnamed;

import kotlin.Pair;

/** One wave line of WaveRenderer's mode 0: its start x, its y as a share of the height, and (alpha, stroke width). */
public final class WaveSpec {
    public final Float start;
    public final Float end;
    public final Pair cell;

    public WaveSpec(float start, float end, Pair cell) {
        this.start = start;
        this.end = end;
        this.cell = cell;
    }
}
