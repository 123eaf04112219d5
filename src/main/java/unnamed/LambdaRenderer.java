package unnamed;

import java.lang.reflect.Type;

/**
 * Renders a lambda as its function type, as kotlin's Reflection.renderLambdaToString does: the first
 * generic interface of its class, without the "kotlin.jvm.functions." prefix.
 */
public final class LambdaRenderer {
    private static final String FUNCTIONS = "kotlin.jvm.functions.";

    private LambdaRenderer() {
    }

    public static String render(Object lambda) {
        Type[] types = lambda.getClass().getGenericInterfaces();
        String text = types.length > 0 ? types[0].toString() : lambda.getClass().getName();
        if (text.startsWith("interface ")) {
            text = text.substring("interface ".length());
        }
        return text.startsWith(FUNCTIONS) ? text.substring(FUNCTIONS.length()) : text;
    }
}
