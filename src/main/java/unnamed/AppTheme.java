/*
 * Wraps composable content in one of four element themes. The Theme ordinal picks a style resource
 * and an accent color, and darkTheme picks a light or dark color scheme. FutoshikiTheme builds a
 * ContextThemeWrapper whose configuration forces the requested night mode and remembers it in the
 * composer. It then provides that wrapper as LocalContext, together with the theme and the dark
 * flag through LocalThemeKey and LocalThemeWrapper. themeColor reads LocalThemeKey back, so it
 * gives a theme color only below a FutoshikiTheme call, and the static block builds the two locals
 * and three single-font families.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.hexcorp.futoshiki.R;

import java.util.Arrays;
import java.util.Objects;

public abstract class AppTheme {
    public static final FontFamily midorimaFamily;
    public static final ShapeSpec LocalThemeKey;
    public static final ShapeSpec LocalThemeWrapper;
    public static final FontFamily pixelFamily;
    public static final FontFamily yujiFamily;

    public static final void FutoshikiTheme(Theme theme, boolean darkTheme, ContentSlot content, Composer composer, int changed) {
        composer.startRestartGroup(-672273638);
        // Each argument gets two bits: theme adds 4 when its ordinal changed and 2 otherwise,
        // darkTheme adds 32 or 16, and the caller's changed bits are merged in.
        int dirty = (composer.changed(theme == null ? -1 : theme.ordinal()) ? 4 : 2) | changed | (composer.changed(darkTheme) ? 32 : 16);
        // Skipping needs the masked bits to equal 2 + 16 + 128, that is theme and darkTheme both
        // unchanged and the content bits from changed marked unchanged, and the composer must
        // allow skipping.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ShapeSpec localContext = AndroidCompositionLocals_androidKt.LocalContext;
            Context context = (Context) composer.consume(localContext);
            int styleRes;
            // Each of the four ordinals maps to its own style resource; any other ordinal logs and
            // leaves early.
            switch (theme.ordinal()) {
                case 0:
                    styleRes = R.style.Theme_Futoshiki_Fire;
                    break;
                case 1:
                    styleRes = R.style.Theme_Futoshiki_Water;
                    break;
                case 2:
                    styleRes = R.style.Theme_Futoshiki_Earth;
                    break;
                case 3:
                    styleRes = R.style.Theme_Futoshiki_Wood;
                    break;
                default:
                    Log2.logUnknown();
                    return;
            }
            int darkChanged = dirty & 0x70;
            // The wrapper is rebuilt only when theme or darkTheme changed or nothing has been
            // remembered yet, so the same themed context survives ordinary recompositions.
            boolean invalid = (dirty & 0xe) == 4 | darkChanged == 32;
            Object remembered = composer.rememberedValue();
            SentinelValue empty = Sentinel.empty;
            if (invalid || remembered == empty) {
                // This works on a copy of the current Configuration; for example, a uiMode of 0x21
                // with darkTheme false becomes 0x11, which keeps the low type bits and swaps only
                // the night bits.
                Configuration configuration = new Configuration(context.getResources().getConfiguration());
                // replace the night-mode bits with the requested mode
                configuration.uiMode = (darkTheme ? 32 : 16) | configuration.uiMode & ~0x30;
                ContextThemeWrapper wrapper = new ContextThemeWrapper(context, styleRes);
                remembered = wrapper;
                // The override has to be applied before the wrapper's resources are first used,
                // which is why it is set right after creation.
                wrapper.applyOverrideConfiguration(configuration);
                composer.updateRememberedValue(remembered);
            }
            ContextThemeWrapper themeWrapper = (ContextThemeWrapper) remembered;
            long accentColor;
            switch (theme.ordinal()) {
                case 0:
                    accentColor = ThemeColors.fireColor;
                    break;
                case 1:
                    accentColor = ThemeColors.waterColor;
                    break;
                case 2:
                    accentColor = ThemeColors.earthColor;
                    break;
                case 3:
                    accentColor = ThemeColors.woodColor;
                    break;
                default:
                    Log2.logUnknown();
                    return;
            }
            ColorScheme colorScheme;
            // Dark mode builds the whole scheme explicitly, using the accent as primary and again
            // in the slot after onSurfaceVariant, with fixed dark surface colors; light mode
            // passes the accent to lightColorScheme with the light surface colors.
            if (darkTheme) {
                ShapeSpec localColorScheme = ColorSchemes.localColorScheme;
                colorScheme = new ColorScheme(accentColor, Color3.defaultOnPrimary, ColorTokens.primaryContainer,
                        ColorTokens.onPrimaryContainer, ColorTokens.inversePrimary, ColorTokens.secondary,
                        ColorTokens.onSecondary, ColorTokens.secondaryContainer, ColorTokens.onSecondaryContainer,
                        ColorTokens.tertiary, ColorTokens.onTertiary, ColorTokens.tertiaryContainer,
                        ColorTokens.onTertiaryContainer, Color3.defaultBackground, ColorTokens.onBackground,
                        ThemeColors.darkSurface, ThemeColors.darkOnSurface, ColorTokens.surfaceVariant,
                        ColorTokens.onSurfaceVariant, accentColor, ColorTokens.inverseSurface,
                        ColorTokens.inverseOnSurface, ColorTokens.error, ColorTokens.onError,
                        ColorTokens.errorContainer, ColorTokens.onErrorContainer, ColorTokens.outline,
                        ColorTokens.outlineVariant, ColorTokens.scrim, ColorTokens.surfaceBright,
                        ColorTokens.surfaceContainer, ColorTokens.surfaceContainerHigh,
                        ColorTokens.surfaceContainerHighest, ColorTokens.surfaceContainerLow,
                        ColorTokens.surfaceContainerLowest, ColorTokens.surfaceDim);
            } else {
                colorScheme = ColorSchemes.lightColorScheme(accentColor, Color3.defaultOnPrimary, Color3.defaultBackground,
                        ThemeColors.lightSurface, ThemeColors.lightOnSurface, -106500);
            }
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.LocalView);
            // The effect is registered only outside edit mode; both branches open a replace group,
            // so the endGroup below has one to close.
            if (!view.isInEditMode()) {
                composer.startReplaceGroup(-269602947);
                // The effect object is rebuilt when the view or darkTheme changed; otherwise the
                // remembered one is passed again.
                boolean invalidEffect = composer.changed(view) | darkChanged == 32;
                Object effect = composer.rememberedValue();
                if (invalidEffect || effect == empty) {
                    effect = new TaggedAction(view, darkTheme, 3);
                    composer.updateRememberedValue(effect);
                }
                Effects.disposableEffect((DisposableEffectCallback) effect, composer);
            } else {
                composer.startReplaceGroup(-276465944);
            }
            composer.endGroup(false);
            // Content sees the chosen theme, the dark flag and the themed context in place of the
            // outer LocalContext, and it is rendered through a remembered lambda that carries
            // colorScheme.
            LocalProvider.provide(new ProvidedValue[]{LocalThemeKey.provides(theme), LocalThemeWrapper.provides(darkTheme), localContext.provides(themeWrapper)}, ComposeUtils.rememberComposableLambda(-1520959526, new DragonFrameAction(colorScheme, 2, content), composer), composer, 56);
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block holds the same arguments, so this group can be recomposed on its
            // own.
            endRestartGroup.block = new ThemeUpdate(theme, darkTheme, content, changed);
        }
    }

    public static final long themeColor(Composer composer) {
        // Reads the Theme provided by the nearest FutoshikiTheme and returns the matching accent;
        // an unknown ordinal logs and gives 0.
        switch (((Theme) composer.consume(LocalThemeKey)).ordinal()) {
            case 0:
                return ThemeColors.fireColor;
            case 1:
                return ThemeColors.waterColor;
            case 2:
                return ThemeColors.earthColor;
            case 3:
                return ThemeColors.woodColor;
            default:
                Log2.logUnknown();
                return 0L;
        }
    }

    public static final FontFamily getPixelFamily() {
        return pixelFamily;
    }

    static {
        // Each local is built from its own factory, and each font family holds one font at normal
        // weight, loaded from the app's font resources.
        LocalThemeKey = new ShapeSpec(new LocalDefaultFactory(21));
        LocalThemeWrapper = new ShapeSpec(new LocalDefaultFactory(22));
        FontWeight normal = FontWeight.NORMAL;
        midorimaFamily = new FontFamily(Objects.requireNonNull(Arrays.asList(new Font[]{ComposeUtils.loadFont(R.font.midorima, normal)})));
        pixelFamily = new FontFamily(Objects.requireNonNull(Arrays.asList(new Font[]{ComposeUtils.loadFont(R.font.pixel_f, normal)})));
        yujiFamily = new FontFamily(Objects.requireNonNull(Arrays.asList(new Font[]{ComposeUtils.loadFont(R.font.yuji, normal)})));
    }
}
