/*
 * Holds a trim path's start, end and offset value sources, a type code and a hidden flag, and
 * turns them into a TrimPathRenderer for a given layer.
 */
package unnamed;

public final class TrimPathData implements RequestFactory {
   public final ValueSource end;
   public final boolean hidden;
   public final ValueSource offset;
   public final ValueSource start;
   public final int type;

   public TrimPathData(String name, int type, ValueSource start, ValueSource end, ValueSource offset, boolean hidden) {
      this.type = type;
      this.start = start;
      this.end = end;
      this.offset = offset;
      this.hidden = hidden;
   }

   /**
    * Only the layer and this data reach the renderer.
    */
   public ContentModel create(LottieDrawable drawable, LottieComposition composition, BaseLayer layer) {
      return new TrimPathRenderer(layer, this);
   }

   public String toString() {
      return "Trim Path: {start: " + this.start + ", end: " + this.end + ", offset: " + this.offset + "}";
   }
}
