package unnamed;

import java.util.Collections;
import java.util.Map;

/** The standard alignments (and the empty alignment-line map DEFAULT). */
public final class Alignments {
    public static final BiasAlignment topStart = new BiasAlignment(-1f, -1f);
    public static final BiasAlignment TopCenterAlignment = new BiasAlignment(0f, -1f);
    public static final BiasAlignment center = new BiasAlignment(0f, 0f);
    public static final BiasAlignment CenterEndAlignment = new BiasAlignment(1f, 0f);
    public static final BiasAlignment BottomStart = new BiasAlignment(-1f, 1f);
    public static final BiasAlignment bottomCenter = new BiasAlignment(0f, 1f);
    /** Horizontal alignments (only the horizontal bias is read); start is also a box's centre-start. */
    public static final BiasAlignment start = new BiasAlignment(-1f, 0f);
    public static final HorizontalAlignment CenterHorizontally = new BiasAlignment(0f, 0f);
    /** Vertical alignments (only the vertical bias is read). */
    public static final VerticalAlignment Top = new BiasAlignment(0f, -1f);
    public static final VerticalAlignment centerVertically = new BiasAlignment(0f, 0f);
    public static final Map DEFAULT = Collections.emptyMap();

    private Alignments() {
    }
}
