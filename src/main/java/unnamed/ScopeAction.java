/*
 * Two-argument lambda whose caseIndex picks one of nine behaviours, each acting on the object held
 * in target: composable render calls, an enter/exit state test, a modifier-materialising fold
 * step, a layer draw callback and three snapshot apply observers. The observer cases receive the
 * set of changed objects and the snapshot. Two of them filter the set with StateObject.isReadIn
 * before adding to invalidations or recording changes, and the default case queues the set on a
 * pending-changes reference. Every case casts target to the type it expects, so a caseIndex paired
 * with the wrong target fails with ClassCastException.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScopeAction extends LambdaBase implements Function2 {
   /**
    * Chooses the branch in invoke, and any value above 7 goes to the pending-changes observer.
    */
   public final int caseIndex;
   public final Object target;

   public ScopeAction(int n, int n2, Object object) {
      super(2);
      this.caseIndex = n2;
      this.target = object;
   }

   @Override
   public final Object invoke(Object object, Object object2) {
      int caseIndex = this.caseIndex;
      ResumableTaskImpl task = null;
      boolean result = true;
      switch (caseIndex) {
         case 0: {
            Composer composer = (Composer)object;
            // Skip test: when the low two change bits equal 2 and the composer may skip, the group
            // is skipped instead of rendering. Example: flags 6 give 6 & 3 = 2.
            if ((((Number)object2).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               ((ComposableBlock)this.target).render(0, composer);
            }
            return Unit.INSTANCE;
         }
         case 1: {
            EnterExitState current = (EnterExitState)object;
            EnterExitState next = (EnterExitState)object2;
            EnterExitState postExit = EnterExitState.PostExit;
            // True only when both states are PostExit and the exit spec's hold flag is false; any
            // other pair, or hold set, gives false.
            return current != postExit || next != postExit || ((ExitSpec)this.target).data.hold ? false : result;
         }
         case 2: {
            Composer composer = (Composer)object;
            ((Number)object2).intValue();
            ((ComposableBlock)this.target).render(ChangedFlags.changedBits(1), composer);
            return Unit.INSTANCE;
         }
         case 3: {
            Modifier accumulated = (Modifier)object;
            Modifier element = (ModifierElement)object2;
            Composer composer = (Composer)this.target;
            // A ComposedModifier is replaced by its factory's output, obtained with the composer
            // and then materialised, since that output may hold composed elements too; plain
            // elements are appended unchanged.
            if (element instanceof ComposedModifier) {
               ContentRenderer factory = ((ComposedModifier)element).factory;
               CompositionProviders.checkFunctionArity(3, factory);
               element = Checks.materializeModifier(composer, (Modifier)factory.invoke(ModifierCompanion.INSTANCE, composer, 0));
            }
            return accumulated.then(element);
         }
         case 4: {
            Composer composer = (Composer)object;
            ((Number)object2).intValue();
            ((ComposableBlock)this.target).render(ChangedFlags.changedBits(1), composer);
            return Unit.INSTANCE;
         }
         case 5: {
            Canvas2 canvas = (Canvas2)object;
            DrawState layer = (DrawState)object2;
            NodeWrapper manager = (NodeWrapper)this.target;
            LayoutNode layoutNode = manager.ownerNode;
            // Drawing happens only while the owner node is attached; otherwise drawDeferred is set
            // and nothing is drawn.
            if (layoutNode.isAttached()) {
               SnapshotObserver snapshotObserver = NodeUtils.requireOwner(layoutNode).getSnapshotObserver();
               LayerScope sharedScope = NodeWrapper.SHARED_SCOPE;
               // Reads made during the draw are observed for this manager, so a later change to
               // them triggers LayerCallbacks.onCommit.
               snapshotObserver.observeReads(manager, LayerCallbacks.onCommit, new LayerDrawAction(manager, canvas, layer, 2));
               manager.drawDeferred = false;
            } else {
               manager.drawDeferred = true;
            }
            return Unit.INSTANCE;
         }
         case 6: {
            Set set = (Set)object;
            BaseSnapshot snapshot = (BaseSnapshot)object2;
            RecomposerCore recomposer = (RecomposerCore)this.target;
            // invalidations is changed only under stateLock; the task returned by
            // deriveStateLocked is resumed after the lock is released.
            synchronized (recomposer.stateLock) {
               // Changes are collected only when the phase is Idle or later in RecomposerPhase
               // order; before that the set is dropped and no task is derived.
               if (((RecomposerPhase)recomposer.state.getValue()).compareTo(RecomposerPhase.Idle) >= 0) {
                  ScatterSet invalidations = recomposer.invalidations;
                  if (set instanceof ScatterSetView) {
                     ScatterSet changed = ((ScatterSetView)set).set;
                     Object[] elements = changed.elements;
                     long[] metadata = changed.metadata;
                     int lastIndex = metadata.length - 2;
                     if (lastIndex >= 0) {
                        int group = 0;
                        // Walks the packed metadata words, visiting only occupied slots.
                        while (true) {
                           long slots = metadata[group];
                           // Skips a whole word when every byte has its top bit set and its bottom
                           // bit clear, which rules out an occupied slot, since occupied bytes are
                           // below 128.
                           if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                              // Words hold 8 slots, except 7 in the word at lastIndex: there group
                              // - lastIndex is 0, its complement is -1 and the shifted sign bit
                              // subtracts 1. Example: metadata of length 3 gives lastIndex 1, so 8
                              // slots in word 0 and 7 in word 1.
                              int count = 8 - (~(group - lastIndex) >>> 31);
                              for (int slot = 0; slot < count; slot++) {
                                 if ((slots & 0xffL) < 128L) {
                                    Object element = elements[(group << 3) + slot];
                                    // Objects that are not StateObjects are always added; state
                                    // objects only when isReadIn(1) is true, here and in the
                                    // iterator loop below.
                                    if (!(element instanceof StateObject) || ((StateObject)element).isReadIn(1)) {
                                       invalidations.add(element);
                                    }
                                 }
                                 slots >>= 8;
                              }
                              // Only the final word yields fewer than 8 slots, so the scan ends
                              // after it.
                              if (count != 8) {
                                 break;
                              }
                           }
                           if (group == lastIndex) {
                              break;
                           }
                           group++;
                        }
                     }
                  } else {
                     for (Object element : set) {
                        if (element instanceof StateObject && !((StateObject)element).isReadIn(1)) {
                           continue;
                        }
                        invalidations.add(element);
                     }
                  }
                  task = recomposer.deriveStateLocked();
               }
            }
            if (task != null) {
               Unit unit = Unit.INSTANCE;
               ((ResumableTaskImpl)task).resume(unit);
            }
            return Unit.INSTANCE;
         }
         case 7: {
            Set set = (Set)object;
            BaseSnapshot snapshot = (BaseSnapshot)object2;
            if (set instanceof ScatterSetView) {
               ScatterSet changed = ((ScatterSetView)set).set;
               Object[] elements = changed.elements;
               long[] metadata = changed.metadata;
               int lastIndex = metadata.length - 2;
               if (lastIndex >= 0) {
                  int group = 0;
                  // Walks the packed metadata words, visiting only occupied slots.
                  while (true) {
                     long slots = metadata[group];
                     if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        int count = 8 - (~(group - lastIndex) >>> 31);
                        for (int slot = 0; slot < count; slot++) {
                           if ((slots & 0xffL) < 128L) {
                              Object element = elements[(group << 3) + slot];
                              // The first qualifying element records the whole set and returns at
                              // once, so each call records the set at most once.
                              if (!(element instanceof StateObject) || ((StateObject)element).isReadIn(4)) {
                                 ((ChangeTracker)this.target).recordChanges(set);
                                 return Unit.INSTANCE;
                              }
                           }
                           slots >>= 8;
                        }
                        if (count != 8) {
                           break;
                        }
                     }
                     if (group == lastIndex) {
                        break;
                     }
                     group++;
                  }
               }
               return Unit.INSTANCE;
            }
            Iterable iterable = (Iterable)set;
            // An empty collection returns before iterating, with nothing recorded.
            if (iterable instanceof Collection && ((Collection)iterable).isEmpty()) {
               return Unit.INSTANCE;
            }
            Iterator iterator = iterable.iterator();
            while (true) {
               if (iterator.hasNext()) {
                  Object element = iterator.next();
                  // State objects whose isReadIn(4) is false are passed over; the first other
                  // element breaks out to record the set, and running out of elements returns
                  // without recording.
                  if (element instanceof StateObject && !((StateObject)element).isReadIn(4)) {
                     continue;
                  }
                  break;
               }
               return Unit.INSTANCE;
            }
            ((ChangeTracker)this.target).recordChanges(set);
            return Unit.INSTANCE;
         }
         default: {
            Set set = (Set)object;
            BaseSnapshot snapshot = (BaseSnapshot)object2;
            StateObserver observer = (StateObserver)this.target;
            // Lock-free merge into pendingChanges: null becomes this set, a single Set becomes a
            // two-element list, and a List gets the set appended.
            AtomicReference pending = observer.pendingChanges;
            while (true) {
               Object current = pending.get();
               Collection collection;
               if (current == null) {
                  collection = (Collection)set;
               } else if (current instanceof Set) {
                  collection = KotlinHelpers.listOf(new Set[]{(Set)current, set});
               } else {
                  if (!(current instanceof List)) {
                     // Any other stored value is reported through TimeUnits.error.
                     TimeUnits.error("Unexpected notification");
                     throw null;
                  }
                  collection = CollectionUtils.plus((Collection)current, ObjectUtils.singletonList(set));
               }
               // compareAndSet is retried while pending still holds current; if another thread
               // replaced it, the outer loop rebuilds collection from the new value.
               do {
                  if (pending.compareAndSet(current, collection)) {
                     // After a successful swap the observer drains its queue, and an ObserverTask
                     // goes to onChangedExecutor only if drainChanges returns true.
                     if (StateObserver.drainChanges(observer)) {
                        observer.onChangedExecutor.invoke(new ObserverTask(21, observer));
                     }
                     return Unit.INSTANCE;
                  }
               } while (pending.get() == current);
            }
         }
      }
   }

   /**
    * Two-argument form, taking caseIndex and target directly.
    */
   public ScopeAction(int n, Object object) {
      super(2);
      this.caseIndex = n;
      this.target = object;
   }
}
