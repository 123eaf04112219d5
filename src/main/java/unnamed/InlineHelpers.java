package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Static helpers of inlined composable code: applyKeyHash stores the composite key hash of the
 * node being composed and hands it to the node through setter (the caller has checked that the
 * node is new or the hash changed).
 */
public final class InlineHelpers {
    private InlineHelpers() {
    }

    public static void applyKeyHash(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }

    /** String concatenation of a text, an int and a text. */
    public static String concat(String a, int b, String c) {
        return a + b + c;
    }
}
