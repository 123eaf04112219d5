/*
 * Declares one method that builds a ContentModel from a drawable, a composition and a layer.
 */
package unnamed;

public interface RequestFactory
{
  ContentModel create(LottieDrawable drawable, LottieComposition composition, BaseLayer layer);
}
