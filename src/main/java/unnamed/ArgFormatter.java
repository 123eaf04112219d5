package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Formats one argument of a call (kind 1) or a constructor (kind 0) as the emitter's text for it.
 */
public final class ArgFormatter implements Function1<Object, CharSequence> {
    public final GlslEmitter emitter;
    public final int kind;

    public ArgFormatter(GlslEmitter emitter, int kind) {
        this.emitter = emitter;
        this.kind = kind;
    }

    @Override
    public CharSequence invoke(Object arg) {
        return String.valueOf(this.emitter.visit((ExprNode) arg));
    }
}
