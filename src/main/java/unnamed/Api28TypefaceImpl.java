package unnamed;

/**
 * The typeface maker for API 28 (androidx.core TypefaceCompatApi28Impl); font family resources
 * load as in the base implementation.
 */
public class Api28TypefaceImpl extends BaseTypefaceImpl {
}
