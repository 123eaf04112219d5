package unnamed;

/** How content of one size is scaled into another (ContentScale); the result is a packed ScaleFactor. */
public interface TextFontHelper {
    long computeScale(long srcSize, long dstSize);
}
