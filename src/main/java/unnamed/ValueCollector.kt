package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** The flow collector the decompiled collectors implement and emit into: kotlinx's FlowCollector of any value. */
typealias ValueCollector = FlowCollector<Any?>
