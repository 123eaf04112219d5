package unnamed;

/** background(color, shape) and background(brush): a PainterNode fill behind the content. */
public final class BackgroundKt {
    private BackgroundKt() {
    }

    public static Modifier background(Modifier modifier, long color, NodeFactory shape) {
        return modifier.then(new NodeElement("background", new Object[]{color, shape}, PainterNode::new, n -> {
            PainterNode node = (PainterNode) n;
            node.color = color;
            node.imageBitmap = null;
            node.alpha = 1.0f;
            node.painter = shape;
        }));
    }

    public static Modifier background(Modifier modifier, CompositionProviders brush, NodeFactory shape, float alpha) {
        return modifier.then(new NodeElement("background", new Object[]{brush, shape, alpha}, PainterNode::new, n -> {
            PainterNode node = (PainterNode) n;
            node.color = Color3.TRANSPARENT;
            node.imageBitmap = brush;
            node.alpha = alpha;
            node.painter = shape;
        }));
    }
}
