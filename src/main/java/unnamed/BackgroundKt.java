/*
 * Builds modifier elements that attach a BackgroundNode behind the content, each with an update
 * lambda that rewrites the node's colour, brush, alpha and shape, so one node can be switched
 * between the solid-colour form and the brush form.
 */
package unnamed;

/** background(color, shape) and background(brush): a BackgroundNode fill behind the content. */
public final class BackgroundKt {
    private BackgroundKt() {
    }

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return modifier.then(new NodeElement("background", new Object[]{color, shape}, BackgroundNode::new, n -> {
            BackgroundNode node = (BackgroundNode) n;
            node.color = color;
            // Clearing the brush stops a node last configured by the brush overload from still
            // painting it.
            node.imageBitmap = null;
            node.alpha = 1.0f;
            node.painter = shape;
        }));
    }

    public static Modifier background(Modifier modifier, CompositionProviders brush, Shape shape, float alpha) {
        return modifier.then(new NodeElement("background", new Object[]{brush, shape, alpha}, BackgroundNode::new, n -> {
            BackgroundNode node = (BackgroundNode) n;
            // A transparent colour makes BackgroundNode.draw skip its fill, so only the brush
            // paints.
            node.color = Color3.TRANSPARENT;
            node.imageBitmap = brush;
            node.alpha = alpha;
            node.painter = shape;
        }));
    }
}
