/*
 * A callback whose kind, fixed at construction, selects one of twenty actions on payload. payload
 * is cast to the type each action expects, so a kind paired with the wrong payload fails with
 * ClassCastException. The actions include building GL and insets objects, playing sounds, running
 * wrapped actions, a render loop, finishing the activity, registering uniforms and working out a
 * config folder.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.media.SoundPool;

import com.hexcorp.futoshiki.MainActivity;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class TaskSupplier implements DisposableEffectCallback {
   public final int kind;
   public final Object payload;

   public TaskSupplier(int kind, Object payload) {
      this.kind = kind;
      this.payload = payload;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      int fallback = -1;
      switch (kind) {
      case 0: {
         GlContext glContext = ((TaskHost) this.payload).glContext;
         int capabilities = glContext.queryCapabilities();
         // The GL config is built from the context's queried capabilities.
         return new GlslConfig(capabilities, glContext, -1, true);
      }
      // Performs feedback code 0 and plays the BUTTON sound, in that order.
      case 1: {
         ((ViewFeedback) this.payload).perform(0);
         SoundPool pool = SoundEffects.soundPool;
         SoundEffects.play(SoundEffect.BUTTON);
         return Unit.INSTANCE;
      }
      case 2:
         // Allocates a buffer twice the grid's width, sized to two ints per column.
         return new int[((PixelGrid) this.payload).width * 2];
      case 3:
         return InsetsBuilderHelper.createFromInsets(((WindowInsetsBase) this.payload).insets).build();
      case 4:
         return ((Iterable) this.payload).iterator();
      // The TAP sound plays before the wrapped action runs.
      case 5: {
         DisposableEffectCallback action = (DisposableEffectCallback) this.payload;
         SoundPool pool = SoundEffects.soundPool;
         SoundEffects.play(SoundEffect.TAP);
         action.invoke();
         return Unit.INSTANCE;
      }
      case 6: {
         ImageFormat uploader = (ImageFormat) this.payload;
         int defaultValue = Flow.defaultValue;
         Flow base = Flow.standard;
         base.getClass();
         return Flow.copyWith(base, null, uploader, 3583);
      }
      case 7: {
         RenderSurface surface = ((SurfaceHolder) this.payload).surfaceView;
         // Without a surface view the result is -1.
         return surface != null ? surface.getClientVersion() : fallback;
      }
      case 8:
         return new AndroidContext((Context) this.payload);
      // Runs a render loop that only ends when the thread is interrupted.
      case 9: {
         RenderSurface surface = (RenderSurface) this.payload;
         try {
            while (true) {
               System.currentTimeMillis();

               try {
                  // Without sync rendering each pass just requests a render. With it, a frame is
                  // drawn under the render lock unless continuous mode is on.
                  if (!surface.syncRendering) {
                     surface.requestRender();
                  } else {
                     synchronized (surface.renderLock.monitor) {
                        if (!surface.getContinuousRenderMode()) {
                           surface.prepareFrame();

                           try {
                              surface.gameWindow.frame(true, false);
                              GameWindow window = surface.gameWindow;
                              SizedBuffer renderRequested = window.renderRequested;
                              KProperty property = GameWindow.properties[1];
                              renderRequested.getClass();
                              property.getClass();
                              // Another render is requested while the window still flags a render
                              // request or has pending renders.
                              if ((Boolean) renderRequested.value || window.pendingRenders > 0) {
                                 surface.requestRender();
                              }
                           } catch (Throwable t) {
                              // A failing frame is printed, not thrown, so the loop keeps running.
                              t.printStackTrace();
                           }
                        }
                     }
                  }
               } finally {
                  System.currentTimeMillis();
                  // The 1 ms sleep runs after every pass; it throws when the thread is
                  // interrupted, which is how the loop exits.
                  Thread.sleep(1L);
               }
            }
         } catch (InterruptedException interrupted) {
            return Unit.INSTANCE;
         }
      }
      case 10: {
         Activity activity = (MainActivity) this.payload;
         int companionState = MainActivity.companionState;
         activity.finish();
         return Unit.INSTANCE;
      }
      case 11: {
         RenderContext2D context = (RenderContext2D) this.payload;
         ProjectionUniforms block = ProjectionUniforms.INSTANCE;
         return context.layerCache.bufferFor(block);
      }
      case 12:
         return this.payload;
      case 13: {
         long duration = DurationMath.toDuration(((Holder2) this.payload).start);
         return DurationMath.box(duration);
      }
      case 14:
         ((Runnable) this.payload).run();
         return Unit.INSTANCE;
      case 15:
         ((Runnable) this.payload).run();
         return Unit.INSTANCE;
      case 16: {
         Counter counter = (Counter) this.payload;
         // A factor below 1 is stored as 1, so the modulo below never divides by zero.
         int factor = Math.max(counter.factor, 1);
         counter.factor = factor;

         // Advance until the value is a multiple of the factor
         while (true) {
            int value = counter.value;
            if (value % factor == 0) {
               return value;
            }
            value++;
            counter.value = value;
         }
      }
      case 17: {
         ShaderVariable variable = (ShaderVariable) this.payload;
         String name = variable.name;
         ProjectionUniforms block = variable.block;
         ArrayList uniforms = block.uniforms;
         // An unnamed variable is named after "unknown" plus the current uniform count, which
         // differs for each one because the uniform is added below.
         String uniformName = name == null ? StringsHelper.withSuffix("unknown", uniforms.size()) : name;
         int size = variable.voffset;
         ShaderDataType descriptor = variable.type;
         TypedUniform uniform = new TypedUniform(uniformName, size, block, descriptor);
         // Registering the uniform on its block also advances that count.
         uniforms.add(uniform);
         return uniform;
      }
      case 18:
         return ObjectUtils.resolve((CoroutineScope) this.payload);
      default: {
         NavigationService service = (NavigationService) this.payload;
         String folder = service.configFolder;
         // A configured folder is returned as is.
         if (folder == null) {
            // Fall back to the platform's per-user configuration folder
            String safeName = StringsKt.replace(
               StringsKt.replace(StringsKt.replace(service.appName, "\\", "", false), "/", "", false), "..", "", false
            );
            EnvironmentInit.INSTANCE.getClass();
            PlatformTypeCompanion companion = PlatformType.Companion;
            companion.getClass();
            PlatformType platform = PlatformInfo.current;
            platform.getClass();
            // macOS uses the user's Library/Preferences, Windows uses APPDATA, and any other
            // platform uses HOME/.config.
            if (platform == PlatformType.MACOSX) {
               Map environment = (Map) EnvironmentHolder.environment.getValue();
               String key = "USER".toUpperCase(Locale.ROOT);
               key.getClass();
               folder = "/Users/" + (String) environment.get(key) + "/Library/Preferences/" + safeName;
            } else {
               companion.getClass();
               platform.getClass();
               if (platform == PlatformType.WINDOWS) {
                  Map environment = (Map) EnvironmentHolder.environment.getValue();
                  String key = "APPDATA".toUpperCase(Locale.ROOT);
                  key.getClass();
                  folder = (String) environment.get(key) + "/" + safeName;
               } else {
                  Map environment = (Map) EnvironmentHolder.environment.getValue();
                  String key = "HOME".toUpperCase(Locale.ROOT);
                  key.getClass();
                  folder = (String) environment.get(key) + "/.config/" + safeName;
               }
            }
         }

         return folder;
      }
      }
   }
}
