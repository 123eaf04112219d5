package unnamed;

/** Marks an object that looks up colours by name (ConverterType.findNamedColor). */
public interface ColorNameLookup {
}
