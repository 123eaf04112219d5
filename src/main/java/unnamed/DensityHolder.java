package unnamed;

/**
 * Holds the Density that readers get; set replaces it for later reads.
 */
public final class DensityHolder {
    private Density density;

    public DensityHolder(Density density) {
        this.density = density;
    }

    public Density get() {
        return this.density;
    }

    public void set(Density density) {
        this.density = density;
    }
}
