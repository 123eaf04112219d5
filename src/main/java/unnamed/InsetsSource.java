package unnamed;

/** Window insets as the UI reads them (WindowInsets): each edge's inset in px for a density. */
public interface InsetsSource {
    int getLeft(Density density, TextDirection direction);

    int getTop(Density density);

    int getRight(Density density, TextDirection direction);

    int getBottom(Density density);
}
