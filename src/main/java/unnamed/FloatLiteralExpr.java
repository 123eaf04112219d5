/*
 * An expression node for a constant float, typed Float1, that is compared and hashed by the
 * float's value.
 */
package unnamed;

public final class FloatLiteralExpr extends ExprNode {
    public final float value;

    public FloatLiteralExpr(float value) {
        super(ShaderDataType.Float1);
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FloatLiteralExpr)) {
            return false;
        }
        // Float.compare makes NaN literals equal to each other and keeps 0.0f and -0.0f apart,
        // which matches Float.hashCode below.
        return Float.compare(this.value, ((FloatLiteralExpr) other).value) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    public final String toString() {
        return "FloatLiteral(value=" + this.value + ")";
    }
}
