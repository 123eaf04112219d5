/*
 * Thin GLES20 wrapper in which most methods forward straight to one GL call, fixing target or
 * level arguments the caller does not pass. Extension names are queried once and cached in
 * extensions. The texture and listener accessors share the single slot in textureHolder, and the
 * disposal, parent, support and capability checks return constants instead of querying GL.
 */
package unnamed;

import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntRange;
import android.opengl.GLES20;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import kotlin.text.StringsKt;

public final class GlContext implements Extra, ContextNode, GlFeatures {
    public Set extensions;
    /**
     * Holds the single LockedStringMap that both the texture and listener accessors read and
     * write.
     */
    public final SizedBuffer textureHolder;
    public final Function0 config;
    public final LazyValue scopeHolder;

    @Override
    public final boolean isDisposed() {
        return false;
    }

    @Override
    public ContextNode parent() {
        return null;
    }

    /** GLES20 has no uniform buffers, so shaders get loose uniforms rather than uniform blocks. */
    @Override
    public final boolean isSupported() {
        return false;
    }

    public GlContext(Function0 config) {
        this.textureHolder = new SizedBuffer(18);
        new LazyValue(new GlContextInitializer(this, 0));
        this.config = config;
        this.scopeHolder = new LazyValue(new GlContextInitializer(this, 1));
        new LazyValue(new GlContextInitializer(this, 2));
    }

    public final void disableCap(int i) {
        GLES20.glDisable(i);
    }

    public final void enableCap(int capability) {
        GLES20.glEnable(capability);
    }

    /**
     * Passes the same fixed targets that bindFramebuffer and bindRenderbuffer use, so the
     * attachment addresses those same binding points.
     */
    public final void framebufferRenderbuffer(int framebufferAttachment, int renderBufferAttachment) {
        GLES20.glFramebufferRenderbuffer(36160, framebufferAttachment, 36161, renderBufferAttachment);
    }

    /**
     * The set is computed on the first call and cached, and later calls return the same set. Any
     * throw in the count path, including a count of zero or less, drops to the string fallback.
     */
    public final Set getExtensions() {
        if (this.extensions == null) {
            Set extensionSet;
            try {
                TextBuffer createIntBuffer = GlBuffers.intBuffer;
                // The slot is zeroed first so that a query which writes nothing reads as 0 and
                // takes the fallback.
                Checks.putInt(0, 0, createIntBuffer);
                // GL_NUM_EXTENSIONS
                getIntegerv(33309, createIntBuffer);
                int len = createIntBuffer.getInt(0);
                if (len <= 0) {
                    throw new ArgumentError(0);
                }
                IntRange range = ComposeHelpers.untilRange(0, len);
                ArrayList arrayList = new ArrayList();
                Iterator it = range.iterator();
                if (((IntIterator) it).hasNext()) {
                    ((IntIterator) it).nextInt();
                    throw new ArgumentError(0);
                }
                extensionSet = ListUtils.toSet(arrayList);
            } catch (Throwable th) {
                // fall back to the space-separated GL_EXTENSIONS string
                extensionSet = ListUtils.toSet(StringsKt.split(getString(7939), new String[]{" "}, false, 0));
            }
            this.extensions = extensionSet;
        }
        Set set = this.extensions;
        set.getClass();
        return set;
    }

    public final void getIntegerv(int pname, TextBuffer out) {
        GLES20.glGetIntegerv(pname, GlBufferUtils.asIntBuffer(out));
    }

    public final void getShaderiv(int shader, int pname, TextBuffer out) {
        GLES20.glGetShaderiv(shader, pname, GlBufferUtils.asIntBuffer(out));
    }

    /**
     * Maps a null GL result to an empty string so that callers such as the extension fallback
     * always get a non-null value.
     */
    public final String getString(int pname) {
        String result = GLES20.glGetString(pname);
        if (result == null) {
            return "";
        }
        return result;
    }

    /**
     * Returns a fixed value packed by chained setFlag and setBits calls; nothing is read from GL.
     */
    public final int queryCapabilities() {
        return ContentComposables.setBits(ContentComposables.setBits(ContentComposables.setFlag(ContentComposables.setFlag(ContentComposables.setFlag(0, 0, true), 1, false), 2, false), 1, 8), PlatformType.UNKNOWN.ordinal(), 16);
    }

    public final void pixelStore(int pname, int param) {
        GLES20.glPixelStorei(pname, param);
    }

    public final void texImage2D(int target, int internalFormat, int width, int height, int format, TextBuffer textBuffer) {
        // Level and border are fixed at 0; a null buffer passes null pixel data, otherwise a slice
        // covering the buffer's full length is passed.
        GLES20.glTexImage2D(target, 0, internalFormat, width, height, 0, format, 5121, textBuffer == null ? null : textBuffer.slice(0, textBuffer.length));
    }

    public final void texParameteri(int target, int pname, int param) {
        GLES20.glTexParameteri(target, pname, param);
    }

    public final void bindFramebuffer(int framebuffer) {
        GLES20.glBindFramebuffer(36160, framebuffer);
    }

    @Override
    public final LockedStringMap getTexture() {
        return (LockedStringMap) this.textureHolder.value;
    }

    @Override
    public final void setTexture(LockedStringMap lockedStringMap) {
        this.textureHolder.value = lockedStringMap;
    }

    public final void bindRenderbuffer(int renderbuffer) {
        GLES20.glBindRenderbuffer(36161, renderbuffer);
    }

    /** The extra map (the same slot as getTexture). */
    @Override
    public final LockedStringMap getListener() {
        return getTexture();
    }

    @Override
    public final void setListener(LockedStringMap listener) {
        setTexture(listener);
    }
}
