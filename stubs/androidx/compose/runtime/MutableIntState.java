package androidx.compose.runtime;

/**
 * Stands in for androidx.compose.runtime.MutableIntState: the project's int state
 * (unnamed.MutableIntState); the states mutableIntStateOf makes are of this type.
 */
public interface MutableIntState extends MutableState<Integer>, unnamed.MutableIntState {
}
