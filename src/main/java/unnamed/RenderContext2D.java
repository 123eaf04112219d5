/*
 * Drives 2D drawing on an AbstractRenderer by tracking the current layer and building a projection
 * matrix for it. Projection and view matrices are pushed into a lazily created uniform block
 * buffer, and the pushed entry is dropped when it repeats the previous one. resolveBatch snapshots
 * the last written index of each uniform slot for a program, after syncPending has optionally
 * advanced every block's offset tracker to the bytes written so far. drawLayer reads currentLayer,
 * fillPaint and inverseMatrix, so these are set before it runs. close releases the index buffers
 * and then the vertex buffers.
 */
package unnamed;

import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import kotlin.coroutines.CoroutineContext;
import kotlin.reflect.KProperty;

public final class RenderContext2D implements Extra, RenderNode, AutoCloseable {
    public Object userData;
    public final AbstractRenderer renderer;
    public final NavigationService viewport;
    public final GameWindow surface;
    /**
     * Holds the map from uniform block to UniformBlockBuffer that syncPending walks; the
     * ProgramEntry objects built in resolveBatch share it.
     */
    public final ParentHolder layerCache;
    /**
     * Its value is an IdentityHashMap from ProgramKey to ProgramEntry, filled lazily by
     * resolveBatch.
     */
    public final SizedBuffer batchCache;
    public final TextureUnits stateStack;
    public Matrix2 fillPaint;
    /**
     * The projection written by drawLayer and bound to the projection uniform; inverseMatrix is
     * bound to the view uniform.
     */
    public Values currentMatrix;
    public Values inverseMatrix;
    public Matrix2 strokePaint;
    public final boolean antialias;
    /**
     * Created on the first getValue through TaskSupplier; drawLayer treats the value as the
     * UniformBlockBuffer that holds the projection uniforms.
     */
    public final LazyValue pipeline;
    public final DisposableRegistry vertexBuffers;
    public final IndexBufferStore indexBuffers;
    public final RequestScheduler textureStore;
    public final ShaderCache shaderCache;
    public double scale;
    public int blendMode;
    public final FrameRenderer frameBuffer;
    public final Context2D drawContext;
    /**
     * Starts as renderer.counter; drawLayer and drawRegion read its size, target and id.
     */
    public Layer currentLayer;
    public final LinkedHashSet dirtyRegions;
    public final PendingQueue pendingQueue;
    /**
     * popLayer takes its last element as the current layer.
     */
    public final NodeList matrixStack;
    /**
     * A single slot behind both getTarget and getListener, so setting either one replaces the
     * other.
     */
    public final SizedBuffer targetHolder = new SizedBuffer(18);

    public RenderContext2D(AbstractRenderer renderer, NavigationService navigationChild, GameWindow gameWindow, CoroutineContext executionContext, int i, GameWindow gameWindow2) {
        this.renderer = renderer;
        this.viewport = navigationChild;
        this.surface = gameWindow;
        this.layerCache = new ParentHolder(0);
        this.batchCache = new SizedBuffer(20);
        this.stateStack = new TextureUnits();
        this.fillPaint = Matrix2.IDENTITY;
        this.currentMatrix = new Values();
        this.inverseMatrix = new Values();
        this.strokePaint = Matrix2.IDENTITY;
        this.antialias = true;
        new NodeList();
        this.pipeline = new LazyValue(new TaskSupplier(11, this));
        this.vertexBuffers = new DisposableRegistry();
        this.indexBuffers = new IndexBufferStore();
        this.textureStore = new RequestScheduler();
        this.shaderCache = new ShaderCache();
        this.scale = 1.0;
        this.blendMode = RenderConstants.DEFAULT_LAYER;
        this.frameBuffer = new FrameRenderer(this, i);
        new NodeList();
        Context2D drawContext = new Context2D();
        // The draw context gets its own 18-entry holder and shares this object's frame buffer.
        drawContext.holder = new SizedBuffer(18);
        drawContext.frameBuffer = this.frameBuffer;
        Logger logger = RenderContext2DHolder.renderContextLogger;
        // These trace checkpoints mark construction progress and are logged only when TRACE
        // logging is on.
        if (logger.isEnabled(LogLevel.TRACE)) {
            logger.log(LogLevel.TRACE, "RenderContext2D[0]");
        }
        new Size(0, 0);
        new NodeList();
        if (logger.isEnabled(LogLevel.TRACE)) {
            logger.log(LogLevel.TRACE, "RenderContext2D[1]");
        }
        Matrix2 m = Matrix2.IDENTITY;
        drawContext.transform = m;
        BlendState stateHolder = BlendState.DEFAULT;
        int globalCounter = RenderConstants.DEFAULT_LAYER;
        if (logger.isEnabled(LogLevel.TRACE)) {
            logger.log(LogLevel.TRACE, "RenderContext2D[2]");
        }
        this.drawContext = drawContext;
        this.currentLayer = renderer.counter;
        this.dirtyRegions = new LinkedHashSet();
        Bucket secondBucket = new Bucket(14);
        PendingQueue pendingQueue = new PendingQueue(new Bucket(12), secondBucket);
        this.pendingQueue = pendingQueue;
        this.matrixStack = new NodeList();
    }

    /**
     * Passes the current layer's target and id, the width w and Scissor.NULL to the renderer's
     * onDraw.
     */
    public static void drawRegion(RenderContext2D renderContext2D, int w, int h) {
        Scissor scissor = Scissor.NULL;
        renderContext2D.renderer.onDraw(renderContext2D.currentLayer.target, renderContext2D.currentLayer.getId(), w, 1.0f, 0, true, true, true, scissor);
    }

    /**
     * Parent and readiness come straight from the renderer.
     */
    @Override
    public final RenderNode getParent() {
        return this.renderer.getParent();
    }

    @Override
    public final boolean isReady() {
        return this.renderer.isReady();
    }

    @Override
    public final void close() throws Exception {
        // The index buffers are closed first; an exception from that call propagates before
        // vertexBuffers.close runs.
        this.indexBuffers.close();
        this.vertexBuffers.close();
    }

    @Override
    public final LockedStringMap getTarget() {
        SizedBuffer holder = this.targetHolder;
        return (LockedStringMap) holder.value;
    }

    @Override
    public final void setTarget(LockedStringMap damageNode) {
        this.targetHolder.value = damageNode;
    }

    /**
     * With z set, syncPending runs first so the offsets match the data written so far. The
     * ProgramEntry for programKey is found by identity and created on first use. Each of its slots
     * reports its buffer's lastIndex, or -1 when the slot is empty; for example, slots [lastIndex
     * 2, null] give [2, -1]. The indices are copied into the BatchKey because the entry reuses its
     * array on the next call.
     */
    public final BatchKey resolveBatch(ProgramKey programKey, boolean z) {
        if (z) {
            syncPending();
        }
        SizedBuffer parentHolder = this.batchCache;
        IdentityHashMap map = (IdentityHashMap) parentHolder.value;
        Object entry = map.get(programKey);
        if (entry == null) {
            entry = new ProgramEntry(programKey, this.layerCache);
            map.put(programKey, entry);
        }
        ProgramEntry resolver = (ProgramEntry) entry;
        int[] indices = resolver.indices;
        int n = indices.length;
        for (int i = 0; i < n; i++) {
            UniformBlockBuffer buffer = resolver.slots[i];
            indices[i] = buffer != null ? buffer.view.lastIndex : -1;
        }
        return new BatchKey(resolver.dataA, resolver.dataB, Arrays.copyOf(indices, indices.length));
    }

    public final void popLayer() {
        // Makes the last element of matrixStack current; this method removes no element.
        NodeList objectList = this.matrixStack;
        Object obj = objectList.get(objectList.size - 1);
        this.currentLayer = (Layer) obj;
    }

    public final void drawLayer() {
        Layer layer;
        // Y-flipped projection unless the target is the main one; otherwise combined with the fill transform
        if (this.antialias && !(layer = this.currentLayer).target.isMain) {
            int[] unusedInts = Values.INDICES;
            Rectangle unusedRect = Rectangle.ZERO;
            // For example, an 800 by 600 layer gives bounds (0, 600, 800, -600), which flips y
            // relative to the other branch's (0, 0, 800, 600).
            int y = layer.height;
            int x = layer.width;
            Rectangle bounds = new Rectangle(0.0d, (double) y, x - 0.0d, 0.0d - y);
            this.currentMatrix = ComposeHelpers.orthographicMatrix(bounds);
        } else {
            int[] unusedInts = Values.INDICES;
            Rectangle unusedRect = Rectangle.ZERO;
            Layer currentLayer = this.currentLayer;
            int x = currentLayer.width;
            int y = currentLayer.height;
            Rectangle bounds = new Rectangle(0.0d, 0.0d, x - 0.0d, y - 0.0d);
            Values orthographicMatrix = ComposeHelpers.orthographicMatrix(bounds);
            this.currentMatrix = orthographicMatrix;
            // currentMatrix becomes the orthographic matrix times the fill transform, written out
            // term by term. Each entry is an orthographic row dotted with a fill column, read from
            // column-major data, where index 4 is row 0, column 1. The sixteen results go to
            // Values column by column, with sum3, sum19, sum35 and sum51 forming column 0. With
            // fillPaint at identity, the result equals the orthographic matrix.
            Values matrixValues = MatrixConverter.toValues(this.fillPaint);
            float[] lhArray = orthographicMatrix.data;
            float f0 = lhArray[0];
            float[] rhArray = matrixValues.data;
            float sum0 = f0 * rhArray[0];
            float sum1 = sum0 + (lhArray[4] * rhArray[1]);
            float sum2 = sum1 + (orthographicMatrix.m02() * rhArray[2]);
            float sum3 = sum2 + (orthographicMatrix.m03() * rhArray[3]);
            float sum4 = lhArray[0] * rhArray[4];
            float sum5 = sum4 + (lhArray[4] * rhArray[5]);
            float sum6 = sum5 + (orthographicMatrix.m02() * matrixValues.m21());
            float sum7 = sum6 + (orthographicMatrix.m03() * matrixValues.m31());
            float f2 = lhArray[0];
            float sum8 = f2 * matrixValues.m02();
            float f3 = lhArray[4];
            float sum9 = sum8 + (f3 * matrixValues.m12());
            float sum10 = sum9 + (orthographicMatrix.m02() * matrixValues.m22());
            float sum11 = sum10 + (orthographicMatrix.m03() * matrixValues.m32());
            float f4 = lhArray[0];
            float sum12 = f4 * matrixValues.m03();
            float f5 = lhArray[4];
            float sum13 = sum12 + (f5 * matrixValues.m13());
            float sum14 = sum13 + (orthographicMatrix.m02() * matrixValues.m23());
            float sum15 = sum14 + (orthographicMatrix.m03() * matrixValues.m33());
            float f6 = lhArray[1];
            float sum16 = f6 * rhArray[0];
            float f7 = lhArray[5];
            float sum17 = sum16 + (f7 * rhArray[1]);
            float sum18 = sum17 + (orthographicMatrix.m12() * rhArray[2]);
            float sum19 = sum18 + (orthographicMatrix.m13() * rhArray[3]);
            float f8 = lhArray[1];
            float sum20 = f8 * rhArray[4];
            float f9 = lhArray[5];
            float sum21 = sum20 + (f9 * rhArray[5]);
            float sum22 = sum21 + (orthographicMatrix.m12() * matrixValues.m21());
            float sum23 = sum22 + (orthographicMatrix.m13() * matrixValues.m31());
            float f10 = lhArray[1];
            float sum24 = f10 * matrixValues.m02();
            float f11 = lhArray[5];
            float sum25 = sum24 + (f11 * matrixValues.m12());
            float sum26 = sum25 + (orthographicMatrix.m12() * matrixValues.m22());
            float sum27 = sum26 + (orthographicMatrix.m13() * matrixValues.m32());
            float f12 = lhArray[1];
            float sum28 = f12 * matrixValues.m03();
            float f13 = lhArray[5];
            float sum29 = sum28 + (f13 * matrixValues.m13());
            float sum30 = sum29 + (orthographicMatrix.m12() * matrixValues.m23());
            float sum31 = sum30 + (orthographicMatrix.m13() * matrixValues.m33());
            float f14 = lhArray[2];
            float sum32 = f14 * rhArray[0];
            float sum33 = sum32 + (orthographicMatrix.m21() * rhArray[1]);
            float sum34 = sum33 + (orthographicMatrix.m22() * rhArray[2]);
            float sum35 = sum34 + (orthographicMatrix.m23() * rhArray[3]);
            float f16 = lhArray[2];
            float sum36 = f16 * rhArray[4];
            float sum37 = sum36 + (orthographicMatrix.m21() * rhArray[5]);
            float sum38 = sum37 + (orthographicMatrix.m22() * matrixValues.m21());
            float sum39 = sum38 + (orthographicMatrix.m23() * matrixValues.m31());
            float f18 = lhArray[2];
            float sum40 = f18 * matrixValues.m02();
            float sum41 = sum40 + (orthographicMatrix.m21() * matrixValues.m12());
            float sum42 = sum41 + (orthographicMatrix.m22() * matrixValues.m22());
            float sum43 = sum42 + (orthographicMatrix.m23() * matrixValues.m32());
            float f20 = lhArray[2];
            float sum44 = f20 * matrixValues.m03();
            float sum45 = sum44 + (orthographicMatrix.m21() * matrixValues.m13());
            float sum46 = sum45 + (orthographicMatrix.m22() * matrixValues.m23());
            float sum47 = sum46 + (orthographicMatrix.m23() * matrixValues.m33());
            float f22 = lhArray[3];
            float sum48 = f22 * rhArray[0];
            float sum49 = sum48 + (orthographicMatrix.m31() * rhArray[1]);
            float sum50 = sum49 + (orthographicMatrix.m32() * rhArray[2]);
            float sum51 = sum50 + (orthographicMatrix.m33() * rhArray[3]);
            float f24 = lhArray[3];
            float sum52 = f24 * rhArray[4];
            float sum53 = sum52 + (orthographicMatrix.m31() * rhArray[5]);
            float sum54 = sum53 + (orthographicMatrix.m32() * matrixValues.m21());
            float sum55 = sum54 + (orthographicMatrix.m33() * matrixValues.m31());
            float f26 = lhArray[3];
            float sum56 = f26 * matrixValues.m02();
            float sum57 = sum56 + (orthographicMatrix.m31() * matrixValues.m12());
            float sum58 = sum57 + (orthographicMatrix.m32() * matrixValues.m22());
            float sum59 = sum58 + (orthographicMatrix.m33() * matrixValues.m32());
            float f28 = lhArray[3];
            float sum60 = f28 * matrixValues.m03();
            float sum61 = sum60 + (orthographicMatrix.m31() * matrixValues.m13());
            float sum62 = sum61 + (orthographicMatrix.m32() * matrixValues.m23());
            float sum63 = sum62 + (orthographicMatrix.m33() * matrixValues.m33());
            this.currentMatrix = new Values(sum3, sum19, sum35, sum51, sum7, sum23, sum39, sum55, sum11, sum27, sum43, sum59, sum15, sum31, sum47, sum63);
        }
        // Pushes a new uniform entry. The post-increment asks for room for the old lastIndex plus
        // two entries and then advances lastIndex: from 3, a capacity of 5 is ensured and the new
        // entry is 4, at byte offset 4 * elementSize, with the previous entry at 3 * elementSize.
        UniformBlockBuffer lazyUpdate = (UniformBlockBuffer) this.pipeline.getValue();
        FontLoadCallback buffer = lazyUpdate.view;
        UniformBlock uniformBlock = lazyUpdate.layout;
        lazyUpdate.ensureCapacity(buffer.lastIndex++ + 2);
        int alignedSize = lazyUpdate.elementSize;
        int weight = buffer.lastIndex;
        int logicalOffset = (weight - 1) * alignedSize;
        int nextLogicalOffset = weight * alignedSize;
        uniformBlock.uniforms.size();
        TextBuffer storage = lazyUpdate.storage;
        // A later entry starts as a byte copy of the previous one, so fields not bound below keep
        // their values; the entry at index 0 has no predecessor and is zeroed instead.
        if (buffer.lastIndex > 0) {
            ArrayCopy.copy(storage, logicalOffset, storage, nextLogicalOffset, alignedSize);
        } else {
            for (int i = 0; i < alignedSize; i++) {
                storage.bytes.put(storage.offset + i, (byte) 0);
            }
        }
        ProjectionUniforms uniformBlockAccess = (ProjectionUniforms) uniformBlock;
        TypedUniform projMatUniform = ProjectionUniforms.projMatUniform;
        KProperty projMatUniformProperty = ProjectionUniforms.delegatedProperties[0];
        buffer.bindTo(projMatUniform, this.currentMatrix);
        TypedUniform viewMatUniform = ProjectionUniforms.viewMatUniform;
        KProperty viewMatUniformProperty = ProjectionUniforms.delegatedProperties[1];
        buffer.bindTo(viewMatUniform, this.inverseMatrix);
        int n = buffer.lastIndex;
        // If the new entry matches the previous one byte for byte, stepping lastIndex back drops
        // it, so repeated draws with unchanged matrices add no entries; the entry at index 0 is
        // always kept.
        if (n < 1 || !ArrayCopy.rangeEquals(lazyUpdate.storage, logicalOffset, lazyUpdate.storage, nextLogicalOffset, alignedSize)) {
            return;
        }
        buffer.lastIndex--;
    }

    public final void syncPending() {
        // For each uniform block, passes the bytes written so far, (lastIndex + 1) * aligned size
        // clamped at 0, to its offset tracker. lastIndex 2 with an aligned size of 64 gives 192,
        // and an empty buffer at -1 gives 0.
        SizedBuffer innerHolder = (SizedBuffer) this.layerCache.value;
        for (Object block : ColorMath.entries(innerHolder)) {
            Object entry = ((IdentityHashMap) innerHolder.value).get(block);
            // Throws NullPointerException if a listed block has no buffer in the map.
            entry.getClass();
            UniformBlockBuffer uniformBlockBuffer = (UniformBlockBuffer) entry;
            UniformBlock uniformBlock = (UniformBlock) block;
            OffsetTracker offsetTracker = uniformBlockBuffer.offsets;
            TextBuffer queue = uniformBlockBuffer.storage;
            int maxOffset = uniformBlockBuffer.view.lastIndex + 1;
            int maxOffset2 = Math.max(0, uniformBlockBuffer.layout.getAlignedSize() * maxOffset);
            offsetTracker.advance(maxOffset2, queue);
        }
    }

    /** The extra map (the same slot as getTarget). */
    @Override
    public final LockedStringMap getListener() {
        return getTarget();
    }

    @Override
    public final void setListener(LockedStringMap listener) {
        setTarget(listener);
    }
}
