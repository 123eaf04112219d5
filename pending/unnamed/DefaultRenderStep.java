/*
 * A RenderStep whose apply ignores target and info and passes only the command and options to
 * BuildersKt.applyCommand. DEFAULT is one shared instance with counts 0, 0 and flags 3.
 */
package unnamed;

public final class DefaultRenderStep extends RenderStep {
   @Override
   public final void apply(RenderSink target, RenderInfo info, DrawCommand command, Options options) {
      BuildersKt.applyCommand(command, options);
   }

   public DefaultRenderStep(int intCount, int objectCount, int flags) {
      super(intCount, objectCount, flags);
   }

   public static final DefaultRenderStep DEFAULT = new DefaultRenderStep(0, 0, 3);
}
