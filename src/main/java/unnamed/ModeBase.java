package unnamed;

/**
 * A mode given by one int value, fixed at construction.
 */
public abstract class ModeBase {
    public final int value;

    public ModeBase(int value) {
        this.value = value;
    }
}
