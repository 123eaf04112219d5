package unnamed;

/** A modifier node that draws; it calls scope.drawContent() to draw what lies under it. */
public interface DrawModifierNode {
    void draw(DrawScope scope);

    default boolean shouldClip() {
        return false;
    }
}
