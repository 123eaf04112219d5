/*
 * Applies a power curve to values clamped at 0: mode 0 raises to 1/exponent and any other mode
 * raises to exponent. With exponent 2, an input of 0.25 maps to 0.5 and 0.0625 respectively.
 */
package unnamed;

public final class PowerCurve implements TransferFunction {
  public final double exponent;

  public final int mode;

  public PowerCurve(final double exponent, final int mode) {
    this.mode = mode;
    this.exponent = exponent;
  }

  @Override
  public final double apply(double value) {
    final int mode = this.mode;
    final double exponent = this.exponent;
    switch (mode) {
      case 0: {
        if (value < 0.0) {
          value = 0.0;
        }
        return Math.pow(value, 1.0 / exponent);
      }
      default: {
        return Math.pow(value < 0.0 ? 0.0 : value, exponent);
      }
    }
  }
}
