/*
 * Builds WindowInsetsCompat through the platform WindowInsets.Builder. The builder starts empty or
 * from an existing insets object in platform form. Each setter converts a compat Insets to
 * platform insets and stores it on the builder. build first calls applyInsetTypes, then wraps the
 * platform result and sets the base class's typeInsets on it as override insets.
 */
package unnamed;

import android.view.WindowInsets;
import unnamed.Insets;

public class WindowInsetsBuilderCompat extends WindowInsetsBuilder {
   public final WindowInsets.Builder builder;

   /**
    * This form does not pass any insets to the superclass.
    */
   public WindowInsetsBuilderCompat() {
      this.builder = InsetsBuilderHelper.createEmpty();
   }

   public WindowInsetsBuilderCompat(WindowInsetsCompat insets) {
      super(insets);
      WindowInsets platformInsets = insets.toWindowInsets();
      // When the compat insets have no platform form, an empty builder is used instead.
      this.builder = platformInsets != null ? InsetsBuilderHelper.createFromInsets(platformInsets)
            : InsetsBuilderHelper.createEmpty();
   }

   @Override
   public void setSystemInsets(Insets systemInsets) {
      InsetsBuilderHelper.setSystemInsets(this.builder, systemInsets.toPlatformInsets());
   }

   @Override
   public void setStableInsets(Insets stableInsets) {
      InsetsBuilderHelper.setStableInsets(this.builder, stableInsets.toPlatformInsets());
   }

   @Override
   public void setDisplayCutoutInsets(Insets displayCutoutInsets) {
      InsetsBuilderHelper.setDisplayCutoutInsets(this.builder, displayCutoutInsets.toPlatformInsets());
   }

   @Override
   public void setSystemGestureInsets(Insets systemGestureInsets) {
      InsetsBuilderHelper.setSystemGestureInsets(this.builder, systemGestureInsets.toPlatformInsets());
   }

   @Override
   public void setTappableElementInsets(Insets tappableElementInsets) {
      InsetsBuilderHelper.setTappableElementInsets(this.builder, tappableElementInsets.toPlatformInsets());
   }

   @Override
   public WindowInsetsCompat build() {
      // It runs before the platform builder builds, so any value it sets on the builder is
      // included.
      this.applyInsetTypes();
      WindowInsetsCompat windowInsetsCompat = WindowInsetsCompat.create(null, this.builder.build());
      Insets[] typeInsets = this.typeInsets;
      // The per-type insets are applied on top of what the platform builder produced.
      windowInsetsCompat.impl.setOverrideInsets(typeInsets);
      return windowInsetsCompat;
   }
}
