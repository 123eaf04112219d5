/*
 * Packs many unrelated two-argument callbacks into one Function2 class, choosing the behaviour by
 * the opcode each shared constant was built with. Opcodes 0 to 6 push values into the view holder
 * found for a LayoutNode, 11 to 14 may skip a composer group, and 16 to 18 update a LayoutNode
 * directly, with 18 also notifying draw, pointer-input and composition-local modifier nodes.
 * Opcodes 20 to 28 and the default turn text, annotation, colour and locale values into lists or
 * scalars against a SaverScope, several of them handing nested values to Savers.save with other
 * savers. The rest return a spring spec, a boolean, an integer or a joined string, or load a
 * matrix.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import android.os.LocaleList;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistryOwner;
import android.text.style.ParagraphStyle;
import android.view.ViewConfiguration;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class ComposeNodeUpdater extends LambdaBase implements Function2 {
    /**
     * Each constant is a shared instance that selects one branch of invoke by its opcode; every
     * one passes 2 as the first LambdaBase constructor argument.
     */
    public static final ComposeNodeUpdater SET_UPDATE_BLOCK = new ComposeNodeUpdater(2, 0);
    public static final ComposeNodeUpdater SET_RELEASE_BLOCK = new ComposeNodeUpdater(2, 1);
    public static final ComposeNodeUpdater SET_MODIFIER = new ComposeNodeUpdater(2, 2);
    public static final ComposeNodeUpdater SET_DENSITY = new ComposeNodeUpdater(2, 3);
    public static final ComposeNodeUpdater SET_LIFECYCLE_OWNER = new ComposeNodeUpdater(2, 4);
    public static final ComposeNodeUpdater SET_SAVED_STATE_REGISTRY_OWNER = new ComposeNodeUpdater(2, 5);
    public static final ComposeNodeUpdater SET_LAYOUT_DIRECTION = new ComposeNodeUpdater(2, 6);
    public static final ComposeNodeUpdater SET_TEXT_STYLE = new ComposeNodeUpdater(2, 7);
    public static final ComposeNodeUpdater SET_SEMANTICS = new ComposeNodeUpdater(2, 8);
    public static final ComposeNodeUpdater SET_TEXT_ALIGN = new ComposeNodeUpdater(2, 9);
    public static final ComposeNodeUpdater JOIN_ELEMENT_NAMES = new ComposeNodeUpdater(2, 10);
    public static final ComposeNodeUpdater EMPTY_CONTENT = new ComposeNodeUpdater(2, 11);
    public static final ComposeNodeUpdater EMPTY_SLOT = new ComposeNodeUpdater(2, 12);
    public static final ComposeNodeUpdater SET_MEASURE_POLICY = new ComposeNodeUpdater(2, 13);
    public static final ComposeNodeUpdater SET_LAYOUT_STATE = new ComposeNodeUpdater(2, 14);
    public static final ComposeNodeUpdater SET_COMPOSITION_LOCAL = new ComposeNodeUpdater(2, 15);
    public static final ComposeNodeUpdater SET_ALPHA = new ComposeNodeUpdater(2, 16);
    public static final ComposeNodeUpdater SET_SCALE = new ComposeNodeUpdater(2, 17);
    public static final ComposeNodeUpdater SET_ROTATION = new ComposeNodeUpdater(2, 18);
    public static final ComposeNodeUpdater LOAD_MATRIX = new ComposeNodeUpdater(2, 19);
    public static final ComposeNodeUpdater SET_PIVOT = new ComposeNodeUpdater(2, 20);
    public static final ComposeNodeUpdater SET_CAMERA_DISTANCE = new ComposeNodeUpdater(2, 21);
    public static final ComposeNodeUpdater SET_CLIP_SHAPE = new ComposeNodeUpdater(2, 22);
    public static final ComposeNodeUpdater SET_ELEVATION = new ComposeNodeUpdater(2, 23);
    public static final ComposeNodeUpdater SET_BLEND_MODE = new ComposeNodeUpdater(2, 24);
    public static final ComposeNodeUpdater SET_COLOR_FILTER = new ComposeNodeUpdater(2, 25);
    public static final ComposeNodeUpdater SET_RENDER_EFFECT = new ComposeNodeUpdater(2, 26);
    public static final ComposeNodeUpdater SET_COMPOSITE = new ComposeNodeUpdater(2, 27);
    public static final ComposeNodeUpdater SET_INSPECTION = new ComposeNodeUpdater(2, 28);
    public static final ComposeNodeUpdater SET_TRANSFORM_MATRIX = new ComposeNodeUpdater(2, 29);
    /**
     * Values 0 to 28 have their own case in invoke; any other value, including 29, reaches the
     * default locale-list branch.
     */
    public final int opcode;

    public ComposeNodeUpdater(int i, int opcode) {
        super(i);
        this.opcode = opcode;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int code = this.opcode;
        Object nothing = null;
        Unit unit = Unit.INSTANCE;
        switch (code) {
            // Opcodes 0 to 5 resolve the view holder for the LayoutNode with
            // requireViewFactoryHolder and pass the second argument to one of its setters, after
            // casting it to the type that setter expects.
            case 0:
                androidx.compose.ui.viewinterop.AndroidView_androidKt.requireViewFactoryHolder((LayoutNode) first).setUpdateBlock((ResultFunction) second);
                return unit;
            case 1:
                androidx.compose.ui.viewinterop.AndroidView_androidKt.requireViewFactoryHolder((LayoutNode) first).setReleaseBlock((ResultFunction) second);
                return unit;
            case 2:
                androidx.compose.ui.viewinterop.AndroidView_androidKt.requireViewFactoryHolder((LayoutNode) first).setModifier((Modifier) second);
                return unit;
            case 3:
                androidx.compose.ui.viewinterop.AndroidView_androidKt.requireViewFactoryHolder((LayoutNode) first).setDensity((Density) second);
                return unit;
            case 4:
                androidx.compose.ui.viewinterop.AndroidView_androidKt.requireViewFactoryHolder((LayoutNode) first).setLifecycleOwner((LifecycleOwner) second);
                return unit;
            case 5:
                androidx.compose.ui.viewinterop.AndroidView_androidKt.requireViewFactoryHolder((LayoutNode) first).setSavedStateRegistryOwner((SavedStateRegistryOwner) second);
                return unit;
            case 6:
                View view = androidx.compose.ui.viewinterop.AndroidView_androidKt.requireViewFactoryHolder((LayoutNode) first);
                // TextDirection ordinal 0 maps to View layout direction 0, which Android defines
                // as left to right, and ordinal 1 maps to 1, right to left; any other ordinal
                // calls CoroutineLog.unreachable and returns null without touching the view.
                int ordinal = ((TextDirection) second).ordinal();
                int type = 0;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        CoroutineLog.unreachable();
                        return nothing;
                    }
                    type = 1;
                }
                view.setLayoutDirection(type);
                return unit;
            case 7:
                // Opcode 7 reads both packed sizes but builds the same spec whatever they are:
                // ObjectUtils.spring with 0.0f, 400.0f, an IntSize packed from (1, 1), and 1.
                long initialSize = ((IntSize) first).packedSize;
                long targetSize = ((IntSize) second).packedSize;
                Map thresholds = VisibilityThresholds.thresholds;
                long threshold = Dimensions.pack(1, 1);
                return ObjectUtils.spring(0.0f, 400.0f, new IntSize(threshold), 1);
            case 8:
                boolean z = true;
                EnterExitState state = (EnterExitState) first;
                EnterExitState otherState = (EnterExitState) second;
                // Opcode 8 returns true only when both states are PostExit: z starts true, is
                // cleared just in that case, and its negation is returned.
                if (state == otherState && otherState == EnterExitState.PostExit) {
                    z = false;
                }
                return !z;
            case 9:
                int intValue = ((Number) first).intValue();
                // Opcode 9 yields 0 for Ltr and the full value otherwise: (-1 + 1) times n/2 is 0,
                // and (1 + 1) times n/2 is n. Example: n = 7 with another direction gives round(2
                // × 3.5) = 7.
                return Integer.valueOf(Math.round(((((TextDirection) second) == TextDirection.Ltr ? -1.0f : 1.0f) + 1.0f) * (((float) intValue) / 2.0f)));
            case 10:
                String str = (String) first;
                ModifierElement element = (ModifierElement) second;
                // Opcode 10 appends one element to a comma-separated string: an empty accumulator
                // gives just the element's text, otherwise accumulator a and element b give "a,
                // b".
                if (str.length() == 0) {
                    return element.toString();
                }
                return str + ", " + element;
            case 11:
                Composer composer = (Composer) first;
                // Opcodes 11 to 14 share this body: the group is skipped only when the low two
                // bits of the flags equal 2 and the composer reports skipping. Example: 6 (binary
                // 110) has low bits 2 and can skip, while 7 has low bits 3 and never does.
                if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 12:
                Composer composer2 = (Composer) first;
                if ((((Number) second).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 13:
                Composer composer3 = (Composer) first;
                if ((((Number) second).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 14:
                Composer composer4 = (Composer) first;
                if ((((Number) second).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 15:
                // Opcode 15 only casts its arguments and unboxes the number; getClass throws
                // NullPointerException for a null node, and otherwise nothing changes.
                ComposeUiNode uiNode = (ComposeUiNode) first;
                ((Number) second).intValue();
                uiNode.getClass();
                return unit;
            // Opcodes 16 and 17 require the ComposeUiNode to be a LayoutNode, else the cast throws
            // ClassCastException, and then set its measure policy or its modifier.
            case 16:
                ((LayoutNode) ((ComposeUiNode) first)).setMeasurePolicy((MeasurePolicy) second);
                return unit;
            case 17:
                ((LayoutNode) ((ComposeUiNode) first)).setModifier((Modifier) second);
                return unit;
            case 18:
                // Opcode 18 applies a new composition-local map to a LayoutNode: it stores the
                // map, reads density, layout direction and view configuration from it, invalidates
                // what depends on a changed direction or configuration, and then notifies
                // composition-local consumer nodes.
                LayoutNode layoutNode = (LayoutNode) ((ComposeUiNode) first);
                CompositionData localMap = (CompositionData) second;
                layoutNode.compositionLocalMap = localMap;
                ShapeSpec densityLocal = CompositionLocals.localDensity;
                CompositionData values = (CompositionData) localMap;
                values.getClass();
                // Density goes to setDensity on every call, unlike direction and view
                // configuration, which are compared with the current values first.
                layoutNode.setDensity((Density) MathHelpers.currentValueOf(values, densityLocal));
                ShapeSpec directionLocal = CompositionLocals.localLayoutDirection;
                CompositionData values2 = (CompositionData) localMap;
                TextDirection textDirection = (TextDirection) MathHelpers.currentValueOf(values2, directionLocal);
                // Only a different direction triggers this block: measurements are invalidated,
                // then the parent's layer if there is a parent, then this node's layers, and
                // finally draw-cache nodes in the modifier chain.
                if (layoutNode.layoutDirection != textDirection) {
                    layoutNode.layoutDirection = textDirection;
                    layoutNode.invalidateMeasurements();
                    LayoutNode parent = layoutNode.getParent();
                    if (parent != null) {
                        parent.invalidateLayer();
                    }
                    layoutNode.invalidateLayers();
                    // The head is dereferenced on the next line without a null check, so
                    // nodes.head must be non-null here.
                    ModifierNode drawHead = (ModifierNode) layoutNode.nodes.head;
                    // The outer walk follows child links from the head and handles each node whose
                    // kindSet has bit 4; it starts only if the head's aggregateChildKindSet has
                    // that bit.
                    if ((4 & drawHead.aggregateChildKindSet) != 0) {
                        while (drawHead != null) {
                            if ((drawHead.kindSet & 4) != 0) {
                                ModifierNode drawNode = drawHead;
                                NodeList drawList = null;
                                // Inner walk over one matching node and its delegates: a
                                // DrawModifierNode is handled directly, with invalidateDrawCache
                                // called only for DrawCacheNode instances, while a DelegatingNode
                                // with bit 4 has its delegate chain scanned.
                                while (drawNode != null) {
                                    if (drawNode instanceof DrawModifierNode) {
                                        DrawModifierNode shaderBrushSpan = (DrawModifierNode) drawNode;
                                        if (shaderBrushSpan instanceof DrawCacheNode) {
                                            ((DrawCacheNode) shaderBrushSpan).invalidateDrawCache();
                                        }
                                    } else if ((drawNode.kindSet & 4) != 0 && (drawNode instanceof DelegatingNode)) {
                                        int drawCount = 0;
                                        // Counts delegates whose kindSet has bit 4. The first
                                        // becomes drawNode; from the second match on, a stack with
                                        // an initial array of 16 is created, the pending first
                                        // match is pushed once and cleared, and each later match
                                        // is pushed. Example: three matches push all three and
                                        // leave drawCount at 3, so the next node comes from the
                                        // stack.
                                        for (ModifierNode drawDelegate = ((DelegatingNode) drawNode).delegate; drawDelegate != null; drawDelegate = drawDelegate.child) {
                                            if ((drawDelegate.kindSet & 4) != 0) {
                                                drawCount++;
                                                if (drawCount == 1) {
                                                    drawNode = drawDelegate;
                                                } else {
                                                    if (drawList == null) {
                                                        drawList = new NodeList(new ModifierNode[16]);
                                                    }
                                                    if (drawNode != null) {
                                                        drawList.add(drawNode);
                                                        drawNode = null;
                                                    }
                                                    drawList.add(drawDelegate);
                                                }
                                            }
                                        }
                                        // a single matching delegate is visited next without popping
                                        if (drawCount == 1) {
                                            continue;
                                        }
                                    }
                                    // Reached for non-delegating nodes, for handled
                                    // DrawModifierNodes, and for delegating nodes with zero or at
                                    // least two matches; the next node is taken from drawList by
                                    // CompositionProviders.pop, and drawList stays null until a
                                    // second match is found.
                                    drawNode = CompositionProviders.pop(drawList);
                                }
                            }
                            // The walk moves to the child only while the current head's
                            // aggregateChildKindSet still has bit 4; otherwise it stops and later
                            // nodes are not visited.
                            if ((drawHead.aggregateChildKindSet & 4) == 0) {
                                break;
                            } else {
                                drawHead = drawHead.child;
                            }
                        }
                    }
                }
                ViewConfiguration viewConfiguration = (ViewConfiguration) MathHelpers.currentValueOf(values2, CompositionLocals.localViewConfiguration);
                // View configuration is compared with ObjectUtils.areEqual rather than by
                // reference; a change stores the new value and runs the same chain walk with bit
                // 16.
                if (!ObjectUtils.areEqual(layoutNode.viewConfiguration, viewConfiguration)) {
                    layoutNode.viewConfiguration = viewConfiguration;
                    ModifierNode pointerHead = (ModifierNode) layoutNode.nodes.head;
                    if ((pointerHead.aggregateChildKindSet & 16) != 0) {
                        while (pointerHead != null) {
                            if ((pointerHead.kindSet & 16) != 0) {
                                ModifierNode pointerNode = pointerHead;
                                NodeList pointerList = null;
                                while (pointerNode != null) {
                                    // PointerInputNode instances get onViewConfigurationChange;
                                    // delegation and the stack work exactly as in the draw walk
                                    // above.
                                    if (pointerNode instanceof PointerInputNode) {
                                        ((PointerInputNode) pointerNode).onViewConfigurationChange();
                                    } else if ((pointerNode.kindSet & 16) != 0 && (pointerNode instanceof DelegatingNode)) {
                                        int pointerCount = 0;
                                        for (ModifierNode pointerDelegate = ((DelegatingNode) pointerNode).delegate; pointerDelegate != null; pointerDelegate = pointerDelegate.child) {
                                            if ((pointerDelegate.kindSet & 16) != 0) {
                                                pointerCount++;
                                                if (pointerCount == 1) {
                                                    pointerNode = pointerDelegate;
                                                } else {
                                                    if (pointerList == null) {
                                                        pointerList = new NodeList(new ModifierNode[16]);
                                                    }
                                                    if (pointerNode != null) {
                                                        pointerList.add(pointerNode);
                                                        pointerNode = null;
                                                    }
                                                    pointerList.add(pointerDelegate);
                                                }
                                            }
                                        }
                                        if (pointerCount == 1) {
                                            continue;
                                        }
                                    }
                                    pointerNode = CompositionProviders.pop(pointerList);
                                }
                            }
                            if ((pointerHead.aggregateChildKindSet & 16) == 0) {
                                break;
                            } else {
                                pointerHead = pointerHead.child;
                            }
                        }
                    }
                }
                // This third walk, with bit 32768, runs on every call whether or not direction or
                // view configuration changed.
                ModifierNode localHead = (ModifierNode) layoutNode.nodes.head;
                if ((localHead.aggregateChildKindSet & 32768) != 0) {
                    while (localHead != null) {
                        if ((localHead.kindSet & 32768) != 0) {
                            ModifierNode localNode = localHead;
                            NodeList localList = null;
                            while (localNode != null) {
                                if (localNode instanceof LocalConsumerNode) {
                                    ModifierNode consumer = ((ModifierNode) ((LocalConsumerNode) localNode)).node;
                                    // Attached consumers are invalidated at once through
                                    // NodeInvalidator; detached ones only have pendingInvalidation
                                    // set to true.
                                    if (consumer.isAttached) {
                                        NodeInvalidator.invalidate(consumer);
                                    } else {
                                        consumer.pendingInvalidation = true;
                                    }
                                } else if ((localNode.kindSet & 32768) != 0 && (localNode instanceof DelegatingNode)) {
                                    int localCount = 0;
                                    for (ModifierNode localDelegate = ((DelegatingNode) localNode).delegate; localDelegate != null; localDelegate = localDelegate.child) {
                                        if ((localDelegate.kindSet & 32768) != 0) {
                                            localCount++;
                                            if (localCount == 1) {
                                                localNode = localDelegate;
                                            } else {
                                                if (localList == null) {
                                                    localList = new NodeList(new ModifierNode[16]);
                                                }
                                                if (localNode != null) {
                                                    localList.add(localNode);
                                                    localNode = null;
                                                }
                                                localList.add(localDelegate);
                                            }
                                        }
                                    }
                                    if (localCount == 1) {
                                        continue;
                                    }
                                }
                                localNode = CompositionProviders.pop(localList);
                            }
                        }
                        if ((localHead.aggregateChildKindSet & 32768) == 0) {
                            break;
                        } else {
                            localHead = localHead.child;
                        }
                    }
                }
                return Unit.INSTANCE;
            // Opcode 19 calls loadMatrix on the RenderNodeApi with the given
            // android.graphics.Matrix.
            case 19:
                ((RenderNodeApi) first).loadMatrix((Matrix) second);
                return unit;
            case 20:
                SaverScope passScope = (SaverScope) first;
                // Opcode 20 returns the value unchanged and ignores the scope.
                return second;
            case 21:
                SaverScope textScope = (SaverScope) first;
                // Opcode 21 saves text as a four-element list: the raw text, then span styles,
                // paragraph styles and annotations, each saved through Savers.rangeListSaver.
                AnnotatedText annotatedText = (AnnotatedText) second;
                String text = annotatedText.text;
                Saver listSaver = Savers.rangeListSaver;
                List spanStyles = annotatedText.spanStyles;
                List empty = CollectionsKt.emptyList();
                // A null span or paragraph list is saved as an empty list; annotations get no such
                // substitute and are passed as they are.
                List spanList = spanStyles == null ? empty : spanStyles;
                Saver rangeListSaver = Savers.rangeListSaver;
                Object savedSpans = Savers.save(spanList, rangeListSaver, textScope);
                List paragraphStyles = annotatedText.paragraphStyles;
                return ObjectUtils.arrayListOf(text, savedSpans, Savers.save(paragraphStyles != null ? paragraphStyles : empty, rangeListSaver, textScope), Savers.save(annotatedText.annotations, rangeListSaver, textScope));
            case 22:
                SaverScope listScope = (SaverScope) first;
                List list = (List) second;
                // Opcode 22 saves each AnnotationRange in order with Savers.rangeSaver into a list
                // presized to the input; an empty input yields an empty list.
                ArrayList arrayList = new ArrayList(list.size());
                int rangeCount = list.size();
                for (int index = 0; index < rangeCount; index++) {
                    arrayList.add(Savers.save((AnnotationRange) list.get(index), Savers.rangeSaver, listScope));
                }
                return arrayList;
            case 23:
                SaverScope rangeScope = (SaverScope) first;
                AnnotationRange range = (AnnotationRange) second;
                Object item = range.item;
                boolean isParagraph = item instanceof ParagraphStyle;
                AnnotationType fallback = AnnotationType.String;
                // The item's runtime type picks the AnnotationType, testing ParagraphStyle,
                // TextStyle, VerbatimTtsAnnotation, UrlAnnotation, LinkAnnotation and
                // ClickableAnnotation in that order; anything else, including a null item, falls
                // back to AnnotationType.String.
                AnnotationType annotationType = isParagraph ? AnnotationType.Paragraph : item instanceof TextStyle ? AnnotationType.Span : item instanceof VerbatimTtsAnnotation ? AnnotationType.VerbatimTts : item instanceof UrlAnnotation ? AnnotationType.Url : item instanceof LinkAnnotation ? AnnotationType.Link : item instanceof ClickableAnnotation ? AnnotationType.Clickable : fallback;
                switch (annotationType.ordinal()) {
                    case 0:
                        item.getClass();
                        item = Savers.save((ParagraphStyle) item, Savers.paragraphStyleSaver, rangeScope);
                        break;
                    case 1:
                        item.getClass();
                        item = Savers.save((TextStyle) item, Savers.spanStyleSaver, rangeScope);
                        break;
                    case 2:
                        item.getClass();
                        item = Savers.save((VerbatimTtsAnnotation) item, Savers.verbatimTtsSaver, rangeScope);
                        break;
                    case 3:
                        item.getClass();
                        item = Savers.save((UrlAnnotation) item, Savers.urlSaver, rangeScope);
                        break;
                    case 4:
                        item.getClass();
                        item = Savers.save((LinkAnnotation) item, Savers.linkSaver, rangeScope);
                        break;
                    case 5:
                        item.getClass();
                        item = Savers.save((ClickableAnnotation) item, Savers.clickableSaver, rangeScope);
                        break;
                    // Ordinal 6 leaves the item as it is, so it is stored without passing through
                    // any saver.
                    case 6:
                        Saver stringListSaver = Savers.rangeListSaver;
                        break;
                    default:
                        CoroutineLog.unreachable();
                        return nothing;
                }
                // The saved range is the list of type, item, start, end and tag, in that order.
                return ObjectUtils.arrayListOf(annotationType, item, range.start, range.end, range.tag);
            case 24:
                // Opcodes 24 and 27 save only the annotation's value field.
                SaverScope valueScope = (SaverScope) first;
                return ((VerbatimTtsAnnotation) second).value;
            case 25:
                // Opcode 25 saves a two-element list of the tag and the styles saved with
                // Savers.linkStylesSaver; opcode 28 does the same with the URL in place of the
                // tag.
                SaverScope clickableScope = (SaverScope) first;
                ClickableAnnotation clickable = (ClickableAnnotation) second;
                return ObjectUtils.arrayListOf(clickable.tag, Savers.save(clickable.styles, Savers.linkStylesSaver, clickableScope));
            case 26:
                SaverScope colorScope = (SaverScope) first;
                long colorValue = ((Color3) second).value;
                // The packed colour value 16 is saved as Boolean.FALSE, a different type from any
                // ARGB result; every other value is saved as the int from Paint2.toArgb.
                if (colorValue == 16) {
                    return Boolean.FALSE;
                }
                return Integer.valueOf(Paint2.toArgb(colorValue));
            case 27:
                SaverScope scalarScope = (SaverScope) first;
                return ((UrlAnnotation) second).value;
            case 28:
                SaverScope linkScope = (SaverScope) first;
                LinkAnnotation link = (LinkAnnotation) second;
                return ObjectUtils.arrayListOf(link.url, Savers.save(link.styles, Savers.linkStylesSaver, linkScope));
            default:
                // The default branch, used by opcode 29 and any value not listed, saves each
                // LocaleKey with Savers.localeSaver into a list presized to the locale count.
                SaverScope localeScope = (SaverScope) first;
                List locales = ((LocaleListValue) second).locales;
                ArrayList savedLocales = new ArrayList(locales.size());
                int localeCount = locales.size();
                for (int index = 0; index < localeCount; index++) {
                    savedLocales.add(Savers.save((LocaleKey) locales.get(index), Savers.localeSaver, localeScope));
                }
                return savedLocales;
        }
    }
}
