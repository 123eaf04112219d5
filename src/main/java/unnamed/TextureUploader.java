/*
 * Uploads each pixel grid of a texture to OpenGL through a GlContext and GLES20, then adds the
 * upload size to a shared progress counter. For each grid it picks a format from the grid type and
 * a target, applies platform-specific pixel store settings, and chooses an upload path: allocation
 * only for null grids and ArrayGrid, a direct ByteBuffer for native images, or a TextBuffer of
 * bytes or 32-bit pixels otherwise. Level parameters and mipmap generation follow each upload.
 */
package unnamed;

import java.util.List;
import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Iterator;
import kotlin.Unit;

public final class TextureUploader implements ResultFunction {
   public final Texture texture;
   public final int target;
   public final GlContext gl;
   public final Timeline timeline;

   public TextureUploader(Texture texture, int target, GlContext gl, Extra extra, Timeline timeline) {
      this.texture = texture;
      this.target = target;
      this.gl = gl;
      this.timeline = timeline;
   }

   @Override
   public final Object invoke(Object obj) {
      Texture texture = this.texture;
      int target = this.target;
      GlContext gl = this.gl;
      Timeline timeline = this.timeline;
      Iterable list = ObjectUtils.toIterable(texture.grid);
      texture.generateMipmaps = false;
      Iterator iterator = list.iterator();
      double uploadedBytes = 0.0;
      int index = 0;

      while (iterator.hasNext()) {
         int nextIndex = index + 1;
         PixelGrid grid = (PixelGrid) iterator.next();
         // Single-byte grids get a different format constant from four-byte pixel grids; the same
         // value serves as internal and pixel format.
         int internal = grid instanceof ByteGrid ? 6409 : 6408;
         // target 2 uploads one cube map face per grid
         int texture2D = target == 2 ? index + 34069 : ContentComposables.toTextureTarget(target);
         int capabilities = gl.queryCapabilities();
         List systems = PlatformType.TABLE;
         // Bits 16-23 of the capability word index PlatformType.TABLE; an index beyond the table
         // falls back to UNKNOWN.
         int systemIndex = capabilities >>> 16 & 0xff;
         PlatformType system = (PlatformType) (systemIndex >= 0 && systemIndex < systems.size() ? systems.get(systemIndex) : null);
         if (system == null) {
            system = PlatformType.UNKNOWN;
         }

         if (system == PlatformType.LINUX) {
            // Two pixel-store settings are applied on LINUX only, before each upload.
            gl.pixelStore(3313, 0);
            gl.pixelStore(3312, 1);
         }

         if (grid == null) {
            // No grid: storage sized by texture.grid, or 0 x 0 when that is null, is allocated
            // without data.
            int textureTarget = ContentComposables.toTextureTarget(target);
            PixelGrid source = texture.grid;
            gl.texImage2D(textureTarget, internal, source != null ? source.width : 0, source != null ? source.height : 0, internal, null);
         } else {
            boolean isNative = grid instanceof NativeImage;
            if (isNative) {
               PixelGrid nativeGrid = (NativeImage) grid;
               // Zero-area native images upload nothing.
               if (nativeGrid.area() != 0) {
                  int nativeWidth = nativeGrid.width;
                  if (nativeGrid instanceof AndroidNativeImage) {
                     // copyPixelsToBuffer advances the position, so flip resets it to 0 and sets
                     // the limit to the bytes written before the upload reads the buffer.
                     ByteBuffer buffer = ByteBuffer.allocateDirect(nativeWidth * nativeGrid.height * 4);
                     ((AndroidNativeImage) nativeGrid).bitmap.copyPixelsToBuffer(buffer);
                     ((Buffer) buffer).flip();
                     GLES20.glTexImage2D(texture2D, 0, internal, nativeGrid.width, nativeGrid.height, 0, internal, 5121, buffer);
                     ((Buffer) buffer).clear();
                  } else {
                     // A 2 x 3 image needs 24 bytes; absolute puts below leave the position
                     // unchanged, so position and remaining still span the whole buffer for the
                     // upload view.
                     int byteCount = nativeWidth * nativeGrid.height * 4;
                     Checks.checkNonNegative(byteCount);
                     ByteBuffer buffer = ByteBuffer.allocateDirect(byteCount).order(ByteOrder.nativeOrder());
                     ByteBuffer littleEndian = buffer.duplicate().order(ByteOrder.LITTLE_ENDIAN);
                     buffer.duplicate().order(ByteOrder.BIG_ENDIAN);
                     int position = buffer.position();
                     int remaining = buffer.limit() - buffer.position();
                     int[] pixels = nativeGrid.toBitmap().pixels;
                     int pixelCount = pixels.length;

                     for (int i = 0; i < pixelCount; i++) {
                        // Pixel i goes to bytes position + 4i in little-endian order, low byte
                        // first.
                        littleEndian.putInt(position + i * 4, pixels[i]);
                     }

                     int imageWidth = nativeGrid.width;
                     int imageHeight = nativeGrid.height;
                     ByteBuffer view = buffer.duplicate();
                     view.order(ByteOrder.nativeOrder());
                     view.position(position);
                     view.limit(position + remaining);
                     GLES20.glTexImage2D(texture2D, 0, internal, imageWidth, imageHeight, 0, internal, 5121, view);
                  }
               }
            } else if (grid instanceof ArrayGrid) {
               PixelGrid arrayGrid = (ArrayGrid) grid;
               // ArrayGrid: storage of its size is allocated with null data.
               gl.texImage2D(texture2D, internal, arrayGrid.width, arrayGrid.height, internal, null);
            } else {
               if (isNative) {
                  throw new UnsupportedOperationException("Should not call createBufferForBitmap with a NativeImage");
               }

               TextBuffer texels;
               if (grid instanceof ByteGrid) {
                  ByteGrid byteGrid = (ByteGrid) grid;
                  // One byte per pixel: a buffer of area bytes filled straight from the grid's
                  // array.
                  texels = new TextBuffer(byteGrid.area(), false);
                  byte[] bytes = byteGrid.bytes;
                  int count = byteGrid.area();
                  texels.slice(0, texels.remaining).put(bytes, 0, count);
               } else {
                  texels = new TextBuffer(grid.area() * 4, false);
                  Bitmap32 pixelData;
                  // Brings the bitmap's hasAlpha flag in line with the grid's: copy()'s result,
                  // not what toBitmap() returned, is converted pixel by pixel with premultiply or
                  // unpremultiply.
                  if (grid.hasAlpha) {
                     pixelData = grid.toBitmap();
                     if (!pixelData.hasAlpha) {
                        pixelData = pixelData.copy();
                        if (!pixelData.hasAlpha) {
                           pixelData.hasAlpha = true;
                           int count = pixelData.area();

                           for (int i = 0; i < count; i++) {
                              int[] pixels = pixelData.pixels;
                              pixels[i] = ColorConverter.premultiply(pixels[i]);
                           }
                        }
                     }
                  } else {
                     pixelData = grid.toBitmap();
                     if (pixelData.hasAlpha) {
                        pixelData = pixelData.copy();
                        if (pixelData.hasAlpha) {
                           pixelData.hasAlpha = false;
                           int count = pixelData.area();

                           for (int i = 0; i < count; i++) {
                              int[] pixels = pixelData.pixels;
                              pixels[i] = ColorConverter.unpremultiply(pixels[i]);
                           }
                        }
                     }
                  }

                  int[] pixels = pixelData.pixels;
                  int count = pixelData.area();

                  for (int i = 0; i < count; i++) {
                     int pixel = pixels[i];
                     // Four bytes per pixel, written at texels.offset + 4i in the byte order of
                     // texels.bytes.
                     texels.bytes.putInt(texels.offset + i * 4, pixel);
                  }
               }

               int gridWidth = grid.width;
               // Zero width, zero height or an empty buffer skips the upload call.
               if (gridWidth != 0) {
                  int gridHeight = grid.height;
                  if (gridHeight != 0 && texels.remaining != 0) {
                     gl.texImage2D(texture2D, internal, gridWidth, gridHeight, internal, texels);
                  }
               }
            }
         }

         PixelGrid source = texture.grid;
         int sourceWidth = source != null ? source.width : 0;
         // Counts texture.grid's size rather than the current item's: a 64 x 32 source adds 64 *
         // 32 * 4 = 8192 per pass.
         uploadedBytes += (double) ((source != null ? source.height : 0) * sourceWidth * 4);
         int flags = gl.queryCapabilities();
         // Level parameters are set only when capability bits 0 and 1 are both clear.
         if ((flags >>> 1 & 1) == 0 && (flags & 1) == 0) {
            Integer baseLevel;
            int base;
            if (texture.generateMipmaps && (baseLevel = texture.baseLevel) != null) {
               base = baseLevel;
            } else {
               base = 0;
            }

            // GL_TEXTURE_2D, GL_TEXTURE_BASE_LEVEL
            gl.texParameteri(3553, 33084, base);
            int maxLevel;
            if (texture.generateMipmaps) {
               Integer max = texture.maxLevel;
               // Without a stored maxLevel 1000 is used; with mipmaps off both levels are 0.
               maxLevel = max != null ? max : 1000;
            } else {
               maxLevel = 0;
            }

            // GL_TEXTURE_2D, GL_TEXTURE_MAX_LEVEL
            gl.texParameteri(3553, 33085, maxLevel);
         }

         if (texture.generateMipmaps) {
            // Acts on texture2D, the face or target just uploaded.
            GLES20.glGenerateMipmap(texture2D);
         }

         index = nextIndex;
      }

      // The counter gets uploadedBytes - elapsed added: with progress 5000, elapsed 1000 from an
      // earlier call and uploadedBytes 1500, it becomes 5500, so this uploader counts once.
      AtomicValue progress = timeline.state.progress;
      Object current;
      // replace the previously reported amount with the new total, retrying until the swap succeeds
      while (!progress.compareAndSet(current = progress.a, ((Number) current).doubleValue() + uploadedBytes - timeline.elapsed)) {
      }

      // Kept for the next call's difference.
      timeline.elapsed = uploadedBytes;
      return Unit.INSTANCE;
   }
}
