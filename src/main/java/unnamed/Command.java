package unnamed;

/** A command handed to a renderer's queue (AbstractRenderer.submit): a clear, a draw or a flush marker. */
public interface Command {
}
