/*
 * Abstract Resources base whose only constructor passes a single null to the superclass.
 */
package unnamed;

import android.content.res.Resources;

public abstract class DetachedResources extends Resources {

    protected DetachedResources() {
        super(null);
    }

}
