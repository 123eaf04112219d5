/*
 * Checks drawable tinting. ResourceManager.tintDrawable picks the colour a ColorStateList gives
 * for a state set and applies DrawableManager's SRC_IN colour filter, or clears the filter when
 * the config holds neither a list nor a mode. DrawableManager draws a drawable with the tint list
 * it keeps for each context under the drawable's id.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import com.hexcorp.futoshiki.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrawableManagerTest {
    /**
     * One state set, used both as an entry in the colour list and as the state the drawable is
     * tinted for.
     */
    private static final int[] PRESSED = {android.R.attr.state_pressed};

    @Test
    public void tintsWithTheColourTheListGivesForTheState() {
        // Entries are tried in order, and the empty state set matches any state, so it acts as the
        // fallback: PRESSED gives RED and any other state gives BLUE.
        ColorStateList list = new ColorStateList(new int[][]{PRESSED, new int[0]}, new int[]{Color.RED, Color.BLUE});
        TintConfig config = new TintConfig();
        config.tintList = list;
        config.hasTintList = true;
        Drawable drawable = new ColorDrawable(Color.WHITE);
        ResourceManager.tintDrawable(drawable, config, PRESSED);
        // assertSame requires getPorterDuffColorFilter to return the very filter instance that
        // tintDrawable set for red and SRC_IN, not merely an equal one.
        assertSame(DrawableManager.getPorterDuffColorFilter(Color.RED, PorterDuff.Mode.SRC_IN), drawable.getColorFilter());
        // Neither a list nor a mode: the filter is cleared.
        ResourceManager.tintDrawable(drawable, new TintConfig(), PRESSED);
        assertNull(drawable.getColorFilter());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void managerTintsWithTheListItHoldsForTheDrawable() {
        Context context = RuntimeEnvironment.getApplication();
        // Initialisation runs before the singleton is fetched, and the test then expects a tint
        // list to exist for this id.
        ResourceManager.initialize();
        DrawableManager manager = DrawableManager.getInstance();
        int id = R.drawable.abc_ic_menu_copy_mtrl_am_alpha;
        // The hooks give this id a tint list, which the manager keeps per context.
        assertNotNull(manager.getTintList(context, id));
        // tintLists maps each context to an IntKeyMap from drawable id to list; replacing the
        // entry with solid green makes the next getDrawable tint in green.
        IntKeyMap tints = (IntKeyMap) manager.tintLists.get(context);
        tints.put(id, ColorStateList.valueOf(Color.GREEN));
        Drawable drawable = manager.getDrawable(context, id);
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, 4, 4);
        drawable.draw(new Canvas(bitmap));
        // (2, 2) is the centre of the 4×4 bitmap, well inside the bounds the drawable was drawn
        // into.
        assertEquals(Color.GREEN, bitmap.getPixel(2, 2));
    }
}
