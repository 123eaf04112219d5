package unnamed;

/** The builder a shader body is written with (ExprBuilder with nothing added). */
public final class ExprBuilderImpl extends ExprBuilder {
}
