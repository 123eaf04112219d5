package unnamed;

/** Sprite styles: characters are placed by their centre, as the ninja's sprite is. */
public final class SpriteStyles {
    public static final Anchor standard = Anchor.CENTER;

    private SpriteStyles() {
    }
}
