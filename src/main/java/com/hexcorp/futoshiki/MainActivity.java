package com.hexcorp.futoshiki;

import android.os.Bundle;

import unnamed.ComposeHost;
import unnamed.DragonFrameAction;
import unnamed.HostActivity;
import unnamed.TaskSupplier;
import unnamed.ViewConfig;

/**
 * The start: shows a host view and composes the game into it; the game's view model comes from
 * this activity's store, and exiting the game finishes the activity (TaskSupplier case 10).
 */
public final class MainActivity extends HostActivity {
    /** Read by the exit action before it finishes the activity. */
    public static int companionState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewConfig view = new ViewConfig(this);
        setContentView(view);
        ComposeHost.setContent(view, new DragonFrameAction(null, new TaskSupplier(10, this), 1));
    }
}
