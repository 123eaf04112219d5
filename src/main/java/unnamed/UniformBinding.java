package unnamed;

/** A program's uniform and the position it has among the program's uniforms. */
public final class UniformBinding {
    public final Uniform uniform;
    public final int index;

    public UniformBinding(Uniform uniform, int index) {
        this.uniform = uniform;
        this.index = index;
    }
}
