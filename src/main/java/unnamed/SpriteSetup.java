package unnamed;

/** Applies a sprite style to a new sprite image. */
public final class SpriteSetup {
    private SpriteSetup() {
    }

    /** The style is the anchor the sprite is placed by. */
    public static SpriteImage configure(final SpriteImage sprite, final Anchor style) {
        sprite.anchor(style);
        return sprite;
    }
}
