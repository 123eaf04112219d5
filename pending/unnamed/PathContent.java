/*
 * Supplies a drawable's path from a shape's keyframe animation and caches it between reads. The
 * constructor registers the animation with the layer and listens to it, so each update calls
 * invalidatePath, which clears pathDirty and asks the drawable to redraw. The next getPath then
 * rebuilds the path. setContents passes earlier trim paths to the paint helper and gives earlier
 * shapes to the animation as modifiers.
 */
package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public final class PathContent implements DrawableContent, PathProvider, KeyPathElement {
    public final LottieDrawable drawable;
    public final KeyframeAnimation pathAnimation;
    public final boolean isHidden;
    public final Path path = new Path();
    public final PaintBuilder pathPaint = new PaintBuilder(1);
    public final String name;
    /**
     * True once getPath has built the current path; false makes the next getPath rebuild it.
     */
    public boolean pathDirty;

    public PathContent(LottieDrawable drawable, BaseLayer baseLayer, ShapePath shapePath) {
        this.name = shapePath.name;
        this.isHidden = shapePath.hidden;
        this.drawable = drawable;
        ShapeData shapeTypeAnimation = shapePath.shapeType;
        KeyframeAnimation baseKeyframeAnimation = new KeyframeAnimation((List) shapeTypeAnimation.keyframes);
        this.pathAnimation = baseKeyframeAnimation;
        baseLayer.addAnimation(baseKeyframeAnimation);
        baseKeyframeAnimation.addUpdateListener(this);
    }

    @Override
    public final void invalidatePath() {
        this.pathDirty = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public final Path getPath() {
        Path path;
        // A value callback forces a rebuild on every read, so its result is never served from the
        // cache.
        if ((!this.pathDirty || this.pathAnimation.valueCallback != null)) {
            this.path.reset();
            // A hidden shape yields the reset, empty path and still counts as built.
            if (this.isHidden) {
                this.pathDirty = true;
                return this.path;
            } else {
                path = (Path) this.pathAnimation.getValue();
                // With no animated value the empty path is returned and pathDirty stays false, so
                // the next call tries again.
                if (path == null) {
                    return this.path;
                } else {
                    this.path.set(path);
                    // The copy gets even-odd filling, then goes to pathPaint.apply, which holds
                    // the trim paths gathered by setContents.
                    this.path.setFillType(Path.FillType.EVEN_ODD);
                    this.pathPaint.apply(this.path);
                    this.pathDirty = true;
                    return this.path;
                }
            }
        } else {
            path = this.path;
            return path;
        }
    }

    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
        ArrayList list = null;
        // Only contents before this one are scanned: type 1 trim paths are added and listened to,
        // and PathShape entries are collected as shape modifiers.
        for (int j = 0; j < contentsBefore.size(); j = j + 1) {
            ContentModel obj = (ContentModel) contentsBefore.get(j);
            if (obj instanceof TrimPathContent && ((TrimPathContent) obj).type == 1) {
                this.pathPaint.trimPaths.add((TrimPathContent) obj);
                ((TrimPathContent) obj).addListener(this);
            } else if (obj instanceof PathShape) {
                if (list == null) {
                    list = new ArrayList();
                }

                list.add((PathShape) obj);
            }
        }

        // Stays null when no PathShape precedes this content, and replaces any earlier list.
        this.pathAnimation.shapeModifiers = list;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final void addValueCallback(ShapeData lottieValueCallback, Object obj) {
        // Only the PATH property is honored; any other property is ignored.
        if (obj != Property.PATH) return;
        this.pathAnimation.setValueCallback(lottieValueCallback);
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int i, ArrayList list, KeyPath keyPath2) {
        KeyPathUtils.resolveKeyPath(keyPath, i, list, keyPath2, this);
    }
}
