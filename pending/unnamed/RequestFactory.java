package unnamed;

/**
 * Builds the rendered content for one layer of a scene composition.
 */
public interface RequestFactory
{
  RenderedContent create(RenderHost host, SceneComposition composition, RenderLayer layer);
}
