package unnamed;

/**
 * Defaults of AppTheme's composition locals, used where no FutoshikiTheme provides them (inferred):
 * id 21 the theme (Fire, the app's default theme), id 22 the dark flag (false).
 */
public final class LocalDefaultFactory implements DisposableEffectCallback {
    public final int id;

    public LocalDefaultFactory(int id) {
        this.id = id;
    }

    @Override
    public Object invoke() {
        return this.id == 21 ? Theme.FIRE : Boolean.FALSE;
    }
}
