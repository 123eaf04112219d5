package unnamed;

/** The single shared defaults object that ConverterType.Defaults holds; callers only keep the instance. */
public final class SharedDefaults {
}
