package unnamed;

/** The result type of ScaledConverter.asUnsupported, which no converter in this program answers (it throws). */
public interface SizeResult {
}
