/*
 * Declares content that takes a RectF and Matrix for clipping, optionally with parents, and draws
 * to a Canvas with a Matrix and alpha.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface ClippableLayer extends ContentModel {
   void clipTo(RectF bounds, Matrix matrix, boolean applyParents);

   void drawTo(Canvas canvas, Matrix matrix, int alpha);
}
