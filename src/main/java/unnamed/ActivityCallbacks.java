/*
 * Registers lifecycle callbacks on one activity; getClass() on each argument makes a null one
 * throw NullPointerException before registration.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

public abstract class ActivityCallbacks {
    public static final void registerLifecycleCallbacks(Activity activity, Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        activity.getClass();
        activityLifecycleCallbacks.getClass();
        activity.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }
}
