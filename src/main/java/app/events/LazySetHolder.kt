package app.events

import compose.CompositionLocals
import app.compose.ProvidableCompositionLocal

/**
 * Composition local holding a set of transition handlers; null unless provided.
 */
val sharedSets: ProvidableCompositionLocal<Set<TransitionHandler>?> =
    CompositionLocals.create { null }
