/*
 * Turns vector paths into line segments and batches them as vertex data for one GPU draw per
 * batch. drawPath walks a path's verbs, emitting straight segments for lines and closes and
 * sampling quadratic and cubic curves into many short segments. addSegment and addSegmentFloats
 * write vertex pairs through putVertex, flushing first when the batch is nearly full. flush
 * uploads the written floats and draws them with the program and layout built in the static
 * initializer. vertexCount and writeOffset are the shared write cursor that putVertex advances and
 * flush resets.
 */
package unnamed;

public final class PathRenderer {
    public static final VertexLayout layout;
    public static final ProgramKey program;

    /**
     * Vertices written since the last flush; it stays below maxVertices because the segment
     * methods flush before writing once two or fewer slots remain.
     */
    public int vertexCount;
    /**
     * Index of the next free float in vertexData; flush multiplies it by four to get the upload
     * size in bytes.
     */
    public int writeOffset;
    public final RenderContext2D context;
    public final PathBuilder builder;
    public final AbstractRenderer flusher;
    /**
     * Integer written as raw bits into the third float of every vertex.
     */
    public int renderLayer;
    public final OffsetTracker vertexBuffer;
    public final VertexArrayObject renderer;
    public final int maxVertices;
    public final FloatStorage vertexData;
    /**
     * The draw call receives only this mode's srcFactor.
     */
    public BlendState blendMode;
    /**
     * Matrix that addSegmentFloats applies; addSegment and drawPath take their own matrix instead.
     */
    public Matrix2 transform;

    /**
     * Registers a MultiFunction on the context's shader cache and wraps vertexBuffer in a
     * single-slot VertexArrayObject that uses the shared static layout.
     */
    public PathRenderer(RenderContext2D context) {
        this.context = context;
        builder = new PathBuilder();
        context.shaderCache.register(new MultiFunction(7, this));
        flusher = this.context.renderer;
        renderLayer = RenderConstants.DEFAULT_LAYER;
        vertexBuffer = new OffsetTracker();
        renderer = new VertexArrayObject(new BufferSlot[]{new BufferSlot(layout, this.vertexBuffer, 4)}, false);
        maxVertices = 1024;
        vertexData = new FloatStorage(24576, true);
        blendMode = BlendState.DEFAULT;
        transform = Matrix2.IDENTITY;
    }

    /**
     * Static helper that takes the renderer explicitly and narrows the double points to float
     * before they are transformed.
     */
    public static void addSegment(PathRenderer $self, Point start, Point end, Matrix2 matrix) {
        int layer = $self.renderLayer;
        float sx = (float) start.x;
        float sy = (float) start.y;
        float ex = (float) end.x;
        float ey = (float) end.y;

        // Flushing before either write keeps both vertices of a segment in one batch: with
        // maxVertices 1024, a count of 1022 or more flushes first, so at most 1023 vertices are
        // ever pending.
        if ($self.vertexCount >= $self.maxVertices - 2) {
            $self.flush();
        }

        $self.putVertex(sx, sy, layer, matrix);
        $self.putVertex(ex, ey, layer, matrix);
    }

    /**
     * Same as addSegment, but it takes float coordinates and uses the renderer's own transform.
     */
    public static void addSegmentFloats(PathRenderer $self, float sx, float sy, float ex, float ey) {
        int layer = $self.renderLayer;
        Matrix2 matrix = $self.transform;

        if ($self.vertexCount >= $self.maxVertices - 2) {
            $self.flush();
        }

        $self.putVertex(sx, sy, layer, matrix);
        $self.putVertex(ex, ey, layer, matrix);
    }

    /**
     * Widens the coordinates to double for the matrix, then stores the mapped x and y as floats
     * followed by the layer as integer bits.
     */
    public final void putVertex(float x, float y, int layer, Matrix2 matrix) {
        double px = x;
        double py = y;

        FloatStorage storage = vertexData;
        int offset = writeOffset;

        Checks.setFloat(storage, offset, (float) matrix.mapX(px, py));
        Checks.setFloat(storage, offset + 1, (float) matrix.mapY(px, py));
        Checks.putIntBits(offset + 2, layer, storage);
        // Advances by a whole stride of layout.stride / 4 floats, not just the three floats
        // written.
        writeOffset += layout.stride / 4;
        vertexCount++;
    }

    /**
     * Reads the verbs in order and consumes coordinates in step with them: a move or line takes
     * two values, a quadratic four, a cubic six and a close none. cursor holds the last emitted
     * point, start the start of the current subpath, and current the origin for the next curve. A
     * verb outside 0 to 4 matches no case and consumes no coordinates.
     */
    public final void drawPath(VectorPath path, Matrix2 matrix) {
        ValueHolder cursor = new ValueHolder();
        cursor.value = new Point();

        PathVerbs verbs = path.verbs;
        ReadOnlyDoubleList coords = path.coords;
        Point start = new Point();
        Point current = new Point();
        int verbIndex = 0;
        int coordIndex = 0;

        while (verbIndex < verbs.count) {
            int verb = verbs.types[verbIndex++];

            switch (verb) {
                // Move: starts a new subpath without drawing, setting start, current and cursor to
                // the point.
                case 0: {
                    double[] values = coords.values;
                    double x = values[coordIndex++];
                    double y = values[coordIndex++];
                    start = current = new Point(x, y);
                    cursor.value = start;
                    break;
                }
                // Line: one segment from the cursor to the point, which then becomes both cursor
                // and current.
                case 1: {
                    double[] values = coords.values;
                    double x = values[coordIndex++];
                    double y = values[coordIndex++];
                    current = new Point(x, y);
                    addSegment(this, (Point) cursor.value, current, matrix);
                    cursor.value = current;
                    break;
                }
                case 2: {
                    double[] values = coords.values;
                    double p1x = values[coordIndex++];
                    double p1y = values[coordIndex++];
                    Point control = new Point(p1x, p1y);
                    double p2x = values[coordIndex++];
                    double p2y = values[coordIndex++];
                    Point target = new Point(p2x, p2y);

                    // The step count comes from the control polygon length, floored at 20: for
                    // current (0,0), control (30,40) and target (30,100) the legs are 50 and 60,
                    // giving 110 steps of 1/110 each, while a curve only 8 long still gets 20.
                    double dist = Math.hypot(current.x - p1x, current.y - p1y);
                    dist += Math.hypot(p1x - p2x, p1y - p2y);
                    int steps = Math.max((int) dist, 20);
                    float stepSize = 1.0f / steps;

                    // New holders for each curve carry state between successive CurveSampler
                    // calls; prevCursor starts at the sample for t = 0.
                    ValueHolder prevCursor = new ValueHolder();
                    prevCursor.value = new Point();
                    ValueHolder currCursor = new ValueHolder();
                    currCursor.value = new Point();
                    IntHolder state = new IntHolder();

                    prevCursor.value = Helpers.quadAt(current, control, target, 0.0);

                    // Samples t = 1/steps up to t = 1, building one CurveSampler per point over
                    // the shared holders; the last argument is 0 here and 1 in the cubic case.
                    for (int i = 1; i <= steps; i++) {
                        double t = i * stepSize;
                        Point point = Helpers.quadAt(current, control, target, t);
                        new CurveSampler(state, prevCursor, currCursor, this, cursor, matrix, 0).sample(point);
                    }
                    // current moves to the curve's end point, whatever the sampler emitted.
                    current = target;
                    break;
                }
                case 3: {
                    double[] values = coords.values;
                    double p1x = values[coordIndex++];
                    double p1y = values[coordIndex++];
                    Point control1 = new Point(p1x, p1y);
                    double p2x = values[coordIndex++];
                    double p2y = values[coordIndex++];
                    Point control2 = new Point(p2x, p2y);
                    double p3x = values[coordIndex++];
                    double p3y = values[coordIndex++];
                    Point target = new Point(p3x, p3y);

                    // Same sizing as the quadratic case, with three legs in the length: legs of
                    // 10, 5 and 3 sum to 18, which is raised to 20 steps.
                    double dist = Math.hypot(current.x - p1x, current.y - p1y);
                    dist += Math.hypot(p1x - p2x, p1y - p2y);
                    dist += Math.hypot(p2x - p3x, p2y - p3y);
                    int steps = Math.max((int) dist, 20);
                    float stepSize = 1.0f / steps;

                    ValueHolder prevCursor = new ValueHolder();
                    prevCursor.value = new Point();
                    ValueHolder currCursor = new ValueHolder();
                    currCursor.value = new Point();
                    IntHolder state = new IntHolder();

                    prevCursor.value = Helpers.cubicAt(current, control1, control2, target, 0.0);

                    for (int i = 1; i <= steps; i++) {
                        double t = i * stepSize;
                        Point point = Helpers.cubicAt(current, control1, control2, target, t);
                        new CurveSampler(state, prevCursor, currCursor, this, cursor, matrix, 1).sample(point);
                    }
                    current = target;
                    break;
                }
                // Close: a segment from the cursor back to the subpath start, and both cursor and
                // current return there.
                case 4: {
                    addSegment(this, (Point) cursor.value, start, matrix);
                    cursor.value = start;
                    current = start;
                    break;
                }
            }
        }
    }

    /**
     * When the batch holds vertices, this prepares the builder, uploads the data, calls
     * context.drawLayer, resolves a batch key for the static program and issues one draw of
     * vertexCount vertices into the current layer's target.
     */
    public final void flush() {
        if (vertexCount > 0) {
            builder.prepare(this);

            // Four bytes per float, so a writeOffset of 300 uploads 1200 bytes of vertexData.
            int byteSize = writeOffset * 4;
            vertexBuffer.advance(byteSize, vertexData);
            context.drawLayer();

            Layer layer = context.currentLayer;
            BatchKey key = context.resolveBatch(program, true);

            int blend = blendMode.srcFactor;

            TextureUnits units = new TextureUnits();
            long flags = DrawFlags.DEFAULT;
            int prim = PrimitiveType.DEFAULT;
            int idx = IndexType.DEFAULT;
            int mode = VertexMode.DEFAULT;
            int inst = 1;
            Scissor scissor = Scissor.NULL;

            FrameBuffer target = layer.target;
            long key2 = layer.getId();
            AbstractRenderer renderer = flusher;

            renderer.draw(3, vertexCount, 2, 0, blend, prim, idx, mode, inst, key2, flags, null, target, scissor, units, this.renderer, key, program);
        }

        // The counters reset even when nothing was drawn, so the next vertex is written from the
        // start of the buffer.
        vertexCount = 0;
        writeOffset = 0;
    }

    static {
        // Builds the shared position and color layout and the program: the vertex stage multiplies
        // the projection matrix by the view matrix and by vec4(position, 0, 1) and passes color
        // through a varying, which the fragment stage outputs.
        VertexAttribute position = Attributes.POSITION;
        VertexAttribute color = Attributes.COLOR;
        layout = new VertexLayout(new VertexAttribute[]{position, color});

        ExprBuilder vb = new ExprBuilderImpl();
        BuiltinNode output = BuiltinNode.OUTPUT;
        BinaryNode viewProjection = new BinaryNode(
            ProjectionUniforms.projMatUniform.uniform,
            "*",
            ProjectionUniforms.viewMatUniform.uniform
        );
        ExprNode vertexPosition = ExprBuilder.vec4(position, new FloatLiteralExpr(0.0f), new FloatLiteralExpr(1.0f));
        vb.assign(output, new BinaryNode(viewProjection, "*", vertexPosition));
        Varying varyingColor = Attributes.VARYING_COLOR;
        vb.assign(varyingColor, color);

        ShaderSource vs = ShaderCompiler.compileVertex(
            vb.build()
        );

        ExprBuilder fb = new ExprBuilderImpl();
        fb.assign(output, varyingColor);

        ShaderSource fs = ShaderCompiler.compileFragment(
            fb.build()
        );

        program = new ProgramKey(vs, fs, "program-null-null");
    }
}
