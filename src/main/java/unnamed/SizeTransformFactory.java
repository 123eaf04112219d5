package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The size spec of StateFactory case 21's content swap, for an (initial size, target size) pair:
 * kind 6 (the content coming in fades in over 300 ms) resizes over 300 ms with standard easing,
 * kind 7 (it fades in over 150 ms) over 150 ms. Inferred from case 21's fade durations.
 */
public final class SizeTransformFactory implements Function2 {
    public final int kind;

    public SizeTransformFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object initialSize, Object targetSize) {
        return this.kind == 6 ? CoreUtils.tween(300, 0, Easings.standardEasing, 2) : CoreUtils.tween(150, 0, null, 6);
    }
}
