/*
 * Pairs a composition local with the value provided for it, plus the explicitNull flag, a mutation
 * policy and the isDynamic flag; the constructor only stores them, and every field is final.
 */
package unnamed;

/**
 * One composition local with the value provided for it.
 */
public final class ProvidedValue {
    public final ShapeSpec local;
    public final Object value;
    public final boolean explicitNull;
    public final MutationPolicy policy;
    public final boolean isDynamic;

    public ProvidedValue(ShapeSpec local, Object value, boolean explicitNull, MutationPolicy policy, boolean isDynamic) {
        this.local = local;
        this.value = value;
        this.explicitNull = explicitNull;
        this.policy = policy;
        this.isDynamic = isDynamic;
    }
}
