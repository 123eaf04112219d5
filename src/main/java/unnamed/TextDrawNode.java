package unnamed;

/**
 * Draws a Text node's paragraph (after what lies under it) at the node's top left corner.
 */
public final class TextDrawNode extends ModifierNode implements DrawModifierNode {
    public TextController controller;

    @Override
    public void draw(DrawScope scope) {
        scope.drawContent();
        TextParagraph paragraph = this.controller.paragraph;
        if (paragraph != null) {
            paragraph.draw(scope.context.canvas.nativeCanvas, 0.0f, 0.0f);
        }
    }
}
