package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * How an animated content container's size follows a content change (Compose's SizeTransform):
 * sizeAnimationSpec gives the animation spec for an (initial size, target size) pair, and clip
 * says whether the content is clipped to the animated size.
 */
public final class SizeTransformSpec {
    public final Function2 sizeAnimationSpec;
    public final boolean clip;

    public SizeTransformSpec(Function2 sizeAnimationSpec, boolean clip) {
        this.sizeAnimationSpec = sizeAnimationSpec;
        this.clip = clip;
    }
}
