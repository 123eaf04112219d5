package unnamed;

import java.util.LinkedHashMap;

/**
 * How content exits: fade (to alpha 0), slide, scale, each with its spec; plus combines two,
 * this one's parts winning where both have one.
 */
public final class ExitSpec {
    public static final ExitSpec NONE = new ExitSpec(new TransitionData(null, null, null, null, false, new LinkedHashMap()));

    public final TransitionData data;

    public ExitSpec(TransitionData data) {
        this.data = data;
    }

    public ExitSpec plus(ExitSpec other) {
        return new ExitSpec(EnterTransition.combine(this.data, other.data));
    }

    /** LandingScreen's name for plus. */
    public ExitSpec a(ExitSpec other) {
        return plus(other);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ExitSpec && ((ExitSpec) other).data.equals(this.data);
    }

    @Override
    public int hashCode() {
        return this.data.hashCode();
    }
}
