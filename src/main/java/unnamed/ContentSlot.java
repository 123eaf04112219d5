package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A composable lambda (ComposableLambdaImpl): invoking it runs block in a restart group of its own
 * key. The call sites remember one instance (ComposeUtils.rememberComposableLambda) and hand it a
 * new block each pass; a new block re-runs, when tracked, the groups in which it was invoked.
 */
public final class ContentSlot implements Function2, ContentRenderer {
    public final int key;
    public final boolean tracked;
    public Object block;
    private final ArrayList<RestartScope> scopes = new ArrayList<>();

    public ContentSlot(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    /** Takes a new block; the places that ran the old one are recomposed with it. */
    public void update(Object block) {
        if (this.block != block) {
            boolean same = this.block == null;
            this.block = block;
            if (!same && tracked) {
                for (RestartScope scope : new ArrayList<>(scopes)) {
                    scope.invalidate();
                }
                scopes.clear();
            }
        }
    }

    private int track(Composer composer, int changed) {
        if (tracked) {
            RestartScope scope = composer.currentScope();
            if (scope != null && !scopes.contains(scope)) {
                scopes.removeIf(old -> old.released);
                scopes.add(scope);
            }
        }
        return changed | (composer.changed(this) ? 4 : 2);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        composer.startRestartGroup(key);
        int dirty = track(composer, changed);
        Object result = ((Function2) block).invoke(composer, dirty);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentSlotRestart(this, null, changed, 2);
        }
        return result;
    }

    @Override
    public Object invoke(Object param, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        composer.startRestartGroup(key);
        int dirty = track(composer, changed);
        Object result = ((Function3) block).invoke(param, composer, dirty);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentSlotRestart(this, param, changed, 3);
        }
        return result;
    }

    /** Invokes a block of two parameters (AnimatedContent's scope and state). */
    public Object invoke(Object first, Object second, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        composer.startRestartGroup(key);
        int dirty = track(composer, changed);
        Object result = ((kotlin.jvm.functions.Function4) block).invoke(first, second, composer, dirty);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (Function2) (restartComposer, flags) -> invoke(first, second, restartComposer, changed | 1);
        }
        return result;
    }
}
