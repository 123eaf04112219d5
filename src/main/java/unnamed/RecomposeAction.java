package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** ViewModelContent's restart block: composes it again with the resolved view model and the same content (changed | 1 forces it). */
public final class RecomposeAction implements Function2 {
    public final GameController viewModel;
    public final DisposableEffectCallback content;
    public final int changed;

    public RecomposeAction(GameController viewModel, DisposableEffectCallback content, int changed) {
        this.viewModel = viewModel;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ComposeHelpers2.ViewModelContent(this.viewModel, this.content, (Composer) composer, ChangedFlags.changedBits(this.changed | 1));
        return Unit.INSTANCE;
    }
}
