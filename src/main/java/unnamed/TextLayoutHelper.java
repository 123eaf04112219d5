/*
 * Stateless static wrappers, each applying one Android text-layout or window-parameter call to the
 * object passed in. Nothing is cached, and none of the methods returns anything except the new
 * builder from createParamsBuilder.
 */
package unnamed;

import android.text.PrecomputedText;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.WindowManager;

public abstract class TextLayoutHelper {
   public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint textPaint) {
      return new PrecomputedText.Params.Builder(textPaint);
   }

   public static void buildParams(PrecomputedText.Params.Builder builder) {
      builder.build();
   }

   public static void setUseLineSpacingFromFallbacks(StaticLayout.Builder builder, boolean useLineSpacingFromFallbacks) {
      builder.setUseLineSpacingFromFallbacks(useLineSpacingFromFallbacks);
   }

   /**
    * Both cutout setters write the same field, so whichever one runs last decides the mode.
    */
   public static void setShortEdgesCutoutMode(WindowManager.LayoutParams layoutParams) {
      layoutParams.layoutInDisplayCutoutMode = 1;
   }

   public static void setAlwaysCutoutMode(WindowManager.LayoutParams layoutParams) {
      layoutParams.layoutInDisplayCutoutMode = 3;
   }
}
