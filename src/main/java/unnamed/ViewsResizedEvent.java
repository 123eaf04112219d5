/*
 * An event carrying a new Size; every instance reports the shared TYPE key, and toString prints
 * the size.
 */
package unnamed;

public final class ViewsResizedEvent extends CodeVisitor implements Event {
   public Size size;

   @Override
   public final EventType getType() {
      return TYPE;
   }

   @Override
   public final String toString() {
      return "ViewsResizedEvent(size=" + this.size + ")";
   }

   public static final EventTypeKey TYPE = new EventTypeKey();
}
