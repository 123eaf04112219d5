package androidx.compose.runtime;

import unnamed.AnimatedState;

/**
 * Stands in for androidx.compose.runtime.State: the project's read-only state (AnimatedState).
 */
public interface State<T> extends AnimatedState<T> {
}
