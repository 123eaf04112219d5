package unnamed;

import android.content.Context;

/** Given an Android Context, the root path of its assets (the resources root, see ResourceRoots). */
public final class AssetRoot implements ResultFunction {
    @Override
    public Object invoke(Object context) {
        return new AssetVfs(((Context) context).getAssets()).root();
    }
}
