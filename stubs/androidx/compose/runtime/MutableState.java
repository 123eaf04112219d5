package androidx.compose.runtime;

import unnamed.MutableState2;

/**
 * Stands in for androidx.compose.runtime.MutableState: the project's mutable state (MutableState2);
 * the states mutableStateOf makes are of this type.
 */
public interface MutableState<T> extends State<T>, MutableState2<T> {
}
