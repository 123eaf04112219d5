package unnamed;

public final class ViewsResizedEvent extends BaseEvent implements ResizeEvent {
   public Size size;

   @Override
   public final EventType getEventType() {
      return TYPE;
   }

   @Override
   public final String toString() {
      return "ViewsResizedEvent(size=" + this.size + ")";
   }

   /**
    * One shared descriptor. Every instance returns it from getEventType.
    */
   public static final EventTypeDescriptor TYPE = new EventTypeDescriptor();
}
