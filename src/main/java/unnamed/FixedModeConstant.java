/*
 * Provides a shared ModeBase instance that carries the fixed value 3.
 */
package unnamed;

public final class FixedModeConstant extends ModeBase {
    public final static FixedModeConstant INSTANCE = new FixedModeConstant(3);

    public FixedModeConstant(int value) {
        super(value);
    }
}
