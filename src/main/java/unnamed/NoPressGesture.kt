package unnamed

/** The onPress of tap detectors that have none: it is never launched. */
val NoPressGesture: suspend DensityDelegate.(Offset) -> Unit = {}
