package unnamed;

/**
 * A colour space's transfer function on one component: the EOTF decodes to linear light, the OETF
 * encodes from it.
 */
public interface TransferFunction {
    double apply(double value);
}
