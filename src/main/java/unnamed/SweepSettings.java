package unnamed;

/**
 * What SizeSweep reads from the window settings: whether multisampling is wanted (enabled) and the
 * sample count to ask for (baseSize, null when unset).
 */
public final class SweepSettings {
    public final Boolean enabled;
    public final Integer baseSize;

    public SweepSettings(Boolean enabled, Integer baseSize) {
        this.enabled = enabled;
        this.baseSize = baseSize;
    }
}
