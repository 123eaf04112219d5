package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistryOwner;

/**
 * The Android view an AndroidView node shows, in a holder that keeps what the node's setters give
 * it: setUpdateBlock runs the block on the view (now and whenever it is set again); the release
 * block is kept for when the node leaves.
 */
public final class ViewFactoryHolder extends FrameLayout {
    public final View typedView;
    public ResultFunction updateBlock;
    public ResultFunction releaseBlock;
    public Modifier modifier = ModifierCompanion.INSTANCE;
    public Density density;
    public LifecycleOwner lifecycleOwner;
    public SavedStateRegistryOwner savedStateRegistryOwner;

    public ViewFactoryHolder(Context context, View typedView) {
        super(context);
        this.typedView = typedView;
        addView(typedView);
    }

    public void setUpdateBlock(ResultFunction block) {
        this.updateBlock = block;
        block.invoke(this.typedView);
    }

    public void setReleaseBlock(ResultFunction block) {
        this.releaseBlock = block;
    }

    public void setModifier(Modifier modifier) {
        this.modifier = modifier;
    }

    public void setDensity(Density density) {
        this.density = density;
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        this.lifecycleOwner = owner;
    }

    public void setSavedStateRegistryOwner(SavedStateRegistryOwner owner) {
        this.savedStateRegistryOwner = owner;
    }
}
