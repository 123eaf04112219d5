package unnamed;

import java.util.LinkedHashMap;

/**
 * How content enters: fade (from alpha 0), slide, scale, each with its spec; plus combines two,
 * this one's parts winning where both have one.
 */
public final class EnterTransition {
    public static final EnterTransition NONE = new EnterTransition(new TransitionData(null, null, null, null, false, new LinkedHashMap()));

    public final TransitionData data;

    public EnterTransition(TransitionData data) {
        this.data = data;
    }

    public EnterTransition plus(EnterTransition other) {
        return new EnterTransition(combine(this.data, other.data));
    }

    /** LandingScreen's name for plus. */
    public EnterTransition a(EnterTransition other) {
        return plus(other);
    }

    static TransitionData combine(TransitionData a, TransitionData b) {
        LinkedHashMap map = new LinkedHashMap(a.effectsMap);
        map.putAll(b.effectsMap);
        return new TransitionData(a.fade != null ? a.fade : b.fade, a.slide != null ? a.slide : b.slide,
                a.changeSize != null ? a.changeSize : b.changeSize, a.scale != null ? a.scale : b.scale, a.hold || b.hold, map);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EnterTransition && ((EnterTransition) other).data.equals(this.data);
    }

    @Override
    public int hashCode() {
        return this.data.hashCode();
    }
}
