/*
 * Text span that, when clicked, puts its spanId into a Bundle and asks the host's node info to
 * perform the stored action with it.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickSpan extends ClickableSpan {
    public final int spanId;
    public final AccessibilityHost host;
    public final int action;

    /**
     * All three values are fixed at construction, and onClick ignores the clicked view.
     */
    public AccessibilityClickSpan(int spanId, AccessibilityHost host, int action) {
        super();
        this.spanId = spanId;
        this.host = host;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        this.host.nodeInfo.performAction(this.action, bundle);
    }
}
