package unnamed;

/** Marks an object that loads images by resource key (ConverterType.loadTypeface). */
public interface ImageSource {
}
