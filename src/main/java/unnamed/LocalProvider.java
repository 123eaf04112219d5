/*
 * Brackets a content call with composer.startProviders and composer.endProviders, so the provided
 * values are in scope only while that call runs.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * CompositionLocalProvider: composes content with the given values in scope.
 */
public final class LocalProvider {
    private LocalProvider() {
    }

    public static void provide(ProvidedValue[] values, Function2 content, Composer composer, int changed) {
        composer.startProviders(values);
        // The content gets changed shifted right 3 bits with only bits 1 to 3 kept; for example,
        // 80 gives 10.
        content.invoke(composer, (changed >> 3) & 14);
        composer.endProviders();
    }

    public static void provide(ProvidedValue value, Function2 content, Composer composer, int changed) {
        provide(new ProvidedValue[]{value}, content, composer, changed);
    }
}
