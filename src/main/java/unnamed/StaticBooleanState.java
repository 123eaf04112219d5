/*
 * An AnimatedState whose value never changes. getValue returns the boolean given at construction,
 * boxed to a Boolean.
 */
package unnamed;

public final class StaticBooleanState implements AnimatedState {
    public final boolean value;

    public StaticBooleanState(boolean value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
