package unnamed;

/** A running value and the step it is aligned to (TaskSupplier case 16 advances value to the next multiple of factor). */
public final class Counter {
    public int value;
    public int factor;

    public Counter(int value, int factor) {
        this.value = value;
        this.factor = factor;
    }
}
