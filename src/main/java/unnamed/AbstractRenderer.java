/*
 * Base for a renderer that turns draw, clear and flush requests into command objects and hands
 * them to submit, whose body is empty here, so a subclass must override submit for any command to
 * take effect. Enablement and readiness come only from getParent, which returns null by default,
 * leaving both false. One slot in stateHolder backs state, target and listener alike, so setting
 * any of the three replaces what all three return. contextLost logs at info level and counts each
 * loss in lostCount.
 */
package unnamed;

import kotlin.ResultKt;

public abstract class AbstractRenderer implements Renderer, Extra {
    public static final Logger LOG;
    public final Layer counter = new Layer(0, 2);
    public int lostCount = 0;
    public final SizedBuffer stateHolder = new SizedBuffer(18);

    static {
        Object root = Logger.ROOT;
        LOG = LoggerFactory.createLogger("AG");
    }

    @Override
    public Renderer getParent() {
        return null;
    }

    @Override
    public final boolean isEnabled() {
        Renderer parent = getParent();
        if (parent != null) {
            return parent.isEnabled();
        }
        return false;
    }

    public void close() {
    }

    /**
     * Logs the renderer itself and then a fixed message, each checked separately against INFO,
     * then increments lostCount; nothing in this class resets the counter.
     */
    public void contextLost() {
        LogLevel level = LogLevel.INFO;
        Logger logger = LOG;
        if (logger.isEnabled(level)) {
            logger.log(level, this);
        }
        if (logger.isEnabled(level)) {
            logger.log(level, "AG.contextLost()");
        }
        lostCount++;
    }

    public void draw(int start, int mode, int commands, int index, int count, int vertex, int primitive, int textureMask, int lastVersion, long mesh, long buffer, OffsetTracker shader, FrameBuffer material, Scissor program, TextureUnits uniforms, VertexArrayObject attributes, BatchKey version, ProgramKey renderer) {
        // QueuedItem takes the values in a different order from draw's parameters: commands,
        // count, vertex, primitive and textureMask first, then start, index and mode.
        submit(new QueuedItem(commands, count, vertex, primitive, textureMask, start, index, mode, lastVersion, mesh, buffer, shader, material, program, uniforms, attributes, version, renderer));
    }

    public void flush() {
        // Flush sends the shared SentinelValue.VALUE_1 marker instead of a new command object.
        submit(SentinelValue.VALUE_1);
    }

    public void onContextRestored() {
    }

    public void onDraw(FrameBuffer frameBuffer, long mesh, int sub, float max, int index, boolean depthMask, boolean textureMask, boolean view, Scissor camera) {
        ClearCommand command = new ClearCommand();
        command.frameBuffer = frameBuffer;
        // The long named mesh is stored as frameBufferInfo, sub, max and index become color, depth
        // and stencil, and the three booleans fill clearColor, clearDepth and clearStencil in
        // order.
        command.frameBufferInfo = mesh;
        command.color = sub;
        command.depth = max;
        command.stencil = index;
        command.clearColor = depthMask;
        command.clearDepth = textureMask;
        command.clearStencil = view;
        submit(command);
    }

    @Override
    public final LockedStringMap getState() {
        // The cast requires stateHolder.value to hold a LockedStringMap or null; any other object
        // stored there throws ClassCastException.
        return (LockedStringMap) stateHolder.value;
    }

    @Override
    public final void setState(LockedStringMap map) {
        stateHolder.value = map;
    }

    public void submit(Command command) {
    }

    /** Ready only through a parent, like isEnabled. */
    @Override
    public boolean isReady() {
        Renderer parent = getParent();
        return parent != null && parent.isReady();
    }

    /** The extra map (the same slot as getState). */
    @Override
    public final LockedStringMap getTarget() {
        return getState();
    }

    @Override
    public final void setTarget(LockedStringMap target) {
        setState(target);
    }

    @Override
    public final LockedStringMap getListener() {
        return getState();
    }

    @Override
    public final void setListener(LockedStringMap listener) {
        setState(listener);
    }
}
