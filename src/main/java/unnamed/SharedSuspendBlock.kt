package unnamed

import android.graphics.Rect
import android.view.View
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.collections.IntIterator
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block shared by several coroutines; [label] selects which body runs.
 */
class SharedSuspendBlock : SizedContinuation, Function2<Any?, Any?, Any?> {
    val label: Int
    /**
     * For labels 0 to 3 and 5 to 9 this is the resume step: 0 means not started, 1 means resumed
     * after suspending, and anything else is rejected. For label 4 it is never advanced and holds
     * the grid size read as rows.
     */
    var state: Int = 0
    /**
     * For label 8 this is the gesture scope given to create; for every other label it is the
     * object passed to the constructor.
     */
    var argument: Any? = null

    constructor(state: Int, difficulty: Difficulty?, completion: Continuation<Any?>?) : super(2, completion) {
        this.label = 4
        this.state = state
        this.argument = difficulty
    }

    constructor(i: Int, completion: Continuation<Any?>?) : super(i, completion) {
        this.label = 8
    }

    constructor(any: Any?, completion: Continuation<Any?>?, i: Int) : super(2, completion) {
        this.label = i
        this.argument = any
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        when (this.label) {
            5 -> {
                val scope = p1 as CoroutineScope?
                (create(p2 as Continuation<Any?>, scope) as SharedSuspendBlock).invokeSuspend(unit)
                // Label 5 runs a ticker loop that never returns normally, so the caller is always
                // told the block is suspended.
                return COROUTINE_SUSPENDED
            }
/* // Labels 1, 2, 6, 7 and 8 (flow collection, bring-into-view, dispatch, gestures) need screen and pointer-input classes not written yet; kept out of the compile until they exist.
            8 -> {
                val gesture = p1 as GestureScope?
                return (create(p2 as Continuation<Any?>, gesture) as SharedSuspendBlock).invokeSuspend(unit)
            }
*/
            else -> {
                val scope = p1 as CoroutineScope?
                return (create(p2 as Continuation<Any?>, scope) as SharedSuspendBlock).invokeSuspend(unit)
            }
        }
    }

    override fun create(completion: Continuation<Any?>, argument: Any?): Continuation<Any?> {
        return when (this.label) {
            0 -> SharedSuspendBlock(this.argument as Function1<Any?, Any?>?, completion, 0)
/* (labels kept out of the compile: see invoke)
            1 -> SharedSuspendBlock(this.argument as FlowOwner?, completion, 1)
            2 -> SharedSuspendBlock(this.argument as ScrollIntoViewNode?, completion, 2)
*/
            3 -> SharedSuspendBlock(this.argument as Function1<Any?, Any?>?, completion, 3)
            4 -> SharedSuspendBlock(this.state, this.argument as Difficulty?, completion)
            5 -> SharedSuspendBlock(this.argument as GameController?, completion, 5)
/* (labels kept out of the compile: see invoke)
            6 -> SharedSuspendBlock(this.argument as ActionDispatcher?, completion, 6)
            7 -> SharedSuspendBlock(this.argument as GestureScope?, completion, 7)
*/
            // Only label 8 takes the argument passed to create; every other label copies its own
            // argument into the new block.
            8 -> SharedSuspendBlock(2, completion).also {
                it.argument = argument
            }
            else -> SharedSuspendBlock(this.argument as Any?, completion, 9)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended: Any = COROUTINE_SUSPENDED
        val unit: Any? = Unit
        var outcome: Any? = unit
        when (this.label) {
            0 -> when (this.state) {
                0 -> {
                    ResultKt.throwOnFailure(result)
                    val action = this.argument as Function1<Any?, Any?>
                    // The step moves to 1 before the suspending call, so a later resume enters the
                    // branch that only rethrows a failed result.
                    this.state = 1
                    if (action.invoke(this) === suspended) {
                        outcome = suspended
                    }
                }
                1 -> ResultKt.throwOnFailure(result)
                else -> {
                    CoroutineLog.illegalState("call to 'resume' before 'invoke' with coroutine")
                    outcome = null
                }
            }
/* (labels kept out of the compile: see invoke)
            1 -> when (this.state) {
                0 -> {
                    ResultKt.throwOnFailure(result)
                    val firstRef = ValueRef<Any?>()
                    val secondRef = ValueRef<Any?>()
                    val thirdRef = ValueRef<Any?>()
                    val owner = this.argument as FlowOwner
                    val flow = owner.source.flow
                    val collector = RefCollector(firstRef, secondRef, thirdRef, owner, 1)
                    this.state = 1
                    // Collecting never completes normally, so this block stays suspended
                    EventFlow.collect(flow, collector, this)
                    outcome = suspended
                }
                1 -> ResultKt.throwOnFailure(result)
                else -> {
                    CoroutineLog.illegalState("call to 'resume' before 'invoke' with coroutine")
                    outcome = null
                }
            }
            2 -> when (this.state) {
                0 -> {
                    ResultKt.throwOnFailure(result)
                    val node: AttachableNode = this.argument as ScrollIntoViewNode
                    this.state = 1
                    // If the node is detached, nothing is scrolled and the block completes with
                    // Unit.
                    val attached = node.node.isAttached
                    if (attached) {
                        if (!attached) {
                            CoroutineLog.illegalState("Cannot get LayoutCoordinates, Modifier.Node is not attached.")
                            throw NullPointerException()
                        }
                        val coordinator: Coordinator = NodeUtils.requireCoordinator(node, 2)
                        if (!coordinator.tailNode().isAttached) {
                            CoroutineLog.illegalState("LayoutCoordinates is not attached.")
                            throw NullPointerException()
                        }
                        var responder: ViewResponder?
                        if (!node.node.isAttached) {
                            responder = null
                        } else {
                            responder = MiscUtils.findAncestor(node, ViewResponderKeys.traverseKey) as ViewResponder?
                            if (responder == null) {
                                // With no ancestor responder, the node itself acts as the
                                // responder.
                                responder = DefaultViewResponder(node)
                            }
                        }
                        if (responder != null) {
                            val ownerNode: NodeDelegate = (responder as DefaultViewResponder).ownerNode
                            if (!(ownerNode as AttachableNode).node.isAttached) {
                                CoroutineLog.illegalState("Cannot get View because the Modifier node is not currently attached.")
                                throw NullPointerException()
                            }
                            val view = ViewLookup.viewOf(NodeUtils.requireOwner(ownerNode)) as View
                            // The rectangle starts at the node's own origin with the coordinator's
                            // size and is then shifted by the node's offset in root coordinates.
                            val rootOffset: Long = coordinator.localToRoot(0L)
                            val attachedCoordinator: Coordinator? = if (!coordinator.tailNode().isAttached) null else coordinator
                            val bounds: FloatRect? = if (attachedCoordinator != null) {
                                RectFactory.fromOffsetAndSize(0L, SizeConversions.toSize(attachedCoordinator.size))
                            } else {
                                null
                            }
                            val screenBounds: FloatRect? = if (bounds != null) bounds.translate(rootOffset) else null
                            if (screenBounds != null) {
                                // Float edges are cut to Int toward zero. Passing false for
                                // immediate lets the view animate or delay the scroll.
                                view.requestRectangleOnScreen(
                                    Rect(screenBounds.left.toInt(), screenBounds.top.toInt(), screenBounds.right.toInt(), screenBounds.bottom.toInt()),
                                    false
                                )
                            }
                        }
                    }
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                1 -> ResultKt.throwOnFailure(result)
                else -> {
                    CoroutineLog.illegalState("call to 'resume' before 'invoke' with coroutine")
                    outcome = null
                }
            }
*/
            3 -> when (this.state) {
                0 -> {
                    ResultKt.throwOnFailure(result)
                    val block = this.argument as Function1<Any?, Any?>
                    this.state = 1
                    if (block.invoke(this) === suspended) {
                        outcome = suspended
                    }
                }
                1 -> ResultKt.throwOnFailure(result)
                else -> {
                    CoroutineLog.illegalState("call to 'resume' before 'invoke' with coroutine")
                    outcome = null
                }
            }
            4 -> {
                ResultKt.throwOnFailure(result)
                // Label 4 never suspends, so state is read as the row count. The grid is rows by
                // rows, for example 5 gives 25 cells.
                val rows: Int = this.state
                val difficulty = this.argument as Difficulty
                val random: DefaultRandom = RandomSource.DEFAULT
                val length: Int = rows * rows
                // Base group count by size: 3 gives 2, 4 gives 4, 5 gives 6, and any other size
                // gives 10.
                val baseCount: Int = if (rows != 3) {
                    if (rows != 4) {
                        if (rows != 5) {
                            10
                        } else {
                            6
                        }
                    } else {
                        4
                    }
                } else {
                    2
                }
                val bonus: Int = if (rows < 6) 2 else 4
                // Ordinal 0 removes one group but never goes below 1. Ordinal 2 adds the bonus.
                // For example, rows 4 on ordinal 2 gives 4 + 2 = 6, and rows 6 on ordinal 0 gives
                // 10 - 1 = 9.
                val groupCount: Int = when (difficulty.ordinal) {
                    0 -> if (baseCount - 1 < 1) {
                        1
                    } else {
                        baseCount - 1
                    }
                    1 -> baseCount
                    2 -> baseCount + bonus
                    else -> {
                        CoroutineLog.noWhenBranch()
                        return null
                    }
                }
                val isLarge: Boolean = rows >= 6
                // Each FillRange is lower and upper bounds on the fraction of cells first
                // revealed, plus a limit on revealed cells. Ranges are tried in list order until
                // one yields a puzzle.
                val ranges: List<*> = when (difficulty.ordinal) {
                    0 -> if (isLarge) {
                        KotlinHelpers.listOf(arrayOf(
                            FillRange(0.6, 0.7, 0.7),
                            FillRange(0.7, 0.75, 0.75)))
                    } else {
                        KotlinHelpers.listOf(arrayOf(
                            FillRange(0.5, 0.6, 0.6),
                            FillRange(0.6, 0.65, 0.65)))
                    }
                    1 -> if (isLarge) {
                        KotlinHelpers.listOf(arrayOf(
                            FillRange(0.45, 0.55, 0.55),
                            FillRange(0.55, 0.6, 0.6)))
                    } else {
                        KotlinHelpers.listOf(arrayOf(
                            FillRange(0.3, 0.4, 0.4),
                            FillRange(0.4, 0.5, 0.5),
                            FillRange(0.5, 0.55, 0.55)))
                    }
                    2 -> if (isLarge) {
                        KotlinHelpers.listOf(arrayOf(
                            FillRange(0.0, 0.2, 0.2),
                            FillRange(0.2, 0.3, 0.3),
                            FillRange(0.3, 0.4, 0.4)))
                    } else {
                        KotlinHelpers.listOf(arrayOf(
                            FillRange(0.0, 0.2, 0.2),
                            FillRange(0.2, 0.35, 0.35),
                            FillRange(0.35, 0.45, 0.45),
                            FillRange(0.45, 0.55, 0.55)))
                    }
                    else -> {
                        CoroutineLog.noWhenBranch()
                        return null
                    }
                }
                var puzzle: Puzzle? = null
                val rangeIterator = ranges.iterator()
                while (true) {
                    if (rangeIterator.hasNext()) {
                        val range = rangeIterator.next() as FillRange
                        val cellCount: Double = length.toDouble()
                        val lower: Double = range.lower
                        val upper: Double = range.upper
                        val platformRandom: PlatformRandom = RandomSource.platform
                        // Every listed range has upper above lower, so this check passes for them.
                        if (!(upper > lower)) {
                            throw IllegalArgumentException("Random range is empty: [$lower, $upper).")
                        }
                        val span: Double = upper - lower
                        var fraction: Double
                        // This path runs only when upper - lower overflows to infinity. Halving
                        // both bounds keeps the arithmetic finite.
                        if (span.isInfinite() && Math.abs(lower) <= Double.MAX_VALUE && Math.abs(upper) <= Double.MAX_VALUE) {
                            val half: Double = (upper / 2.0 - lower / 2.0) * platformRandom.nextDouble()
                            fraction = lower + half + half
                        } else {
                            fraction = platformRandom.nextDouble() * span + lower
                        }
                        // Rounding can make lower + random * span equal upper. Stepping down one
                        // ulp keeps the fraction in [lower, upper).
                        if (fraction >= upper) {
                            fraction = Math.nextAfter(upper, Double.NEGATIVE_INFINITY)
                        }
                        // Number of cells revealed at first, and the most cells allowed to be revealed
                        var revealTarget: Int = (fraction * cellCount).toInt()
                        // At least one cell is always revealed, even when the fraction times the
                        // cell count rounds down to 0.
                        if (revealTarget < 1) {
                            revealTarget = 1
                        }
                        // Example: 25 cells with limit 0.4 gives at most 10 revealed cells. A
                        // fraction of 0.33 gives a first reveal of 8.
                        var maxRevealed: Int = (cellCount * range.limit).toInt()
                        if (maxRevealed < 1) {
                            maxRevealed = 1
                        }
                        var attempt = 0
                        attempts@ while (true) {
                            // Each range gets 200 attempts before falling through to the next
                            // range.
                            if (attempt >= 200) {
                                puzzle = null
                                break
                            }
                            // Each attempt builds a new solution and clue set, so a failed attempt
                            // shares nothing with the next one.
                            val solution: ArrayList<*> = MiscUtils.generateSolution(rows, random)
                            val clues: ArrayList<*> = MiscUtils.generateClues(solution, rows, groupCount, random)
                            val cells = ArrayList<Any?>()
                            val rowIterator = ComposeHelpers.untilRange(0, rows).iterator() as IntIterator
                            while (rowIterator.hasNext()) {
                                val row = rowIterator.nextInt()
                                val columnSpan: IntRange = ComposeHelpers.untilRange(0, rows)
                                val rowCells = ArrayList<Any?>(CollectionUtils.sizeOrDefault(columnSpan))
                                val columnIterator = columnSpan.iterator() as IntIterator
                                while (columnIterator.hasNext()) {
                                    val column = columnIterator.nextInt()
                                    rowCells.add(Pair(row, column))
                                }
                                CollectionUtils.addAll(rowCells, cells)
                            }
                            // The shuffled order decides both which cells are revealed first and
                            // the order in which hidden cells are revealed later.
                            val shuffledCells: List<*> = KotlinHelpers.shuffled(cells, random)
                            val grid = Array(rows) { IntArray(rows) }
                            // At least rows cells stay hidden. For example, rows 4 reveals at most
                            // 16 - 4 = 12 cells, whatever the target.
                            var revealCount: Int = length - rows
                            if (revealTarget <= revealCount) {
                                revealCount = revealTarget
                            }
                            for (entry in ListUtils.take(revealCount, shuffledCells)) {
                                val cell = entry as Pair<*, *>
                                val row = (cell.first as Number).toInt()
                                val column = (cell.second as Number).toInt()
                                grid[row][column] = ((solution[row] as List<*>)[column] as Number).toInt()
                            }
                            // Hide a cell from a complete row or column until the grid is settled
                            val maxSteps: Int = length * 2
                            var step = 0
                            // Each step clears one cell, and the loop is capped at twice the cell
                            // count, so it always ends.
                            while (step < maxSteps && !MiscUtils.isSettled(grid, rows)) {
                                val fullRows = ArrayList<Any?>()
                                val rowCandidates = ComposeHelpers.untilRange(0, rows).iterator() as IntIterator
                                while (rowCandidates.hasNext()) {
                                    val candidate = rowCandidates.next()
                                    val rowValues = grid[(candidate as Number).toInt()]
                                    var hasEmpty = false
                                    for (value in rowValues) {
                                        if (value == 0) {
                                            hasEmpty = true
                                            break
                                        }
                                    }
                                    if (!hasEmpty) {
                                        fullRows.add(candidate)
                                    }
                                }
                                val fullColumns = ArrayList<Any?>()
                                val columnCandidates = ComposeHelpers.untilRange(0, rows).iterator() as IntIterator
                                columns@ while (columnCandidates.hasNext()) {
                                    val candidate = columnCandidates.next()
                                    val column = (candidate as Number).toInt()
                                    val rowScan = ComposeHelpers.untilRange(0, rows).iterator() as IntIterator
                                    while (rowScan.hasNext()) {
                                        if (grid[rowScan.nextInt()][column] == 0) {
                                            continue@columns
                                        }
                                    }
                                    fullColumns.add(candidate)
                                }
                                // If no row or column is full but the grid is still not settled,
                                // nothing more can be cleared. The check below then fails, and the
                                // attempt is repeated.
                                if (fullRows.isEmpty() && fullColumns.isEmpty()) {
                                    break
                                }
                                // Full rows are thinned before full columns. A column is only
                                // touched once no row is full.
                                if (!fullRows.isEmpty()) {
                                    val row = (ListUtils.random(fullRows, random) as Number).toInt()
                                    val filledColumns = ArrayList<Any?>()
                                    val columnScan = ComposeHelpers.untilRange(0, rows).iterator() as IntIterator
                                    while (columnScan.hasNext()) {
                                        val candidate = columnScan.next()
                                        if (grid[row][(candidate as Number).toInt()] != 0) {
                                            filledColumns.add(candidate)
                                        }
                                    }
                                    if (!filledColumns.isEmpty()) {
                                        grid[row][(ListUtils.random(filledColumns, random) as Number).toInt()] = 0
                                    }
                                } else {
                                    val column = (ListUtils.random(fullColumns, random) as Number).toInt()
                                    val filledRows = ArrayList<Any?>()
                                    val rowScan = ComposeHelpers.untilRange(0, rows).iterator() as IntIterator
                                    while (rowScan.hasNext()) {
                                        val candidate = rowScan.next()
                                        if (grid[(candidate as Number).toInt()][column] != 0) {
                                            filledRows.add(candidate)
                                        }
                                    }
                                    if (!filledRows.isEmpty()) {
                                        grid[(ListUtils.random(filledRows, random) as Number).toInt()][column] = 0
                                    }
                                }
                                step++
                            }
                            // An unsettled grid is discarded without a uniqueness check.
                            if (MiscUtils.isSettled(grid, rows)) {
                                val rowLists = ArrayList<Any?>(rows)
                                for (r in 0 until rows) {
                                    rowLists.add(grid[r].toList())
                                }
                                // The puzzle is accepted as it stands only if exactly one solution
                                // fits the given cells and clues.
                                if (MiscUtils.countSolutions(rowLists, clues, rows) == 1) {
                                    puzzle = Puzzle(solution, clues, rowLists)
                                    break
                                }
                                if (revealCount < 0) {
                                    CoroutineLog.illegalArgument(MessageBuilder.build("Requested element count ", revealCount, " is less than zero."))
                                    return null
                                }
                                // The hidden cells are the shuffled cells after the first
                                // revealCount, so they were never revealed and are still 0. Cells
                                // cleared while settling are not among them.
                                val hiddenCells: List<*>
                                if (revealCount == 0) {
                                    hiddenCells = ListUtils.toList(shuffledCells)
                                } else {
                                    val cellList = shuffledCells as ArrayList<*>
                                    val remaining = cellList.size - revealCount
                                    if (remaining <= 0) {
                                        hiddenCells = emptyList<Any>()
                                    } else if (remaining == 1) {
                                        hiddenCells = ObjectUtils.singletonList(ListUtils.last(shuffledCells))
                                    } else {
                                        val tail = ArrayList<Any?>(remaining)
                                        val size = cellList.size
                                        while (revealCount < size) {
                                            tail.add(cellList[revealCount])
                                            revealCount++
                                        }
                                        hiddenCells = tail
                                    }
                                }
                                // Reveal hidden cells one by one until the solution becomes unique
                                for (entry in hiddenCells) {
                                    val cell = entry as Pair<*, *>
                                    val row = (cell.first as Number).toInt()
                                    val column = (cell.second as Number).toInt()
                                    val currentRow: IntArray = grid[row]
                                    if (currentRow[column] == 0) {
                                        currentRow[column] = ((solution[row] as List<*>)[column] as Number).toInt()
                                        var filled = 0
                                        for (r in 0 until rows) {
                                            var rowFilled = 0
                                            for (value in grid[r]) {
                                                if (value != 0) {
                                                    rowFilled++
                                                }
                                            }
                                            filled += rowFilled
                                        }
                                        // When a reveal pushes the filled count past maxRevealed,
                                        // the attempt is given up and the next one starts with a
                                        // fresh solution.
                                        if (filled > maxRevealed) {
                                            break
                                        }
                                        val currentRows = ArrayList<Any?>(rows)
                                        for (r in 0 until rows) {
                                            currentRows.add(grid[r].toList())
                                        }
                                        // The first state with exactly one solution wins and ends
                                        // all attempts for this range. The grid is copied into new
                                        // lists so later edits to grid cannot reach the puzzle.
                                        if (MiscUtils.countSolutions(currentRows, clues, rows) == 1) {
                                            val finalRows = ArrayList<Any?>(rows)
                                            for (r in 0 until rows) {
                                                finalRows.add(grid[r].toList())
                                            }
                                            puzzle = Puzzle(solution, clues, finalRows)
                                            break@attempts
                                        }
                                    }
                                }
                            }
                            // An attempt that ends without a puzzle counts against the 200-attempt
                            // limit.
                            attempt++
                        }
                        // A found puzzle stops the range loop; otherwise the next, sparser range
                        // is tried.
                        if (puzzle != null) {
                            break
                        }
                        continue
                    }
                    // No range gave a unique puzzle: use the full solution with one blank cell
                    val solution: ArrayList<*> = MiscUtils.generateSolution(rows, random)
                    // The fallback builds its own new solution and clues. Nothing from the failed
                    // attempts is reused.
                    val clues: ArrayList<*> = MiscUtils.generateClues(solution, rows, groupCount, random)
                    val editableRows = ArrayList<Any?>(CollectionUtils.sizeOrDefault(solution))
                    val solutionSize = solution.size
                    var index = 0
                    while (index < solutionSize) {
                        val rowEntry = solution[index]
                        index++
                        editableRows.add(ListUtils.toMutableArrayList(rowEntry as List<*>))
                    }
                    val platformRandom: PlatformRandom = RandomSource.platform
                    // nextInt(rows) is in [0, rows), so the blank always lands inside the grid.
                    val blankRow = platformRandom.nextInt(rows)
                    val blankColumn = platformRandom.nextInt(rows)
                    (editableRows[blankRow] as MutableList<Any?>).set(blankColumn, 0)
                    val givenRows = ArrayList<Any?>(CollectionUtils.sizeOrDefault(editableRows))
                    val editableSize = editableRows.size
                    var rowIndex = 0
                    while (rowIndex < editableSize) {
                        val rowEntry = editableRows[rowIndex]
                        rowIndex++
                        givenRows.add(ListUtils.toList(rowEntry as List<*>))
                    }
                    puzzle = Puzzle(solution, clues, givenRows)
                    break
                }
                // Label 4 completes without suspending and returns the Puzzle directly.
                outcome = puzzle
            }
            5 -> {
                when (this.state) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        this.state = 1
                        // The first increment comes only after one full second has passed.
                        if (CoroutineCalls.delay(1000L, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> {
                        CoroutineLog.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Increase the elapsed time once per second
                do {
                    // This loop never returns normally. Each pass adds one second and then waits
                    // one second again.
                    val stateHolder: AtomicState = (this.argument as GameController).state
                    var current: Any?
                    var snapshot: GameState
                    // If another writer changes the holder between the read and the write,
                    // compareAndSet fails and the copy is rebuilt from the fresh value, so no
                    // concurrent update is lost.
                    do {
                        current = stateHolder.value
                        snapshot = current as GameState
                    } while (!stateHolder.compareAndSet(current,
                            GameState.copy(snapshot, null, null, 0, null, null, null, null, false, false, snapshot.timerSeconds + 1, false, 0, null,
                            false, null, false, false, false, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, false,
                            false, false, false, false, 0, false, 0, 0L, false, -513, 7)))
                    this.state = 1
                } while (CoroutineCalls.delay(1000L, this) !== suspended)
                return suspended
            }
/* (labels kept out of the compile: see invoke)
            6 -> when (this.state) {
                0 -> {
                    ResultKt.throwOnFailure(result)
                    val dispatcher = this.argument as ActionDispatcher
                    this.state = 1
                    val action = dispatcher.action
                    // The primary dispatcher is used only when preferPrimary equals TRUE. Null or
                    // false selects the fallback.
                    val blockResult: Any? = CoroutineCalls.withContext(
                        if (ObjectUtils.areEqual(dispatcher.preferPrimary, java.lang.Boolean.TRUE)) AppDispatchers.primary else AppDispatchers.fallback,
                        ContextBlock(dispatcher, action, null, 7),
                        this
                    )
                    // Only a suspension is passed on. Any other result of the block is replaced by
                    // Unit.
                    if ((if (blockResult !== suspended) unit else blockResult) === suspended) {
                        outcome = suspended
                    }
                }
                1 -> ResultKt.throwOnFailure(result)
                else -> {
                    CoroutineLog.illegalState("call to 'resume' before 'invoke' with coroutine")
                    outcome = null
                }
            }
            7 -> when (this.state) {
                0 -> {
                    ResultKt.throwOnFailure(result)
                    val gesture = this.argument as GestureScope
                    val handler = gesture.handler
                    this.state = 1
                    if (handler.invoke(gesture, this) === suspended) {
                        outcome = suspended
                    }
                }
                1 -> ResultKt.throwOnFailure(result)
                else -> {
                    CoroutineLog.illegalState("call to 'resume' before 'invoke' with coroutine")
                    outcome = null
                }
            }
            8 -> {
                val gesture = this.argument as GestureScope?
                when (this.state) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val callback = SwitchFunction(15)
                        // The gesture is kept in a local before the field is cleared, so the block
                        // no longer holds it while detection runs.
                        this.argument = null
                        this.state = 1
                        val threshold: Float = GestureDetection.threshold
                        if (GestureDetection.detect(gesture, GestureConfig.DEFAULT, GestureDefaults.startCallback, GestureDefaults.endCallback, callback, this) === suspended) {
                            outcome = suspended
                        }
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> {
                        CoroutineLog.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                }
            }
*/
            else -> when (this.state) {
                0 -> {
                    ResultKt.throwOnFailure(result)
                    // Label 9 does no work of its own. It moves to step 1 and completes with Unit.
                    try {
                        this.state = 1
                        if (outcome === suspended) {
                            outcome = suspended
                        }
                        return outcome
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        return outcome
                    }
                }
                // A failed resume result is printed and ignored, and the block still completes
                // with Unit.
                1 -> try {
                    ResultKt.throwOnFailure(result)
                    return outcome
                } catch (e: Throwable) {
                    e.printStackTrace()
                    return outcome
                }
                else -> {
                    CoroutineLog.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
        }
        return outcome
    }
}
