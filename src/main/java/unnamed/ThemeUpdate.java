/*
 * Keeps the four arguments of one FutoshikiTheme call so the restart scope can replay it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** FutoshikiTheme's restart block: composes it again with the same arguments (changed | 1 forces it). */
public final class ThemeUpdate implements Function2 {
    public final Theme theme;
    public final boolean darkTheme;
    public final ContentSlot content;
    public final int changed;

    public ThemeUpdate(Theme theme, boolean darkTheme, ContentSlot content, int changed) {
        this.theme = theme;
        this.darkTheme = darkTheme;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The flags argument is ignored; bit 0 of the stored changed is set instead.
        AppTheme.FutoshikiTheme(this.theme, this.darkTheme, this.content, (Composer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
