/*
 * Collects static helpers used elsewhere in the app: Trace section control, big-endian reads from
 * a Source, an encoder that writes a sorted set of byte strings as a flat int trie into Buffer2,
 * pointer and layout-tree checks, saved-state restoring, Compose UI for a number row and a game
 * cell, animation loading backed by a task cache, and bit and float packing. The abstract class
 * itself only declares the two bar-appearance setters; everything else is in the companion object.
 * Most helpers stand alone, but isTraceEnabled keeps reflection results in two shared static
 * fields, loadComposition starts from fetchComposition, NumberGrid emits one NumberButton for each
 * number, and packFloat builds the text sizes both buttons and cells pass to Texts.Text.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.Trace
import android.os.Vibrator
import android.util.Log
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.hexcorp.futoshiki.R
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

public abstract class InsetsController {

  /**
   * Subclasses pass true when the status bar sits on a light background.
   */
  public abstract fun setLightStatusBars(isLight: Boolean)

  public abstract fun setLightNavigationBars(isLight: Boolean)

  companion object {
    // A cacheKey equal to this value makes fetchComposition build its own key that depends on the
    // night mode, instead of using the caller's string.
    private const val DEFAULT_CACHE_KEY = "__LottieInternalDefaultCacheKey__"

    @JvmStatic
    fun beginSection(theme: String) {
      // Trace section names are limited to 127 characters.
      val truncatedTheme = if (theme.length > 127) {
        theme.substring(0, 127)
      } else {
        theme
      }

      // Each beginSection must later be matched by Trace.endSection on the same thread, which is
      // left to the caller. For example, a 200-character theme opens a section named after its
      // first 127 characters.
      Trace.beginSection(truncatedTheme)
    }

    // Filled the first time isTraceEnabled runs below Android Q, then reused on later calls; it
    // stays null when the reflective lookup fails, so the next call tries again.
    @JvmField
    var isTagEnabledMethod: Method? = null

    // The TRACE_TAG_APP value read by reflection, passed to isTagEnabledMethod on each pre-Q call.
    @JvmField
    var traceTag: Long = 0

    @JvmStatic
    fun readInt32(source: Source): Int {
      // Four bytes are read in stream order, most significant first. For example, bytes 00 00 01
      // 02 give (1 shl 8) or 2 = 258.
      val bigEndianInt = (readUnsignedByte(source) shl 24) or
        (readUnsignedByte(source) shl 16) or
        (readUnsignedByte(source) shl 8) or
        readUnsignedByte(source)

      return bigEndianInt
    }

    @JvmStatic
    fun readUnsignedByte(source: Source): Int {
      // Reuses the one-byte scratch array owned by the source, so no array is allocated per byte.
      val oneByte = source.oneByte
      if (source.read(oneByte, 0, 1) <= 0) {
        return -1
      }
      // Masking with 0xFF turns the signed byte into 0..255, so a stored -1 becomes 255 and cannot
      // be confused with the -1 returned at end of stream.
      return oneByte[0].toInt() and 0xFF
    }

    @JvmStatic
    fun readBytes(source: Source, length: Int): ByteArray {
      val bs = ByteArray(length)
      // Only one read call is made, so a source that delivers fewer bytes than asked yields a
      // shorter array rather than a second attempt.
      val readCount = source.read(bs, 0, length)
      return if (readCount != length) {
        // A short read is trimmed to the bytes actually received, and a negative count (end of
        // stream) becomes an empty array. For example, asking for 10 and receiving 6 returns a
        // 6-byte copy.
        Arrays.copyOf(bs, maxOf(readCount, 0))
      } else {
        bs
      }
    }

    // Writes the entries bytes[trieFrom until trieTo] as one trie node into out, followed by all
    // of its child nodes. node is the int position where out's first int will sit in the final
    // output, so each child can be referred to by its absolute position. Entries sharing the byte
    // at index len must be adjacent, as in a sorted list, and each values entry is the number
    // reported when its string is matched. For example, "ab"→0 and "ac"→1 from len 0 give a prefix
    // node -1, -1, 97, -4, then at position 4 a branch node 2, -1, 98, 99, 0, 1.
    @JvmStatic
    fun buildTrie(
      node: Long,
      out: Buffer2,
      len: Int,
      bytes: ArrayList<Any>,
      trieFrom: Int,
      trieTo: Int,
      values: ArrayList<Any>
    ) {
      var i = trieFrom
      // The range must hold at least one entry and every string must reach index len, because
      // byteAt(len) is read from each of them below.
      if (trieFrom >= trieTo) {
        Log2.requireFailed("Failed requirement.")
        return
      }
      for (i2 in i until trieTo) {
        if ((bytes[i2] as ByteSequence).size() < len) {
          Log2.requireFailed("Failed requirement.")
          return
        }
      }

      var first = bytes[i] as ByteSequence
      val last = bytes[trieTo - 1] as ByteSequence

      // v is the value for a string that ends exactly at this node, or -1 when none does. For
      // example, with "a"→0 and "ab"→1 at len 1, v becomes 0 and the walk continues from "ab".
      var v = -1
      if (len == first.size()) {
        v = (values[i] as Number).toInt()
        i++
        first = bytes[i] as ByteSequence
      }

      // Search for the byte that splits the first and last strings.
      if (first.byteAt(len) != last.byteAt(len)) {
        // Counts runs of equal bytes at index len among neighbouring entries; this is the number
        // of children, since each run becomes one range.
        var count = 1
        for (i3 in i + 1 until trieTo) {
          if ((bytes[i3 - 1] as ByteSequence).byteAt(len) != (bytes[i3] as ByteSequence).byteAt(len)) {
            count++
          }
        }

        // Branch node: the number of ranges, the value ending at this node,
        // the distinct selector bytes, then a value or a jump for each range.
        val bj = Buffer2()
        // The first int after this node: already written ints (out.size / 4), plus count and v,
        // plus count selector bytes and count entries. Child nodes are laid out from this position
        // in the order they are built.
        val jumpBase = node + count * 2 + 2 + out.size / 4
        out.writeInt(count)
        out.writeInt(v)

        // Writes one selector byte for each run, in list order, so a reader can search them and
        // take the entry at the same index.
        for (i3 in i until trieTo) {
          val e = (bytes[i3] as ByteSequence).byteAt(len)
          if (i3 == i || e != (bytes[i3 - 1] as ByteSequence).byteAt(len)) {
            out.writeInt(e.toInt() and 0xFF)
          }
        }

        // Each run [rangeStart, rangeEnd) shares one selector byte and becomes either a stored
        // value or a child node.
        var rangeStart = i
        while (rangeStart < trieTo) {
          val byteSelect = (bytes[rangeStart] as ByteSequence).byteAt(len)

          var rangeEnd = rangeStart + 1
          while (rangeEnd < trieTo) {
            if (byteSelect != (bytes[rangeEnd] as ByteSequence).byteAt(len)) {
              break
            }
            rangeEnd++
          }

          // A run of a single string that ends right after the selector byte needs no child, so
          // its value is written in place.
          if ((rangeStart + 1 == rangeEnd) && len + 1 == (bytes[rangeStart] as ByteSequence).size()) {
            out.writeInt((values[rangeStart] as Number).toInt())
          } else {
            // Child positions are written negated so a reader can tell a jump from a stored value;
            // the child's position is jumpBase plus the ints its earlier siblings already put into
            // bj.
            out.writeInt(((bj.size / 4 + jumpBase).toInt()) * -1)
            buildTrie(jumpBase, bj, len + 1, bytes, rangeStart, rangeEnd, values)
          }
          rangeStart = rangeEnd
        }

        // All children were collected in bj so that they follow this node's own ints; this loop
        // moves them into out in chunks of up to 8192 bytes until bj is empty.
        val cursor = bj
        while (true) {
          val count3 = cursor.read(out, 8192L)
          if (count3 == -1L) {
            break
          }
        }
      } else {
        // Search for the common prefix in the first and last strings.
        val prefixLen = min(first.size(), last.size())
        // Counts how many bytes, from index len, the first and last strings share. Because entries
        // are grouped, every string in between shares them too.
        var prefixIndex = 0
        var i3 = len
        while (i3 < prefixLen) {
          if (first.byteAt(i3) != last.byteAt(i3)) {
            break
          }
          prefixIndex++
          i3++
        }

        // The single entry of a prefix node lands after the negated length, v, prefixIndex bytes
        // and the entry itself, hence the extra 1 compared with a branch node.
        val jumpBase = node + prefixIndex + 2 + out.size / 4 + 1L

        // A negative first int marks a prefix node, and its size gives how many bytes follow; a
        // branch node stores a positive count instead.
        out.writeInt(prefixIndex * -1)
        out.writeInt(v)

        val end = len + prefixIndex
        for (value in len until end) {
          out.writeInt(first.byteAt(value).toInt() and 0xFF)
        }

        // With one string left, first and last are the same string, so the prefix reaches its end
        // and its value closes the node without a child.
        if (i + 1 == trieTo) {
          if (end == (bytes[i] as ByteSequence).size()) {
            out.writeInt((values[i] as Number).toInt())
            return
          } else {
            Log2.checkFailed("Check failed.")
            return
          }
        } else {
          // The remaining strings all continue past the prefix, so they go into one child node
          // built from index end.
          val bj = Buffer2()
          val jump = ((bj.size / 4 + jumpBase).toInt()) * -1
          out.writeInt(jump)
          buildTrie(jumpBase, bj, end, bytes, i, trieTo, values)

          while (true) {
            val count3 = bj.read(out, 8192L)
            if (count3 == -1L) {
              break
            }
          }
        }
      }
    }

    @JvmStatic
    fun isPressed(pointer: PointerChange): Boolean {
      // True only on the event where the pointer goes from up to down.
      return !pointer.previousPressed && pointer.pressed
    }

    @JvmStatic
    fun isReleasedOnly(pointer: PointerChange): Boolean {
      // True only on the event where the pointer goes from down to up.
      return pointer.previousPressed && !pointer.pressed
    }

    @JvmStatic
    fun isTraceEnabled(): Boolean {
      // Android Q (API 29) and later offer Trace.isEnabled directly; older versions need the
      // hidden isTagEnabled method reached by reflection.
      if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        return Trace.isEnabled()
      } else {
        try {
          if (isTagEnabledMethod == null) {
            val traceClass = Trace::class.java
            // The tag field is read before the method is looked up, and both results are kept in
            // the shared static fields so the lookup runs once.
            traceTag = traceClass.getField("TRACE_TAG_APP").getLong(null)
            isTagEnabledMethod = traceClass.getMethod(
              "isTagEnabled",
              *arrayOf(
                java.lang.Long.TYPE
              )
            )
          }
          return (isTagEnabledMethod!!.invoke(null, traceTag)) as Boolean
        } catch (exc: Exception) {
          // An InvocationTargetException wraps an exception thrown by isTagEnabled itself, so its
          // cause is rethrown, wrapped in a RuntimeException when it is checked; any other failure
          // means the reflective lookup failed and tracing is reported as off.
          if (exc is InvocationTargetException) {
            val cause = exc.cause
            if (cause is RuntimeException) {
              throw cause
            }
            throw RuntimeException(cause)
          } else {
            Log.v("Trace", "Unable to call isTagEnabled via reflection", exc)
            return false
          }
        }
      }
    }

    @JvmStatic
    fun setBits(num: Int, value: Int, start: Int, count: Int): Int {
      // Replaces count bits of num starting at bit start with the low bits of value. For example,
      // setBits(0xFF, 2, 4, 3) has mask 7, clears bits 4 to 6 to get 0x8F, then ORs in 2 shl 4 to
      // give 0xAF.
      val endMask = (1 shl count) - 1
      val subdata = value and endMask
      return (num) and (endMask shl start).inv() or (subdata shl start)
    }

    @JvmStatic
    fun restoreState(bundle: Bundle?, bundle2: Bundle?): SavedState? {
      // With no primary bundle, every entry of bundle2 is copied into a HashMap, so its order is
      // not kept; with neither bundle, an empty SavedState is returned.
      if (bundle == null) {
        if (bundle2 == null) {
          return SavedState()
        }
        val stateMap = HashMap<String, Any?>()
        for (key in bundle2.keySet()) {
          stateMap.put(key, bundle2.get(key))
        }
        return SavedState(stateMap)
      }

      // The class loader has to be set before the lists are read so the stored parcelables can be
      // rebuilt.
      bundle.classLoader = SavedState::class.java.classLoader!!

      val savedKeys = bundle.getParcelableArrayList<Parcelable>("keys")
      val savedValues = bundle.getParcelableArrayList<Parcelable>("values")

      var state: SavedState? = null

      // "keys" and "values" are parallel lists; if either is missing or their sizes differ,
      // checkFailed is called and state stays null.
      if (savedKeys == null || savedValues == null || savedKeys.size != savedValues.size) {
        Log2.checkFailed("Invalid bundle passed as restored state")
      } else {
        // A LinkedHashMap keeps the entries in the order they were saved.
        val stateMap = LinkedHashMap<String, Any?>()
        val keysSize = savedKeys.size
        for (index in 0 until keysSize) {
          stateMap[savedKeys[index] as String] = savedValues[index]
        }
        state = SavedState(stateMap)
      }

      return state
    }

    @JvmStatic
    fun hasNoAlpha(color: Long): Boolean {
      // True only when bits 32 through 39 of color are all zero.
      return (color and 0xFF00000000L) == 0L
    }

    @JvmStatic
    fun minDimension(rect: IntArray): Int {
      // The array is read as left, top, right, bottom. For example, [0, 0, 100, 40] gives min(100,
      // 40) = 40.
      return min(rect[2] - rect[0], rect[3] - rect[1])
    }

    @JvmStatic
    fun hasAncestor(child: LayoutNode, parent: LayoutNode): Boolean {
      // A node counts as its own ancestor. Otherwise the parent chain is followed one step per
      // call, so recursion depth grows with the node's depth in the tree.
      if (child == parent) {
        return true
      }
      val parentNode = child.parent
      if (parentNode != null) {
        return hasAncestor(parentNode, parent)
      }
      return false
    }

    @JvmStatic
    fun isOutermostLookaheadRoot(node: LayoutNode): Boolean {
      // A node with a lookahead is the outermost one when its parent has none or when its layout
      // is marked as detached from the parent's lookahead.
      if (node.lookahead != null) {
        val parentNode = node.parent
        if (parentNode?.lookahead == null || node.layoutDelegate.detachedFromParentLookahead) {
          return true
        }
      }
      return false
    }

    @JvmStatic
    fun collectNodes(
      layoutNode: LayoutNode?,
      nodes: ArrayList<LayoutNode>,
      predicate: ResultFunction
    ) {
      // Walks the tree in pre-order, so a node is added before any of its descendants; a null node
      // adds nothing.
      if (layoutNode != null) {
        if (predicate.invoke(layoutNode) as Boolean) {
          nodes.add(layoutNode)
        }
        // The predicate still runs on a detached node, but its children are only visited while it
        // is attached.
        if (layoutNode.isAttached) {
          val children = layoutNode.children()
          if (children != null) {
            for (i in 0 until children.size) {
              collectNodes(children[i] as LayoutNode, nodes, predicate)
            }
          }
        }
      }
    }

    @JvmStatic
    fun NumberGrid(
      count: Int,
      maxNumber: Float,
      spacing: Float,
      modifier: Modifier,
      enabled: Boolean,
      onClickNumber: ResultFunction,
      composer: Composer,
      changed: Int
    ) {
      var enabled = enabled
      // NumberGrid lays out one NumberButton for each number from 1 to count in a horizontal row
      // spaced by spacing; the group key lets recomposition restart just this function.
      composer.startRestartGroup(124252506)
      // Each parameter takes a 3-bit slot in dirty, where the value 4 in the slot means changed
      // and 2 means unchanged. For example, count occupies bits 0 to 2 and onClickNumber bits 15
      // to 17.
      val dirty = changed or (if (composer.changedInt(count)) 4 else 2) or
        (if (composer.changedFloat(maxNumber)) 32 else 16) or
        (if (composer.changedFloat(spacing)) 256 else 128) or
        (if (composer.changed(modifier)) 2048 else 1024) or
        // The slot for enabled is set directly, so enabled is never compared with its previous
        // value.
        0x6000 or
        (if (composer.changedInstance(onClickNumber)) 131072 else 65536)
      // The body is skipped only when bit 0 is clear, every slot from count through onClickNumber
      // reports unchanged, and the composer allows skipping.
      if ((0x12493 and dirty) == 74898 && composer.skipping) {
        composer.skipToGroupEnd()
      } else {
        // Builds the row's measure policy from the spacing and vertical centring; the emitted node
        // then gets its policy, composition locals, key hash and modifier in that order.
        val measurePolicy = RowLayout.measurePolicy(SpacedArrangement(spacing), Alignments.centerVertically, composer, 48)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap()
        val materialized = Checks.materializeModifier(composer, modifier)
        val factory = NodeSetters.constructor()
        composer.startReusableNode()
        if (composer.inserting) {
          composer.createNode(factory)
        } else {
          composer.useNode()
        }
        ComposeHelpers.updateState(composer, NodeSetters.setMeasurePolicy(), measurePolicy)
        ComposeHelpers.updateState(composer, NodeSetters.setLocals(), localMap)
        val setKeyHash = NodeSetters.setKeyHash()
        // The key hash is applied only on first insertion or when it differs from the remembered
        // one, so an unchanged node is not updated again.
        if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), keyHash)) {
          InlineHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        ComposeHelpers.updateState(composer, NodeSetters.setModifier(), materialized)
        composer.startReplaceGroup(-1008447530)
        // One button for each number from 1 to count.
        for (number in 1..count) {
          // Each number gets its own movable group keyed by the number, so each button's
          // remembered click action stays tied to its number.
          composer.startMovableGroup(-1008445773, number)
          val label = number.toString()
          // The click action is rebuilt when the number differs or when the onClickNumber slot
          // reports a change (4 shl 15 = 131072); otherwise the remembered one is reused.
          val clickInvalid = composer.changedInt(number) or ((dirty and 0x70000) == 131072)
          var clickAction = composer.rememberedValue()
          if (clickInvalid || clickAction === Sentinel.empty) {
            clickAction = NumberClickAction(number, 1, onClickNumber)
            composer.updateRememberedValue(clickAction)
          }
          // Passes the maxNumber slot bits through unchanged and marks the constant third slot
          // with 0x180, so NumberButton does not compare them again; the label and callback slots
          // stay 0 and are compared inside.
          NumberButton(label, maxNumber, clickAction as DisposableEffectCallback, composer, (dirty and 0x70) or 0x180)
          composer.endGroup(false)
        }
        // Closes the replace group for the loop, then the row node opened by startReusableNode.
        composer.endGroup(false)
        composer.endGroup(true)
        enabled = true
      }
      // When a restart scope exists, it gets a lambda that re-runs NumberGrid with the same
      // arguments on recomposition.
      val scope = composer.endRestartGroup()
      if (scope != null) {
        scope.block = ContentLambda(count, maxNumber, spacing, modifier, enabled, onClickNumber, changed)
      }
    }

    @JvmStatic
    fun NumberButton(
      number: String,
      maxNumber: Float,
      onClickNumber: DisposableEffectCallback,
      composer: Composer,
      changed: Int
    ) {
      // NumberButton draws one round button of diameter maxNumber showing number, whose background
      // turns to the theme color while pressed and which runs onClickNumber with haptic feedback
      // when clicked.
      composer.startRestartGroup(-1187944813)
      // A slot that is 0 in changed means the caller knows nothing about that argument, so the
      // composer compares it here; otherwise the caller's bits are kept.
      var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(number)) 4 else 2) or changed
      } else {
        changed
      }
      if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedFloat(maxNumber)) 32 else 16)
      }
      if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedBoolean(true)) 256 else 128)
      }
      if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onClickNumber)) 2048 else 1024)
      }
      // 0x493 covers bit 0 and the unchanged bit of slots 0 to 3; the body is skipped only when
      // all four report unchanged (0x492 = 1170) and skipping is allowed.
      if ((dirty and 0x493) == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
      } else {
        val haptics = composer.consume(CompositionLocals.localHapticFeedback) as ViewFeedback
        val sourceSlot = composer.rememberedValue()
        val empty = Sentinel.empty
        // The interaction source is created on first composition and reused afterwards, so the
        // pressed state follows one source for the life of the button.
        val interactionSource = (if (sourceSlot === empty) ComposeSupport.newInteractionSource(composer) else sourceSlot) as InteractionSourceImpl
        val pressed = StateSupport.collectIsPressed(interactionSource, composer)
        val primary = AppTheme.themeColor(composer)
        // The idle color follows the dark or light theme flag from LocalThemeWrapper.
        val idleColor = if (composer.consume(AppTheme.LocalThemeWrapper) as Boolean) CellColors.numberButtonDark else CellColors.numberButtonLight
        val textColor = CellColors.textColor(composer)
        // Background and text color move to their targets over 150 ms instead of switching at
        // once.
        val background = ColorAnimation.animateColor(
          if (!(pressed.value as Boolean)) idleColor else primary,
          CoreUtils.tween(150, 0, null, 6),
          "numBtnBg",
          composer
        )
        val content = ColorAnimation.animateColor(textColor, CoreUtils.tween(150, 0, null, 6), "numBtnText", composer)
        val buttonModifier = BackgroundKt.background(
          SizeKt.size(ModifierCompanion.instance, maxNumber),
          (background.value as Color3).value,
          Shapes.circle
        )
        // The click action is rebuilt when the haptics instance changes or the onClickNumber slot
        // reports a change (4 shl 9 = 2048).
        val clickInvalid = composer.changedInstance(haptics) or ((dirty and 0x1c00) == 2048)
        var clickAction = composer.rememberedValue()
        if (clickInvalid || clickAction === empty) {
          clickAction = SoundAction(haptics, onClickNumber, 5)
          composer.updateRememberedValue(clickAction)
        }
        val clickableModifier = ClickableKt.clickable(buttonModifier, true, clickAction as DisposableEffectCallback)
        val measurePolicy = Box.measurePolicyFor(Alignments.center)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap()
        val materialized = Checks.materializeModifier(composer, clickableModifier)
        val factory = NodeSetters.constructor()
        composer.startReusableNode()
        if (composer.inserting) {
          composer.createNode(factory)
        } else {
          composer.useNode()
        }
        ComposeHelpers.updateState(composer, NodeSetters.setMeasurePolicy(), measurePolicy)
        ComposeHelpers.updateState(composer, NodeSetters.setLocals(), localMap)
        val setKeyHash = NodeSetters.setKeyHash()
        if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), keyHash)) {
          InlineHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        ComposeHelpers.updateState(composer, NodeSetters.setModifier(), materialized)
        // The font size is 32% of the button diameter, packed with the unit marker in the high
        // word. For example, a diameter of 50 gives a size of 16.
        val fontSize = packFloat(4294967296L, 0.32f * maxNumber)
        val weight = FontWeights.bold
        val fontFamily = AppTheme.pixelFamily
        val contentColor = (content.value as Color3).value
        val style = TextStyle.DEFAULT
        Texts.Text(
          number, null, contentColor, fontSize, weight, fontFamily, 0L, TextAlignment(3), 0L, 0,
          false, 0, 0, style, composer, (dirty and 0xe) or 0x1b0000, 0, 64914
        )
        // Closes the box node that holds the text.
        composer.endGroup(true)
      }
      val scope = composer.endRestartGroup()
      if (scope != null) {
        scope.block = NumberButtonRestart(number, maxNumber, onClickNumber, changed)
      }
    }

    @JvmStatic
    fun FlashingBox(
      previousNumber: Int,
      colorInt: Boolean,
      hint: Boolean,
      dio: Boolean,
      undo: Boolean,
      maxCellNumber: Float,
      popTrigger: Int,
      popKey: Int,
      gridSize: Int,
      row: Int,
      column: Int,
      notesMode: Boolean,
      flashTrigger: Int,
      onClick: Function2<Any?, Any?, Any?>,
      background: Function2<Any?, Any?, Any?>,
      composer: Composer,
      changed: Int,
      changed1: Int
    ) {
      // FlashingBox draws one board cell: a rounded square sized maxCellNumber whose colors follow
      // undo, hint, a flash and the dio flag, which pops when popKey changes, shakes while shaking
      // is set, and shows previousNumber unless it is 0.
      composer.startRestartGroup(827470334)
      // The ten parameters from previousNumber to row fill slots 0 to 9 of dirty; the remaining
      // five use a second mask, dirty1, starting again from slot 0 with column.
      val dirty = changed or (if (composer.changedInt(previousNumber)) 4 else 2) or
        (if (composer.changedBoolean(colorInt)) 32 else 16) or
        (if (composer.changedBoolean(hint)) 256 else 128) or
        (if (composer.changedBoolean(dio)) 2048 else 1024) or
        (if (composer.changedBoolean(undo)) 16384 else 8192) or
        (if (composer.changedFloat(maxCellNumber)) 131072 else 65536) or
        (if (composer.changedInt(popTrigger)) 1048576 else 524288) or
        (if (composer.changedInt(popKey)) 8388608 else 4194304) or
        (if (composer.changedInt(gridSize)) 67108864 else 33554432) or
        (if (composer.changedInt(row)) 536870912 else 268435456)
      var dirty1 = if ((changed1 and 6) == 0) {
        changed1 or (if (composer.changedInt(column)) 4 else 2)
      } else {
        changed1
      }
      if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composer.changedBoolean(notesMode)) 32 else 16)
      }
      if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (composer.changedInt(flashTrigger)) 256 else 128)
      }
      if ((changed1 and 0xc00) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onClick)) 2048 else 1024)
      }
      if ((changed1 and 0x6000) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(background)) 16384 else 8192)
      }
      // 0x12492492 and 0x2492 are the unchanged bits of all ten and all five slots; the cell is
      // skipped only when both masks report no change, bit 0 is clear in each, and skipping is
      // allowed.
      if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x2493) == 9362 && composer.skipping) {
        composer.skipToGroupEnd()
      } else {
        val haptics = composer.consume(CompositionLocals.localHapticFeedback) as ViewFeedback
        val context = composer.consume(AndroidCompositionLocals_androidKt.LocalContext) as Context
        // The vibrator is looked up once from the application context and remembered; it is null
        // when the service is not a Vibrator.
        var vibratorSlot = composer.rememberedValue()
        val empty = Sentinel.empty
        if (vibratorSlot === empty) {
          val systemService = context.applicationContext.getSystemService("vibrator")
          vibratorSlot = if (systemService is Vibrator) systemService else null
          composer.updateRememberedValue(vibratorSlot)
        }
        val vibrator = vibratorSlot as Vibrator?
        val sourceSlot = composer.rememberedValue()
        val interactionSource = (if (sourceSlot === empty) ComposeSupport.newInteractionSource(composer) else sourceSlot) as InteractionSourceImpl
        val scopeSlot = composer.rememberedValue()
        if (scopeSlot === empty) {
          val scopeHolder = CompositionScopeHolder(EffectSupport.compositionScope(composer))
          composer.updateRememberedValue(scopeHolder)
        }
        var shakingSlot = composer.rememberedValue()
        if (shakingSlot === empty) {
          shakingSlot = StateSupport.mutableStateOf(false)
          composer.updateRememberedValue(shakingSlot)
        }
        // shaking is set by the click handlers below and turned back off by the FlagResetCoroutine
        // effect.
        val shaking = shakingSlot as MutableState2<Boolean>
        var flashSlot = composer.rememberedValue()
        if (flashSlot === empty) {
          flashSlot = StateSupport.mutableStateOf(0.0f)
          composer.updateRememberedValue(flashSlot)
        }
        // flashTarget holds the alpha that flashAlpha animates toward; FlashAnimation changes it
        // when a flash is triggered.
        val flashTarget = flashSlot as MutableState2<Any?>
        // Flashing fades in quickly and out slowly.
        val flashAlpha = AnimationUtilsKt.animateFloatAsState(
          (flashTarget.value as Number).toFloat(),
          CoreUtils.tween(if ((flashTarget.value as Number).toFloat() > 0.0f) 100 else 700, 0, null, 6),
          "flashAlpha",
          composer,
          3072
        )
        val colorIntBits = dirty and 0x70
        // The flash effect is rebuilt when flashTrigger changes (slot 2 of dirty1 equal to 256) or
        // colorInt changes (slot 1 of dirty equal to 32).
        val flashInvalid = ((dirty1 and 0x380) == 256) or (colorIntBits == 32)
        var flashEffect = composer.rememberedValue()
        if (flashInvalid || flashEffect === empty) {
          flashEffect = FlashAnimation(flashTrigger, colorInt, flashTarget as MutableState2<Float>)
          composer.updateRememberedValue(flashEffect)
        }
        // Keyed by flashTrigger, so a new trigger value cancels the running flash and starts
        // another.
        EffectSupport.launchedEffect(composer, flashEffect as Function2<Any?, Any?, Any?>, flashTrigger)
        val shakingValue = shaking.value as Boolean
        var shakeReset = composer.rememberedValue()
        if (shakeReset === empty) {
          shakeReset = FlagResetCoroutine(shaking, null, 1)
          composer.updateRememberedValue(shakeReset)
        }
        // Keyed by the current shaking value, so the reset coroutine starts again whenever shaking
        // flips.
        EffectSupport.launchedEffect(composer, shakeReset as Function2<Any?, Any?, Any?>, shakingValue)
        val transition = TransitionSupport.rememberInfiniteTransition("shake", composer)
        val shakeTween = CoreUtils.tween(70, 0, Easings.linear, 2)
        // The infinite transition swings between -2.5 and 2.5 degrees, 70 ms each way, and is only
        // applied while shaking is true.
        val shakeRotation = TransitionSupport.animateFloat(transition, -2.5f, 2.5f, RepeatableSpec(shakeTween, 2), "shakeRot", composer, 29064)
        val rotation = if (shaking.value as Boolean) {
          (shakeRotation.valueState.value as Number).toFloat()
        } else {
          0.0f
        }
        // The horizontal and vertical offsets are the rotation scaled by 0.48, so a 2.5-degree
        // swing moves the cell by 1.2 on each axis.
        val offsetX = if (shaking.value as Boolean) {
          (shakeRotation.valueState.value as Number).toFloat() * 0.48f
        } else {
          0.0f
        }
        val offsetY = if (shaking.value as Boolean) {
          (shakeRotation.valueState.value as Number).toFloat() * 0.48f
        } else {
          0.0f
        }
        // A changed popKey (slot 7 equal to 8388608) replaces popped with a new false state, so
        // the scale drops toward 0.55 until PopEffect sets it again.
        val popInvalid = (dirty and 0x1c00000) == 8388608
        var poppedSlot = composer.rememberedValue()
        if (popInvalid || poppedSlot === empty) {
          poppedSlot = StateSupport.mutableStateOf(false)
          composer.updateRememberedValue(poppedSlot)
        }
        val popped = poppedSlot as MutableState2<Any?>
        // The scale springs between 0.55 and 1.0 with damping 0.55 and stiffness 400.
        val popScale = AnimationUtilsKt.animateFloatAsState(
          if (popped.value as Boolean) 1.0f else 0.55f,
          ObjectUtils.spring(0.55f, 400.0f, null, 4),
          "cellPop",
          composer,
          3120
        )
        // The pop effect is rebuilt when the popped state object changes or popTrigger changes
        // (slot 6 equal to 1048576), and it is keyed by popKey.
        val popEffectInvalid = composer.changed(popped) or ((dirty and 0x380000) == 1048576)
        var popEffect = composer.rememberedValue()
        if (popEffectInvalid || popEffect === empty) {
          popEffect = PopEffect(popTrigger, popped, null, 1)
          composer.updateRememberedValue(popEffect)
        }
        EffectSupport.launchedEffect(composer, popEffect as Function2<Any?, Any?, Any?>, popKey)
        val primary = AppTheme.themeColor(composer)
        val backgroundTarget: Long
        // Background priority is undo, then hint, then an active flash (colorInt with flash alpha
        // above 0), then dio, then the plain cell color; each case sits in its own replace group
        // so that switching cases keeps the composer's slots in step.
        if (undo) {
          composer.startReplaceGroup(630117767)
          backgroundTarget = if (composer.consume(AppTheme.LocalThemeWrapper) as Boolean) CellColors.errorCellDark else CellColors.errorCellLight
          composer.endGroup(false)
        } else if (hint) {
          composer.startReplaceGroup(630119025)
          composer.endGroup(false)
          backgroundTarget = Color3.copy(primary, 0.12f, 0.0f, 0.0f, 0.0f, 14)
        } else if (colorInt && (flashAlpha.value as Number).toFloat() > 0.0f) {
          composer.startReplaceGroup(630121382)
          composer.endGroup(false)
          // During a flash the background tint is a quarter of the current flash alpha; for
          // example, alpha 0.8 gives 0.2.
          backgroundTarget = Color3.copy(primary, (flashAlpha.value as Number).toFloat() * 0.25f, 0.0f, 0.0f, 0.0f, 14)
        } else if (dio) {
          composer.startReplaceGroup(630123883)
          backgroundTarget = if (composer.consume(AppTheme.LocalThemeWrapper) as Boolean) CellColors.givenCellDark else CellColors.givenCellLight
          composer.endGroup(false)
        } else {
          composer.startReplaceGroup(630125547)
          backgroundTarget = if (composer.consume(AppTheme.LocalThemeWrapper) as Boolean) CellColors.cellDark else CellColors.cellLight
          composer.endGroup(false)
        }
        val animatedBackground = ColorAnimation.animateColor(backgroundTarget, CoreUtils.tween(150, 0, null, 6), "bg", composer)
        // The border follows the same priority without the dio case and is transparent otherwise.
        val borderTarget: Long = if (undo) {
          CellColors.errorColor
        } else if (hint) {
          primary
        } else if (colorInt && (flashAlpha.value as Number).toFloat() > 0.0f) {
          Color3.copy(primary, (flashAlpha.value as Number).toFloat(), 0.0f, 0.0f, 0.0f, 14)
        } else {
          Color3.TRANSPARENT
        }
        val animatedBorder = ColorAnimation.animateColor(borderTarget, CoreUtils.tween(150, 0, null, 6), "borderColor", composer)
        // The border width animates to 2.2 whenever undo, hint or an active flash applies, and to
        // 0 otherwise.
        val borderWidth = AnimationUtilsKt.animateDpAsState(
          if (!undo && !hint && (!colorInt || !((flashAlpha.value as Number).toFloat() > 0.0f))) 0.0f else 2.2f,
          CoreUtils.tween(150, 0, null, 6),
          "borderWidth",
          composer
        )
        val textColor: Long
        if (undo) {
          composer.startReplaceGroup(630150473)
          composer.endGroup(false)
          textColor = CellColors.errorColor
        } else {
          composer.startReplaceGroup(630151529)
          textColor = CellColors.textColor(composer)
          composer.endGroup(false)
        }
        // The corner radius is 27% of the cell size.
        val corner = 0.27f * maxCellNumber
        ColorAnimation.animateColor(
          if (undo) {
            Color3.copy(CellColors.errorColor, 0.22f, 0.0f, 0.0f, 0.0f, 14)
          } else if (hint) {
            Color3.copy(primary, 0.4f, 0.0f, 0.0f, 0.0f, 14)
          } else if (colorInt && (flashAlpha.value as Number).toFloat() > 0.0f) {
            Color3.copy(primary, (flashAlpha.value as Number).toFloat() * 0.5f, 0.0f, 0.0f, 0.0f, 14)
          } else {
            ColorFactory.fromInt(1107296256)
          },
          CoreUtils.tween(150, 0, null, 6),
          "shadowColor",
          composer
        )
        val base = ModifierCompanion.instance
        val sized = SizeKt.size(base, maxCellNumber)
        // The graphics-layer block is rebuilt only when the scale state or one of the three shake
        // values changes.
        val layerInvalid = composer.changed(popScale) or composer.changedFloat(rotation) or
          composer.changedFloat(offsetX) or composer.changedFloat(offsetY)
        var layerBlock = composer.rememberedValue()
        if (layerInvalid || layerBlock === empty) {
          layerBlock = CellGraphics(rotation, offsetX, offsetY, popScale)
          composer.updateRememberedValue(layerBlock)
        }
        // The border is added only while its animated width is above zero, so a cell at rest draws
        // only its rounded background.
        val cellModifier = BackgroundKt.background(
          GraphicsLayers.graphicsLayer(sized, layerBlock as ResultFunction).then(
            if (java.lang.Float.compare((borderWidth.value as Dp).value, 0.0f) > 0) {
              MenuComponents.border(base, (borderWidth.value as Dp).value, (animatedBorder.value as Color3).value, Shapes.roundedShape(corner))
            } else {
              base
            }
          ),
          (animatedBackground.value as Color3).value,
          Shapes.roundedShape(corner)
        )
        // The outer box carries the size, transform, border and background; the inner box created
        // below fills it, takes the clicks and centres the digit.
        val outerPolicy = Box.measurePolicyFor(Alignments.topStart)
        val outerKeyHash = composer.compoundKeyHash
        val outerLocalMap = composer.currentCompositionLocalMap()
        val outerModifier = Checks.materializeModifier(composer, cellModifier)
        val factory = NodeSetters.constructor()
        composer.startReusableNode()
        if (composer.inserting) {
          composer.createNode(factory)
        } else {
          composer.useNode()
        }
        val setMeasurePolicy = NodeSetters.setMeasurePolicy()
        ComposeHelpers.updateState(composer, setMeasurePolicy, outerPolicy)
        val setLocalMap = NodeSetters.setLocals()
        ComposeHelpers.updateState(composer, setLocalMap, outerLocalMap)
        val setKeyHash = NodeSetters.setKeyHash()
        if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), outerKeyHash)) {
          InlineHelpers.applyKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash)
        }
        val setModifier = NodeSetters.setModifier()
        ComposeHelpers.updateState(composer, setModifier, outerModifier)
        // The bits below read slots from dirty and dirty1: colorInt (slot 1), row (slot 9),
        // gridSize (slot 8) and column (slot 0 of dirty1); a slot equal to 4 shifted into place
        // means changed.
        val colorIntChanged = colorIntBits == 32
        val hapticsChanged = composer.changedInstance(haptics) or colorIntChanged or ((dirty1 and 0xe000) == 16384)
        val rowBits = dirty and 0x70000000
        val columnBits = dirty1 and 0xe
        val gridSizeBits = dirty and 0xe000000
        // The long-press action is rebuilt when haptics, colorInt, background (slot 4 of dirty1
        // equal to 16384), row, column, gridSize or the vibrator changes.
        val longPressInvalid = hapticsChanged or (rowBits == 536870912) or (columnBits == 4) or
          (gridSizeBits == 67108864) or composer.changedInstance(vibrator)
        var longPressAction = composer.rememberedValue()
        if (longPressInvalid || longPressAction === empty) {
          longPressAction = CellLongPressAction(colorInt, haptics, background, row, column, gridSize, vibrator, shaking)
          composer.updateRememberedValue(longPressAction)
        }
        // The press action is rebuilt when colorInt, notesMode, gridSize, the vibrator, haptics,
        // onClick (slot 3 of dirty1 equal to 2048), row or column changes.
        val pressInvalid = (colorIntBits == 32) or ((dirty1 and 0x70) == 32) or (gridSizeBits == 67108864) or
          composer.changedInstance(vibrator) or composer.changedInstance(haptics) or
          ((dirty1 and 0x1c00) == 2048) or (rowBits == 536870912) or (columnBits == 4)
        var pressAction = composer.rememberedValue()
        if (pressInvalid || pressAction === empty) {
          pressAction = VibrateAction(colorInt, notesMode, gridSize, vibrator, haptics, onClick, row, column, shaking)
          composer.updateRememberedValue(pressAction)
        }
        // The long-press action is passed first and the press action second.
        val clickModifier = ClickableKt.combinedClickable(
          SizeKt.FillWholeMaxSize,
          true,
          longPressAction as DisposableEffectCallback,
          pressAction as DisposableEffectCallback
        )
        val innerPolicy = Box.measurePolicyFor(Alignments.center)
        val innerKeyHash = composer.compoundKeyHash
        val innerLocalMap = composer.currentCompositionLocalMap()
        val innerModifier = Checks.materializeModifier(composer, clickModifier)
        // The inner node reuses the factory and setters fetched for the outer node.
        composer.startReusableNode()
        if (composer.inserting) {
          composer.createNode(factory)
        } else {
          composer.useNode()
        }
        ComposeHelpers.updateState(composer, setMeasurePolicy, innerPolicy)
        ComposeHelpers.updateState(composer, setLocalMap, innerLocalMap)
        if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), innerKeyHash)) {
          InlineHelpers.applyKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash)
        }
        ComposeHelpers.updateState(composer, setModifier, innerModifier)
        // An empty cell shows no digit.
        if (previousNumber != 0) {
          composer.startReplaceGroup(2080577365)
          Texts.Text(
            previousNumber.toString(), null, textColor, packFloat(4294967296L, 0.45f * maxCellNumber),
            FontWeights.bold, AppTheme.pixelFamily, 0L, TextAlignment(3), 0L, 0,
            false, 0, 0, TextStyle.DEFAULT, composer, 1769472, 0, 64914
          )
        } else {
          // A different group key for the empty case keeps the composer's slots in step when a
          // digit appears or disappears.
          composer.startReplaceGroup(2072379384)
        }
        composer.endGroup(false)
        // The two endGroup(true) calls close the inner node, then the outer node, in reverse of
        // their opening.
        composer.endGroup(true)
        composer.endGroup(true)
      }
      // When a restart scope exists, it gets a lambda that re-runs FlashingBox with the same
      // arguments and both change masks.
      val scope = composer.endRestartGroup()
      if (scope != null) {
        scope.block = GameCellRestart(
          previousNumber, colorInt, hint, dio, undo, maxCellNumber, popTrigger, popKey, gridSize,
          row, column, notesMode, flashTrigger, onClick, background, changed, changed1
        )
      }
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun loadComposition(
      context: Context,
      spec: RawResource?,
      imageAssetsFolder: String?,
      fontAssetsFolder: String?,
      fontFileExtension: String?,
      cacheKey: String?
    ): LottieComposition {
      // Asks fetchComposition for a task, which may be a cached or already running one.
      val task = fetchComposition(context, spec, cacheKey)
      // Waits until the task reports either a composition or a failure.
      val composition = suspendCancellableCoroutine<Any?> { continuation ->
        task!!.addListener(TaskResultListener(continuation, 0))
        task.addFailureListener(TaskResultListener(continuation, 1))
      } as LottieComposition
      // Image assets are loaded on the IO dispatcher only when the composition lists images; the
      // caller resumes after loading finishes.
      if (!composition.images.isEmpty()) {
        withContext(
          Dispatchers.IO,
          ImageAssetsLoader(composition, context, imageAssetsFolder, null) as suspend CoroutineScope.() -> Any?
        )
      }
      // Fonts are loaded the same way, after the images, using the given folder and file
      // extension.
      if (!composition.fonts.isEmpty()) {
        withContext(
          Dispatchers.IO,
          FontLoader(composition, context, fontAssetsFolder, fontFileExtension, null) as suspend CoroutineScope.() -> Any?
        )
      }
      return composition
    }

    @JvmStatic
    fun fetchComposition(
      context: Context,
      lottieCompositionSpec: RawResource?,
      cacheKey: String?
    ): LottieTask? {
      var task: LottieTask? = null
      if (lottieCompositionSpec is RawResource) {
        // Two paths follow: one for the default key marker, and one that uses cacheKey as given,
        // where a null key bypasses both caches.
        if (cacheKey == DEFAULT_CACHE_KEY) {
          // The default key depends on the night mode in use.
          val rawResKey = StringBuilder("rawRes")
            .append(if ((context.resources.configuration.uiMode and 0x30) == 32) "_night_" else "_day_")
            .append(R.raw.futo)
            .toString()
          val loader = RawResLoader(WeakReference(context), context.applicationContext, rawResKey)
          val taskCache = LottieCompositionFactory.taskCache
          // A finished composition in CompositionCache is wrapped in a new task; a task still
          // running in taskCache under the same key replaces it, so that task is the one returned.
          val cached = CompositionCache.instance.get(rawResKey)
          if (cached != null) {
            task = LottieTask(cached)
          }
          if (taskCache.containsKey(rawResKey)) {
            task = taskCache.get(rawResKey) as LottieTask?
          }
          if (task != null) {
            return task
          }
          val newTask = LottieTask(loader)
          // Both listeners share the flag; a task that delivered its result or failure while the
          // listeners were being added sets it, and such a task is not placed in taskCache.
          val resultDelivered = AtomicBoolean(false)
          newTask.addListener(TaskCacheCleanup(rawResKey, resultDelivered, 0))
          newTask.addFailureListener(TaskCacheCleanup(rawResKey, resultDelivered, 1))
          if (!resultDelivered.get()) {
            taskCache.put(rawResKey, newTask)
            // The busy notice is sent only when taskCache goes from empty to one entry.
            if (taskCache.size == 1) {
              LottieCompositionFactory.notifyTaskCacheBusy()
            }
          }
          return newTask
        }
        // Here the caller's cacheKey is used as is, both for the loader and for the cache lookups.
        val loader = RawResLoader(WeakReference(context), context.applicationContext, cacheKey)
        val taskCache = LottieCompositionFactory.taskCache
        val cached = if (cacheKey == null) {
          null
        } else {
          CompositionCache.instance.get(cacheKey)
        }
        if (cached != null) {
          task = LottieTask(cached)
        }
        if (cacheKey != null && taskCache.containsKey(cacheKey)) {
          task = taskCache.get(cacheKey) as LottieTask?
        }
        if (task != null) {
          return task
        }
        val newTask = LottieTask(loader)
        // Without a key, the new task is neither cached nor given cleanup listeners.
        if (cacheKey != null) {
          val resultDelivered = AtomicBoolean(false)
          newTask.addListener(TaskCacheCleanup(cacheKey, resultDelivered, 0))
          newTask.addFailureListener(TaskCacheCleanup(cacheKey, resultDelivered, 1))
          if (!resultDelivered.get()) {
            taskCache.put(cacheKey, newTask)
            if (taskCache.size == 1) {
              LottieCompositionFactory.notifyTaskCacheBusy()
            }
          }
        }
        return newTask
      } else {
        // The spec is typed RawResource?, so this branch runs only for a null spec; it reports the
        // unhandled case and returns null.
        CoroutineLog.noWhenBranch()
        return null
      }
    }

    @JvmStatic
    fun EmptyLayout(composer: Composer, modifier: Modifier) {
      // Emits a single node with no children, using the empty-box measure policy and the given
      // modifier.
      val measurePolicy = Box.EMPTY_BOX_POLICY
      val keyHash = composer.compoundKeyHash
      val materialized = Checks.materializeModifier(composer, modifier)
      val localMap = composer.currentCompositionLocalMap()
      val factory = NodeSetters.constructor()
      composer.startReusableNode()
      if (composer.inserting) {
        composer.createNode(factory)
      } else {
        composer.useNode()
      }
      ComposeHelpers.updateState(composer, NodeSetters.setMeasurePolicy(), measurePolicy)
      ComposeHelpers.updateState(composer, NodeSetters.setLocals(), localMap)
      ComposeHelpers.updateState(composer, NodeSetters.setModifier(), materialized)
      val setKeyHash = NodeSetters.setKeyHash()
      if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), keyHash)) {
        InlineHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
      }
      // Closes the node opened by startReusableNode.
      composer.endGroup(true)
    }

    @JvmStatic
    fun floorMod(a: Int, b: Int): Int {
      var r: Int = a % b
      if (r == 0) {
        r = 0
      }

      // A negative remainder is moved into the range 0 until b for positive b. For example,
      // floorMod(-3, 5): -3 % 5 = -3, plus 5 gives 2.
      return if (r < 0) {
        r + b
      } else {
        r
      }
    }

    @JvmStatic
    fun bitField(bitmap: Int, start: Int, count: Int): Int {
      // Reads count bits from start. For example, bitField(0b101100, 2, 3): shifting gives 0b1011,
      // and masking with 0b111 gives 3.
      return (bitmap ushr start) and ((1 shl count) - 1)
    }

    @JvmStatic
    fun toPackedSize(i: Double): Long {
      // Packs the value as a float with the same unit marker as the text sizes, so the double
      // loses precision past float range.
      return packFloat(4294967296L, i.toFloat())
    }

    @JvmStatic
    fun packInt(i: Int): Long {
      return packFloat(4294967296L, i.toFloat())
    }

    @JvmStatic
    fun joinToString(
      list: List<Any?>,
      str: String?,
      transform: ResultFunction?,
      mask: Int
    ): String {
      var str = str
      var transform = transform
      // Bit 1 of mask replaces str with ", " and bit 0x20 drops transform, whatever was passed.
      if (mask and 1 != 0) {
        str = ", "
      }
      if (mask and 0x20 != 0) {
        transform = null
      }
      val sb = StringBuilder()
      sb.append("")
      var count = 0
      // The separator goes before each element except the first; a null element matches the
      // CharSequence? case and is appended as "null".
      for (it in list) {
        ++count
        if (count > 1) {
          sb.append(str)
        }
        if (transform != null) {
          sb.append(transform.invoke(it) as CharSequence?)
          continue
        }
        when (it) {
          is CharSequence? -> sb.append(it)
          is Char -> sb.append(it)
          else -> sb.append(it.toString())
        }
      }
      sb.append("")
      return sb.toString()
    }

    @JvmStatic
    fun contentOffset(state: PointerChange, ignoreConsumed: Boolean): Long {
      // The delta is the current position minus the previous one.
      val spacing: Long = state.previousPosition
      val g: Long = Offset.minus(state.position, spacing)
      // A consumed change reports a zero delta unless ignoreConsumed is true.
      if (ignoreConsumed || !state.isConsumed()) {
        return g
      }
      return 0L
    }

    @JvmStatic
    fun isOutOfBounds(state: PointerChange, size: Long): Boolean {
      val x = Offset.getX(state.position)
      val y = Offset.getY(state.position)

      // size holds the width in its high 32 bits and the height in its low 32 bits. For example, a
      // 100 by 50 size rejects x = 120, while x = 100 still counts as inside because the
      // comparison is strict.
      return (x < 0f || x > (size shr 32).toInt()) || (y < 0f || y > (size and 0xFFFFFFFFL).toInt())
    }

    // Stores the float's bits in the low 32 bits of the packed value.
    @JvmStatic
    fun packFloat(unitType: Long, value: Float): Long {
      // Masking the sign-extended int bits to the low 32 keeps a negative float from overwriting
      // unitType in the high word. For example, unitType 1 shl 32 leaves the high word at 1 and
      // puts the float's bits in the low word.
      return unitType or (java.lang.Float.floatToIntBits(value).toLong() and 0xFFFFFFFFL)
    }
  }
}
