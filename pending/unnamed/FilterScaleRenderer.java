/*
 * Renders a view at reduced resolution through an offscreen layer. A per-view filterScale, capped
 * at 1 and snapped to the nearest SCALE_STEPS entry, sets a pixel size w×h. The view's content is
 * drawn into the top-left of a pooled layer under a matrix scaled down by narrowScale. That region
 * is then drawn back with the view's draw matrix scaled up by 1/narrowScale. filterScale is cached
 * in the view's extras, computed on first use by FILTER_CACHE's default function. Context state
 * that is changed (current layer, scissor, matrices, uniform slot) is restored in finally blocks
 * or before a rethrow, and the layer is freed in the outer finally.
 */
package unnamed;

import java.util.AbstractCollection;
import kotlin.reflect.KProperty;

public abstract class FilterScaleRenderer {
   /**
    * Holds the single filterScale property; its name is the extras key the scale is stored under.
    */
   public static final KProperty[] FILTER_PROPERTIES;
   public static final CacheHolder FILTER_CACHE;

   static {
      UniformProperty filterScaleProperty =
         new UniformProperty(FilterScaleRenderer.class, "filterScale", "getFilterScale(Lkorlibs/korge/view/View;)D", 1);
      ReflectionHolder.factory.getClass();
      FILTER_PROPERTIES = new KProperty[]{filterScaleProperty};
      // The default is an LruCacheMap of size 12, invoked with the view to compute a scale the
      // first time that view is seen.
      LruCacheMap defaultValue = new LruCacheMap(12);
      CacheHolder holder = new CacheHolder();
      holder.defaultValue = defaultValue;
      FILTER_CACHE = holder;
   }

   public static void renderFiltered(ObserverList viewport, RenderContext2D ctx) {
      Rectangle vb = viewport.getLocalBounds(false);
      double width = vb.width;
      double height = vb.height;
      // Empty or negative bounds skip rendering entirely, so no layer is allocated.
      if (!(width <= 0.0) && !(height <= 0.0)) {
         KProperty property = FilterScaleRenderer.FILTER_PROPERTIES[0];
         CacheHolder cache = FilterScaleRenderer.FILTER_CACHE;
         cache.getClass();
         // The filter scale is stored in the view's extras and computed on first use
         Object filterScale = ObjectUtils.getExtra(viewport, ((UniformProperty) property).name);
         if (filterScale == null) {
            filterScale = cache.defaultValue.invoke(viewport);
            ObjectUtils.setExtra(viewport, ((UniformProperty) property).name, filterScale);
         }

         // Scales above 1 are capped, so the offscreen image is never larger than the view's
         // bounds.
         double clamped = Math.min(((Number) filterScale).doubleValue(), 1.0);
         double[] steps = SentinelValue.SCALE_STEPS;
         double ss = steps[0];
         double md = Math.abs(clamped - ss);

         // Snap to the nearest supported scale step
         for (int i = 1; i < 7; i++) {
            double v = steps[i];
            double d = Math.abs(clamped - v);
            if (Double.compare(md, d) > 0) {
               md = d;
               ss = v;
            }
         }

         double boundsWidth = vb.width;
         // The product is truncated and floored at 1 pixel; for example, width 101 with step 0.5
         // gives 50.
         int w = (int)(boundsWidth * ss);
         if (w < 1) {
            w = 1;
         }

         int h = (int)(height * ss);
         if (h < 1) {
            h = 1;
         }

         // narrowScale is the actual ratio after truncation, kept within [1/32, 1]. For example, w
         // 50 over width 101 gives about 0.495 rather than exactly 0.5.
         double narrowScale = (float) w / boundsWidth;
         if (narrowScale < 0.03125) {
            narrowScale = 0.03125;
         } else if (narrowScale > 1.0) {
            narrowScale = 1.0;
         }

         // tx and ty move the bounds' origin to (0,0) so the content lands at the layer's
         // top-left.
         double tx = -vb.x + 0.0;
         double ty = -vb.y + 0.0;
         ShaderCache shaderCache = ctx.shaderCache;
         RenderMode mode = RenderMode.FULL;
         shaderCache.set(mode);
         PendingQueue pool = ctx.pendingQueue;
         AbstractCollection dirtyRegions = ctx.dirtyRegions;
         FrameRenderer batch = ctx.frameBuffer;
         // track is always 1 here, so the layer is always listed in dirtyRegions until the outer
         // finally removes it.
         int track = (0x20 & 0x20) != 0 ? 1 : 0;
         ctx.getClass();
         // The layer is at least 64 pixels per side; only its w×h corner is used later.
         int targetWidth = Math.max(w, 64);
         int targetHeight = Math.max(h, 64);
         Layer offscreen = (Layer)ctx.pendingQueue.alloc();
         if (track != 0) {
            ctx.dirtyRegions.add(offscreen);
         }

         offscreen.setSize(0, 0, targetWidth, targetHeight, targetWidth, targetHeight);
         // The layer is forced to have a stencil and no depth, and below it to use a single
         // sample.
         if (offscreen.hasDepth || !offscreen.hasStencil) {
            offscreen.hasDepth = false;
            offscreen.hasStencil = true;
         }

         if (offscreen.samples != 1) {
            offscreen.samples = 1;
         }

         try {
            // The current layer is pushed before switching, and ctx.popLayer in the finally below
            // undoes it.
            ctx.matrixStack.add(ctx.currentLayer);
            ctx.currentLayer = offscreen;
            RenderContext2D batchCtx;
            ShaderCache batchShaderCache;

            try {
               batchCtx = batch.parent;
               batchShaderCache = batchCtx.shaderCache;
               // The batch is bound to its parent context only when it is not already bound; the
               // same check repeats before the final draw.
               if (batchCtx.userData != batch) {
                  batchCtx.userData = batch;
                  batchCtx.shaderCache.set(mode);
               }

               Scissor scissor = new Scissor(0, 0, offscreen.width, offscreen.height);
               Scissor oldScissor = batch.scissor;
               // The batch is reset before and after drawing to the layer, with the scissor
               // swapped in and then restored.
               batch.reset();
               batch.scissor = scissor;

               try {
                  RenderContext2D.drawRegion(ctx, ColorPresets.clearColor, 126);
                  Matrix2 globalMatrix = viewport.getGlobalMatrix();
                  double a = globalMatrix.scaleX;
                  double b = globalMatrix.skewY;
                  double c = globalMatrix.skewX;
                  double d = globalMatrix.scaleY;
                  double e = globalMatrix.translateX + tx;
                  double f = globalMatrix.translateY + ty;
                  // Every component of the translated global matrix is multiplied by narrowScale,
                  // which shrinks the content into the w×h corner.
                  Matrix2 matrix = new Matrix2(
                     a * narrowScale, b * narrowScale, c * narrowScale, d * narrowScale, e * narrowScale, f * narrowScale
                  );
                  batchShaderCache.set(mode);
                  ParentHolder layerCache = batchCtx.layerCache;
                  Values oldMatrix4 = batchCtx.inverseMatrix;
                  Matrix2 oldMatrix = batchCtx.fillPaint;
                  batchCtx.fillPaint = matrix;
                  batchCtx.inverseMatrix = MatrixConverter.toValues(matrix);
                  ProjectionUniforms uniforms = ProjectionUniforms.INSTANCE;
                  UniformBlockBuffer buffer = layerCache.bufferFor(uniforms);
                  UniformBlock block = buffer.layout;
                  FontLoadCallback node = buffer.view;
                  // lastIndex++ pushes a new uniform slot, and capacity for the old index plus 2
                  // covers it. inputBase is the byte offset of the previous slot and outputBase
                  // that of the new one.
                  buffer.ensureCapacity(node.lastIndex++ + 2);
                  int elementSize = buffer.elementSize;
                  int current = node.lastIndex;
                  int inputBase = (current - 1) * elementSize;
                  int outputBase = current * elementSize;
                  block.uniforms.size();
                  int count = node.lastIndex;
                  TextBuffer storage = buffer.storage;
                  // The new slot starts as a copy of the previous one, or zeroed when there is none
                  if (count <= 0) {
                     storage.getClass();

                     for (int i = 0; i < elementSize; i++) {
                        storage.bytes.put(storage.offset + i, (byte) 0);
                     }
                  } else {
                     ArrayCopy.copy(storage, inputBase, storage, outputBase, elementSize);
                  }

                  ProjectionUniforms projection = (ProjectionUniforms)block;
                  TypedUniform uniform = ProjectionUniforms.viewMatUniform;
                  KProperty uniformProperty = ProjectionUniforms.delegatedProperties[1];
                  uniform.getClass();
                  // The new slot's view matrix is set to the scaled matrix's value form.
                  node.bindTo(uniform, batchCtx.inverseMatrix);
                  boolean pushed = true;
                  if (node.lastIndex >= 1) {
                     TextBuffer data = buffer.storage;
                     // Drop the new slot again when it equals the previous one
                     if (ArrayCopy.rangeEquals(data, inputBase, data, outputBase, elementSize)) {
                        node.lastIndex--;
                        pushed = false;
                     }
                  }

                  try {
                     viewport.renderInternal(ctx);
                  } catch (Throwable error) {
                     batchCtx.shaderCache.set(mode);
                     batchCtx.inverseMatrix = oldMatrix4;
                     batchCtx.fillPaint = oldMatrix;
                     if (pushed) {
                        batchCtx.layerCache.bufferFor(ProjectionUniforms.INSTANCE).view.lastIndex--;
                     }
                     throw error;
                  }

                  batchShaderCache.set(mode);
                  batchCtx.inverseMatrix = oldMatrix4;
                  batchCtx.fillPaint = oldMatrix;
                  // pushed is false when the duplicate slot was already dropped, so the pop
                  // happens exactly once.
                  if (pushed) {
                     layerCache.bufferFor(uniforms).view.lastIndex--;
                  }
               } finally {
                  batch.reset();
                  batch.scissor = oldScissor;
               }
            } finally {
               ctx.popLayer();
            }

            Texture texture = offscreen.target.texture;
            int texWidth = offscreen.width;
            int texHeight = offscreen.height;
            RectSlice offscreenRectSlice = new RectSlice(
               new TextureBase(texture, new Size(texWidth, texHeight)), new PixelRect(0, 0, texWidth, texHeight)
            );
            // Only the w×h corner of the larger layer texture is drawn back.
            RectSlice scaledRect = offscreenRectSlice.subSlice(0, 0, w, h, offscreenRectSlice.orientation);
            // The draw matrix undoes the tx and ty shift and scales by 1/narrowScale; for example,
            // narrowScale 0.5 draws each texel as 2 view units.
            Matrix2 copy = viewport.getDrawMatrix().translate(-tx, -ty);
            double s = 1.0 / narrowScale;
            Matrix2 texMatrix = copy.scale(s, s);
            // Colours are refreshed so that renderColor reflects the view's current tint and alpha
            // for the draw.
            viewport.updateColors();
            int frameAlpha = viewport.renderColor.asInt();
            BlendState flags = viewport.blending;
            if (batchCtx.userData != batch) {
               batchCtx.userData = batch;
               batchShaderCache.set(mode);
            }

            FrameRenderer.draw(
               batch, scaledRect, 0.0F, 0.0F, 0.0F, 0.0F, texMatrix, true, frameAlpha, flags, FrameRenderer.DEFAULT_PROGRAM, 30
            );
            ctx.shaderCache.set(mode);
         } finally {
            dirtyRegions.remove(offscreen);
            pool.free(offscreen);
         }
      }
   }
}
