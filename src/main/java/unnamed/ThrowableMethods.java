/*
 * Scans Throwable's public methods once, when the class loads. addSuppressedMethod keeps the first
 * method named addSuppressed that takes exactly one Throwable parameter, or stays null when none
 * matches.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class ThrowableMethods {
   public static final Method addSuppressedMethod;

   static {
      Method[] methods = Throwable.class.getMethods();
      Method found = null;
      for (Method method : methods) {
         if (ObjectUtils.areEqual(method.getName(), "addSuppressed")) {
            Class<?>[] parameterTypes = method.getParameterTypes();
            Object parameterType = null;
            // A method with zero or several parameters leaves parameterType null, which never
            // equals Throwable.class, so that method is skipped.
            if (parameterTypes.length == 1) {
               parameterType = parameterTypes[0];
            }
            if (ObjectUtils.areEqual(parameterType, Throwable.class)) {
               found = method;
               break;
            }
         }
      }
      addSuppressedMethod = found;

      // getSuppressed is searched for as well, but the match is not stored.
      for (Method method : methods) {
         if (ObjectUtils.areEqual(method.getName(), "getSuppressed")) {
            break;
         }
      }
   }
}
