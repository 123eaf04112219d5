/*
 * Each instance is a zero-argument function whose id picks one branch of invoke: a random int, a
 * frame clock, a Choreographer-backed clock context, Unit, null, a Boolean, a light color scheme,
 * or a call reporting that no value was provided for a named local. The shared instances are
 * static fields built once with arity 0 and distinct ids, so one class serves as many default
 * factories.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.Unit;

public final class CompositionLocalDefault extends LambdaBase implements DisposableEffectCallback {
   /**
    * Behaviour follows the id alone, not the field name: for example NULL_VALUE, EMPTY_VALUE,
    * MISSING_VALUE, NO_DEFAULT and NONE all end in a null result.
    */
   public static final CompositionLocalDefault LOCAL_DEFAULT_0 = new CompositionLocalDefault(0, 0);
   public static final CompositionLocalDefault LOCAL_DISPATCHER = new CompositionLocalDefault(0, 1);
   public static final CompositionLocalDefault LOCAL_CONFIGURATION = new CompositionLocalDefault(0, 2);
   public static final CompositionLocalDefault LOCAL_CONTEXT = new CompositionLocalDefault(0, 3);
   public static final CompositionLocalDefault LOCAL_IMAGE_VECTOR_CACHE = new CompositionLocalDefault(0, 4);
   public static final CompositionLocalDefault LOCAL_RESOURCE_ID_CACHE = new CompositionLocalDefault(0, 5);
   public static final CompositionLocalDefault LOCAL_SAVED_STATE_REGISTRY_OWNER = new CompositionLocalDefault(0, 6);
   public static final CompositionLocalDefault LOCAL_VIEW = new CompositionLocalDefault(0, 7);
   public static final CompositionLocalDefault LOCAL_CHOREOGRAPHER = new CompositionLocalDefault(0, 8);
   public static final CompositionLocalDefault UNIT_VALUE = new CompositionLocalDefault(0, 9);
   public static final CompositionLocalDefault NO_OP = new CompositionLocalDefault(0, 10);
   public static final CompositionLocalDefault EMPTY_ACTION = new CompositionLocalDefault(0, 11);
   public static final CompositionLocalDefault NULL_VALUE = new CompositionLocalDefault(0, 12);
   public static final CompositionLocalDefault DEFAULT_COLOR_SCHEME = new CompositionLocalDefault(0, 13);
   public static final CompositionLocalDefault TRUE_DEFAULT = new CompositionLocalDefault(0, 14);
   public static final CompositionLocalDefault EMPTY_VALUE = new CompositionLocalDefault(0, 15);
   public static final CompositionLocalDefault MISSING_VALUE = new CompositionLocalDefault(0, 16);
   public static final CompositionLocalDefault LOCAL_AUTOFILL_TREE = new CompositionLocalDefault(0, 17);
   public static final CompositionLocalDefault LOCAL_CLIPBOARD_MANAGER = new CompositionLocalDefault(0, 18);
   public static final CompositionLocalDefault LOCAL_DENSITY = new CompositionLocalDefault(0, 19);
   public static final CompositionLocalDefault LOCAL_FOCUS_MANAGER = new CompositionLocalDefault(0, 20);
   public static final CompositionLocalDefault LOCAL_FONT_FAMILY_RESOLVER = new CompositionLocalDefault(0, 21);
   public static final CompositionLocalDefault LOCAL_FONT_LOADER = new CompositionLocalDefault(0, 22);
   public static final CompositionLocalDefault LOCAL_GRAPHICS_CONTEXT = new CompositionLocalDefault(0, 23);
   public static final CompositionLocalDefault LOCAL_HAPTIC_FEEDBACK = new CompositionLocalDefault(0, 24);
   public static final CompositionLocalDefault LOCAL_INPUT_MANAGER = new CompositionLocalDefault(0, 25);
   public static final CompositionLocalDefault LOCAL_LAYOUT_DIRECTION = new CompositionLocalDefault(0, 26);
   public static final CompositionLocalDefault NO_DEFAULT = new CompositionLocalDefault(0, 27);
   public static final CompositionLocalDefault FALSE_DEFAULT = new CompositionLocalDefault(0, 28);
   public static final CompositionLocalDefault NONE = new CompositionLocalDefault(0, 29);
   /**
    * Selects the branch taken in invoke; ids outside 0..28, including NONE's 29, fall to default
    * and return null.
    */
   public final int id;

   public CompositionLocalDefault(int arity, int id) {
      super(arity);
      this.id = id;
   }

   @Override
   public final Object invoke() {
      int id = this.id;
      Unit unit = Unit.INSTANCE;
      switch (id) {
         case 0:
            // Adds 65536 to a draw bounded by 2147418112; for a draw in 0..2147418111 the result
            // lies in 65536..Integer.MAX_VALUE, since 2147418111 + 65536 = 2147483647.
            return RandomSource.DEFAULT.nextInt(2147418112) + 65536;
         case 1:
            // Chooses between two frame clock singletons depending on whether a main Looper
            // exists.
            return Looper.getMainLooper() != null ? MainLooperFrameClock.INSTANCE : FallbackFrameClock.INSTANCE;
         case 2:
            // These branches rely on the helper throwing for the named local; throw null only runs
            // if it returns, and then raises a NullPointerException.
            CompositionLocalErrors.noLocalProvidedFor("LocalConfiguration");
            throw null;
         case 3:
            CompositionLocalErrors.noLocalProvidedFor("LocalContext");
            throw null;
         case 4:
            CompositionLocalErrors.noLocalProvidedFor("LocalImageVectorCache");
            throw null;
         case 5:
            CompositionLocalErrors.noLocalProvidedFor("LocalResourceIdCache");
            throw null;
         case 6:
            CompositionLocalErrors.noLocalProvidedFor("LocalSavedStateRegistryOwner");
            throw null;
         case 7:
            CompositionLocalErrors.noLocalProvidedFor("LocalView");
            throw null;
         case 8: {
            Choreographer choreographer;
            // Choreographer.getInstance is tied to the calling thread's Looper, so off the main
            // thread the main instance is obtained by blocking on Dispatchers.Main.
            if (Looper.myLooper() == Looper.getMainLooper()) {
               choreographer = Choreographer.getInstance();
            } else {
               // fetch the choreographer on the main thread
               choreographer = (Choreographer) CoroutineUtils.runBlocking(
                  kotlinx.coroutines.Dispatchers.getMain(), new MainThreadCall(2, null, 0)
               );
            }

            // The clock pairs the main Choreographer with a handler on the main Looper from
            // ColorMath.createAsyncHandler; the returned value joins the clock with its frameClock
            // through CoroutineUtils.plus.
            Handler handler = ColorMath.createAsyncHandler(Looper.getMainLooper());
            ChoreographerFrameClock clock = new ChoreographerFrameClock(choreographer, handler);
            return CoroutineUtils.plus(clock, clock.frameClock);
         }
         // Three ids share the Unit result.
         case 9:
         case 10:
         case 11:
            return unit;
         case 12:
            return null;
         case 13:
            // Builds a light color scheme through ColorSchemes with the arguments shown.
            return ColorSchemes.lightColorScheme(0L, 0L, 0L, 0L, 0L, -1);
         case 14:
            return Boolean.TRUE;
         case 15:
         case 16:
            return null;
         case 17:
            CompositionLocalErrors.noLocalProvidedFor("LocalAutofillTree");
            throw null;
         case 18:
            CompositionLocalErrors.noLocalProvidedFor("LocalClipboardManager");
            throw null;
         case 19:
            CompositionLocalErrors.noLocalProvidedFor("LocalDensity");
            throw null;
         case 20:
            CompositionLocalErrors.noLocalProvidedFor("LocalFocusManager");
            throw null;
         case 21:
            CompositionLocalErrors.noLocalProvidedFor("LocalFontFamilyResolver");
            throw null;
         case 22:
            CompositionLocalErrors.noLocalProvidedFor("LocalFontLoader");
            throw null;
         case 23:
            CompositionLocalErrors.noLocalProvidedFor("LocalGraphicsContext");
            throw null;
         case 24:
            CompositionLocalErrors.noLocalProvidedFor("LocalHapticFeedback");
            throw null;
         case 25:
            CompositionLocalErrors.noLocalProvidedFor("LocalInputManager");
            throw null;
         case 26:
            CompositionLocalErrors.noLocalProvidedFor("LocalLayoutDirection");
            throw null;
         case 27:
            return null;
         case 28:
            return Boolean.FALSE;
         default:
            return null;
      }
   }
}
