/*
 * Base for hooks that adjust a StaticLayout.Builder for a TextView. Horizontal scrolling is read
 * through reflection, and false is used when the value cannot be read.
 */
package unnamed;

import android.text.StaticLayout;
import android.widget.TextView;

public abstract class TextLayoutConfigurator {
    public abstract void configure(StaticLayout.Builder builder, TextView textView);

    public boolean isHorizontallyScrolling(TextView textView) {
        return (Boolean) ReflectionUtils.invokeOrDefault(textView, Boolean.FALSE, "getHorizontallyScrolling");
    }
}
