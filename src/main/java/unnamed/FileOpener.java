package unnamed;

/** Marks an object that opens files as streams (ConverterType.openRandomAccess). */
public interface FileOpener {
}
