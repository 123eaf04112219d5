/*
 * Declares no members, so concrete subclasses must supply every Spannable method.
 */
package unnamed;

import android.text.Spannable;

public abstract class AbstractSpannable implements Spannable {
}
