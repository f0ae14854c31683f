package app.ui.semantics

import androidx.compose.ui.d_2
import v3.q_2
import v3.w_2

fun d_2.applySemantics(): d_2 {
    return q_2.d(this) {
        w_2.X(it)
    }
}
