package unnamed

/** A nested-scroll modifier node; ancestors are matched by key (and class). */
interface NestedScrollNodeMarker {
    val key: String
}
