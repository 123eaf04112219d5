/*
 * DEBUG is fixed once, at class load, to whether the process environment entry DEBUG_WORKER equals
 * "true".
 */
package unnamed;

import java.util.Locale;
import java.util.Map;

public abstract class DebugFlags {
   public static final boolean DEBUG;

   static {
      EnvironmentInit.INSTANCE.getClass();
      Map environment = (Map) EnvironmentHolder.environment.getValue();
      String key = "DEBUG_WORKER".toUpperCase(Locale.ROOT);
      key.getClass();
      DEBUG = ObjectUtils.areEqual((String) environment.get(key), "true");
   }
}
