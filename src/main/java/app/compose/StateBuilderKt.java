/*
 * Static entry points for snapshot-state helpers. Each method forwards its arguments unchanged to
 * ProducedStateFactory, DerivedStateBuilder, MutableStateBuilder, ProduceStateBuilder or
 * SnapshotPolicies, and returns that call's result. No state is held here and no argument is
 * checked or changed. Null handling, defaults and composition rules are therefore whatever the
 * target method applies. The Composer and int arguments are passed on exactly as received.
 */
package app.compose;

public final class StateBuilderKt {
    /**
     * T extends R lets a flow of a subtype be exposed as state of its supertype R, with initial
     * typed as R so it fits either.
     */
    public static final <T extends R, R> SnapshotState<R> collectAsState(
        kotlinx.coroutines.flow.Flow<? extends T> flow,
        R initial,
        kotlin.coroutines.CoroutineContext context,
        Composer composer,
        int changed,
        int defaults
    ) {
        return ProducedStateFactory.collectAsState(flow, initial, context, composer, changed, defaults);
    }

    /**
     * Unlike the Flow overload above, a StateFlow takes no separate initial value argument.
     */
    public static final <T> SnapshotState<T> collectAsState(
        kotlinx.coroutines.flow.StateFlow<? extends T> stateFlow,
        kotlin.coroutines.CoroutineContext context,
        Composer composer,
        int changed,
        int defaults
    ) {
        return ProducedStateFactory.collectAsState(stateFlow, context, composer, changed, defaults);
    }

    public static final androidx.compose.runtime.collection.MutableVector<StateObserver> stateObservers() {
        return DerivedStateBuilder.stateObservers();
    }

    public static final <T> androidx.compose.runtime.snapshots.SnapshotStateList<T> mutableStateListOf() {
        return MutableStateBuilder.mutableStateListOf();
    }

    public static final <T> MutableState<T> mutableStateOf(
        T value,
        SnapshotMutationPolicy<T> policy
    ) {
        return MutableStateBuilder.mutableStateOf(value, policy);
    }

    /**
     * The mask and marker arguments are forwarded as received. This variant uses raw types, so
     * using its result as MutableState<T> needs an unchecked cast.
     */
    public static MutableState mutableStateOf$default(
        Object value,
        SnapshotMutationPolicy policy,
        int mask,
        Object marker
    ) {
        return MutableStateBuilder.mutableStateOf$default(value, policy, mask, marker);
    }

    /**
     * The three produceState overloads differ only in their keys: none, two single keys, or an
     * array. Each goes to the ProduceStateBuilder overload of the same shape.
     */
    public static final <T> SnapshotState<T> produceState(
        T initialValue,
        j60.p<? super ProduceStateScope<T>, ? super kotlin.coroutines.Continuation<? super kotlin.Unit>, ? extends Object> producer,
        Composer composer,
        int changed
    ) {
        return ProduceStateBuilder.produceState(initialValue, producer, composer, changed);
    }

    public static final <T> SnapshotState<T> produceState(
        T initialValue,
        Object key1,
        Object key2,
        j60.p<? super ProduceStateScope<T>, ? super kotlin.coroutines.Continuation<? super kotlin.Unit>, ? extends Object> producer,
        Composer composer,
        int changed
    ) {
        return ProduceStateBuilder.produceState(initialValue, key1, key2, producer, composer, changed);
    }

    public static final <T> SnapshotState<T> produceState(
        T initialValue,
        Object[] keys,
        j60.p<? super ProduceStateScope<T>, ? super kotlin.coroutines.Continuation<? super kotlin.Unit>, ? extends Object> producer,
        Composer composer,
        int changed
    ) {
        return ProduceStateBuilder.produceState(initialValue, keys, producer, composer, changed);
    }

    /**
     * The three policy factories take no arguments and return whatever SnapshotPolicies yields.
     */
    public static final <T> SnapshotMutationPolicy<T> referentialEqualityPolicy() {
        return SnapshotPolicies.referentialEqualityPolicy();
    }

    public static final <T> SnapshotState<T> remember(
        T value,
        Composer composer,
        int changed
    ) {
        return MutableStateBuilder.remember(value, composer, changed);
    }

    public static final <T> kotlinx.coroutines.flow.Flow<T> snapshotFlow(
        kotlin.jvm.functions.Function0<? extends T> block
    ) {
        return ProducedStateFactory.snapshotFlow(block);
    }

    public static final <T> SnapshotMutationPolicy<T> neverEqualPolicy() {
        return SnapshotPolicies.neverEqualPolicy();
    }

    public static final <T> SnapshotMutationPolicy<T> structuralEqualityPolicy() {
        return SnapshotPolicies.structuralEqualityPolicy();
    }

    /**
     * This overload takes an explicit SnapshotMutationPolicy; the single-argument one below leaves
     * policy choice to DerivedStateBuilder.
     */
    public static final <T> SnapshotState<T> derivedStateOf(
        SnapshotMutationPolicy<T> policy,
        kotlin.jvm.functions.Function0<? extends T> calculation
    ) {
        return DerivedStateBuilder.derivedStateOf(policy, calculation);
    }

    public static final <T> SnapshotState<T> derivedStateOf(kotlin.jvm.functions.Function0<? extends T> calculation) {
        return DerivedStateBuilder.derivedStateOf(calculation);
    }
}
