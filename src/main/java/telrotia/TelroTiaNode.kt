/*
 * Pointer input node that turns a qualifying press-and-drag into one call of q. Events reach the
 * wrapped suspending pointer node through H0, and t1 is forwarded there too. The gesture loop
 * reads the focus flag kept by P to pick its pass and to decide whether to request focus before
 * calling q. After q runs, changes for the dragging pointer keep getting a() until an event
 * carries none that passes the filter.
 */
package telrotia

import androidx.compose.foundation.text.handwriting.a_2
import androidx.compose.ui.focus.m_2
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode
import androidx.compose.ui.node.PointerInputModifierNode
import o3.h_2
import o3.j_2
import app.focus.e_2
import app.focus.p
import androidx.compose.ui.geometry.Offset
import androidx.compose.foundation.gestures.TapGestureDetectorKt
import scroll.h0
import androidx.compose.foundation.gestures.ForEachGestureKt

internal open class TelroTiaNode(var q: () -> Unit) :
    j_2(),
    PointerInputModifierNode,
    e_2,
    p {

    // Whether this node currently has focus.
    private var r = false

    override fun c1(): Long = a_2.a().a(h_2.k(this))

    // Starts handwriting when a stylus or eraser moves past the touch slop before the long-press
    // timeout, then consumes the rest of that pointer's events.
    private val suspendingPointerInputModifierNode: SuspendingPointerInputModifierNode =
        D2(
            SuspendingPointerInputFilterKt.a(
                PointerInputEventHandler {
                    ForEachGestureKt.d(this) {
                        val down = TapGestureDetectorKt.e(this, true, PointerEventPass.Initial)
                        // Any other pointer type ends this gesture iteration without action.
                        if (down.n() != PointerType.a.c() && down.n() != PointerType.a.a()) {
                            return@d
                        }
                        // Position and size are packed as two 32-bit halves.
                        val downX = Float.fromBits((down.h() shr 32).toInt())
                        val downY = Float.fromBits((down.h() and 0xffffffffL).toInt())
                        // The width comes from the high half and the height from the low half,
                        // read as integers, not as float bits like the position.
                        val width = (a() shr 32).toInt()
                        val height = (a() and 0xffffffffL).toInt()
                        // True when the down lies inside the node; e.g. x 10 in width 100
                        // qualifies, while x 100 or -1 does not.
                        val downCoords =
                            downX >= 0f &&
                                downX < width &&
                                downY >= 0f &&
                                downY < height

                        // An unfocused node pressed outside its bounds listens on the Main pass.
                        // Otherwise it uses Initial, which sees events before the node's
                        // descendants do.
                        val pointerEventPass =
                            if (!r && !downCoords) {
                                PointerEventPass.Main
                            } else {
                                PointerEventPass.Initial
                            }

                        var event = E1(pointerEventPass)
                        var pointer: PointerInputChange?
                        while (true) {
                            // Looks for a change that matches the down on f() and passes the p()
                            // and i() checks.
                            pointer =
                                event
                                    .c()
                                    .firstOrNull { !it.p() && it.f() == down.f() && it.i() }
                            // Gives up when no such change exists, when the time since the down
                            // reaches the configured limit, or when h0.b reports on the event;
                            // e.g. with a limit of 400 and 410 elapsed, pointer becomes null.
                            if (
                                pointer == null ||
                                    pointer.o() - down.o() >= viewConfiguration.c() ||
                                    h0.b(event)
                            ) {
                                pointer = null
                            } else if (
                                !(Offset.k(Offset.p(pointer.h(), down.h())) > viewConfiguration.d())
                            ) {
                                // Still within the touch slop: wait for the next event.
                                event = E1(pointerEventPass)
                                continue
                            }
                            // Reached only when the pointer left the slop in time, or after giving
                            // up with pointer null.
                            break
                        }
                        if (pointer == null) {
                            return@d
                        }

                        // Focus is requested only when the node lacks it.
                        if (!r) {
                            m_2.a(this@TelroTiaNode)
                        }

                        // q runs once per qualifying gesture, before a() is applied to the
                        // triggering change.
                        q()
                        pointer.a()
                        // From here every later event is read on the Initial pass, whatever pass
                        // was chosen above.
                        var consumeEvent = E1(PointerEventPass.Initial)
                        while (true) {
                            val consumeEvents =
                                consumeEvent
                                    .c()
                                    .firstOrNull { !it.p() && it.f() == down.f() && it.i() }
                                    ?: return@d
                            consumeEvents.a()
                            consumeEvent = E1(PointerEventPass.Initial)
                        }
                    }
                }
            )
        )

    /**
     * Forwards each event to the wrapped node so the gesture loop receives it.
     */
    override fun H0(
        pointerEvent: PointerEvent,
        pass: PointerEventPass,
        bounds: Long
    ) = suspendingPointerInputModifierNode.H0(pointerEvent, pass, bounds)

    /**
     * Stores the focus state that the gesture loop reads for its pass and focus choices.
     */
    override fun P(focusState: androidx.compose.ui.focus.FocusState) {
        r = focusState.a()
    }

    override fun t1() = suspendingPointerInputModifierNode.t1()

}
