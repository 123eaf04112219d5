/*
 * Draws a vector path with optional fill and stroke, using dirty flags to skip work between draws.
 * draw rebuilds sourcePath from the nodes when dirtyPath is set, and re-trims it when either
 * dirtyPath or dirtyTrim is set. It then fills and strokes trimmedPath with the matching brush and
 * alpha. The stroke style is rebuilt only when dirtyStyle is set or none exists. trimmedPath
 * aliases sourcePath while the trim is 0 to 1; otherwise it is a separate path cut out with a
 * lazily made path measure.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;
import kotlin.ResultKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;

public final class StrokedPathNode extends DrawNode {
   public boolean dirtyPath;
   public boolean dirtyTrim;
   public List nodes;
   public CompositionProviders fillBrush;
   public float alpha = 1.0F;
   public CompositionProviders strokeBrush;
   public float strokeAlpha;
   public float strokeWidth;
   public int cap;
   public int join;
   public float miter;
   public float trimStart;
   public float trimEnd;
   public float trimOffset;
   public final Lazy pathMeasure$delegate;
   public final AndroidPath sourcePath;
   public AndroidPath trimmedPath;
   public boolean dirtyStyle;
   public StrokeStyle strokeStyle;

   @Override
   public final void draw(DrawScope $this$draw) {
      if (this.dirtyPath) {
         // A path change always forces a re-trim, because the trimmed path is derived from
         // sourcePath.
         StateFactory.toPath(this.nodes, this.sourcePath);
         this.updateTrimmedPath();
      } else if (this.dirtyTrim) {
         this.updateTrimmedPath();
      }

      // Both flags are cleared only after the paths are current, so a skipped branch cannot lose a
      // pending change.
      this.dirtyPath = false;
      this.dirtyTrim = false;
      CompositionProviders provider = this.fillBrush;
      if (provider != null) {
         DrawScope.drawPath($this$draw, this.trimmedPath, provider, this.alpha, null, 56);
      }

      provider = this.strokeBrush;
      if (provider != null) {
         StrokeStyle it = this.strokeStyle;
         // A cached stroke style is reused until a style field is marked dirty.
         if (this.dirtyStyle || it == null) {
            it = new StrokeStyle(this.strokeWidth, this.miter, this.cap, this.join, 16);
            this.strokeStyle = it;
            this.dirtyStyle = false;
         }

         DrawScope.drawPath($this$draw, this.trimmedPath, provider, this.strokeAlpha, it, 48);
      }
   }

   public final void updateTrimmedPath() {
      float startBound = this.trimStart;
      AndroidPath pathData = this.sourcePath;
      // The full range uses the source path directly. trimOffset is not checked here, so any
      // offset with start 0 and end 1 still draws the whole path.
      if (startBound == 0.0F && this.trimEnd == 1.0F) {
         this.trimmedPath = pathData;
         return;
      }

      // While trimmedPath still aliases sourcePath, a new path is created, since rewinding would
      // erase the source.
      if (ObjectUtils.areEqual(this.trimmedPath, pathData)) {
         this.trimmedPath = Checks.createPath();
      } else {
         // Reuse the trimmed path, keeping its fill type
         boolean evenOdd = this.trimmedPath.path.getFillType() == Path.FillType.EVEN_ODD;
         this.trimmedPath.path.rewind();
         this.trimmedPath.path.setFillType(evenOdd ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
      }

      Lazy measure = this.pathMeasure$delegate;
      ((PathMeasureHolder)measure.getValue()).measure.setPath(pathData != null ? pathData.path : null, false);
      float totalLength = ((PathMeasureHolder)measure.getValue()).measure.getLength();
      float trimStart = this.trimStart;
      float trimOffset = this.trimOffset;
      // Start and end are shifted by the offset, wrapped into [0,1) and scaled to length. For
      // example, start 0.25, end 0.75, offset 0.5 and length 100 give start 75 and stop 25.
      float start = (trimStart + trimOffset) % 1.0F * totalLength;
      float stop = (this.trimEnd + trimOffset) % 1.0F * totalLength;
      // When the range wraps, it is drawn as two segments, start to the end and 0 to stop.
      // trimStart 0.5 with trimEnd 1 also lands here, because 1 % 1 is 0.
      if (start > stop) {
         // The trimmed range wraps past the end of the path
         ((PathMeasureHolder)measure.getValue()).getSegment(start, totalLength, this.trimmedPath);
         ((PathMeasureHolder)measure.getValue()).getSegment(0.0F, stop, this.trimmedPath);
         return;
      }

      ((PathMeasureHolder)measure.getValue()).getSegment(start, stop, this.trimmedPath);
   }

   @Override
   public final String toString() {
      return this.sourcePath.toString();
   }

   public StrokedPathNode() {
      int version = AndroidBuildInfo.version;
      this.nodes = EmptyList.INSTANCE;
      this.strokeAlpha = 1.0F;
      this.cap = 0;
      this.join = 0;
      this.miter = 4.0F;
      this.trimEnd = 1.0F;
      this.dirtyPath = true;
      this.dirtyStyle = true;
      this.sourcePath = Checks.createPath();
      // It starts aliased, which matches the default trim of 0 to 1.
      this.trimmedPath = this.sourcePath;
      this.pathMeasure$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, SharedLambdas.pathMeasureFactory);
   }
}
