/*
 * Reads density values from the animation holder's current Density on every call, so getX and getY
 * follow whatever that holder yields at call time. getDensity and getFontScale simply forward to
 * them. createState separately wraps a callback and remembers the newest holder.
 */
package unnamed;

public final class CacheDrawScope implements Density {
    public DensityHolder animation;
    public CallbackHolder current;

    @Override
    public final float getX() {
        DensityHolder spring = animation;
        Density dyn = spring.get();
        return dyn.getX();
    }

    /**
     * Each call replaces current, so only the most recently created holder is kept here.
     */
    public final CallbackHolder createState(ResultFunction output) {
        CallbackHolder state = new CallbackHolder();
        state.callback = output;
        current = state;
        return state;
    }

    @Override
    public final float getY() {
        DensityHolder spring = animation;
        Density dyn = spring.get();
        return dyn.getY();
    }

    /** The density of the Density animation currently yields. */
    @Override
    public final float getDensity() {
        return getX();
    }

    /** The font scale of the Density animation currently yields. */
    @Override
    public final float getFontScale() {
        return getY();
    }
}
