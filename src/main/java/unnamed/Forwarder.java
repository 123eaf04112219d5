package unnamed;

/**
 * A transition between two views (korge TransitionProcess): forwardPair starts it, forwardPairAlt
 * ends it, and forwardWithFraction renders it at progress 0..1.
 */
public interface Forwarder {
    void forwardPair(LayerBase start, LayerBase end);

    void forwardPairAlt(LayerBase start, LayerBase end);

    void forwardWithFraction(RenderContext2D context, LayerBase start, LayerBase end, double progress);
}
