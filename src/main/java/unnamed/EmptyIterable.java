/*
 * Singleton IterableSource whose iterator is always Kotlin's shared EmptyIterator, so iteration
 * yields nothing.
 */
package unnamed;

import java.util.Iterator;
import kotlin.collections.EmptyIterator;

public final class EmptyIterable implements IterableSource {
   public static final EmptyIterable INSTANCE = new EmptyIterable();

   @Override
   public final Iterator iterator() {
      return EmptyIterator.INSTANCE;
   }
}
