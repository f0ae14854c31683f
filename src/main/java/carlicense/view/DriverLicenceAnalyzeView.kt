package carlicense.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.b0_2
import androidx.compose.foundation.layout.e0_2
import androidx.compose.foundation.layout.h0
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import app.compose.h2_2
import app.compose.k_2
import app.compose.n_2
import app.compose.t3_2
import app.font.f0_2
import components.ClickableTextField
import components.InputTextField
import m4.w_2
import w2.t1_2
import w2.u1_2
import x0.y_2
import z1.a1_2
import z1.j2_2
import z1.j_2

/**
 * A card with identity number, birth date and licence issue date fields. showIcon switches it to
 * the verified look: different border and container colors, a check icon in the header, !showIcon
 * passed to the issue date field, and no button or progress indicator. modifier may be null; bit
 * 0x80 of defaults replaces it with Modifier.
 */
fun DriverLicenceAnalyzeView(
    tcNoText: String,
    birthDate: String,
    driverLicenseIssueDate: String,
    showIcon: Boolean,
    showProgress: Boolean,
    onLicenseIssueDateClick: () -> Unit,
    onNextStepClick: () -> Unit,
    modifier: Modifier?,
    composer: k_2,
    changed: Int,
    defaults: Int
) {
    var dirty = changed
    val restartComposer = composer.h(-1697545311)
    // Each parameter owns a 3-bit slot of changed, starting at bit 1: tcNoText at bit 1, birthDate
    // at bit 4, and so on up to modifier at bit 22. An empty slot is filled with 2 or 4 shifted
    // into place, depending on W, b or G for that value. For birthDate that gives 16 or 32.
    if ((changed and 6) == 0) {
        dirty = (if (restartComposer.W(tcNoText)) 4 else 2) or changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (restartComposer.W(birthDate)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (restartComposer.W(driverLicenseIssueDate)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (restartComposer.b(showIcon)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (restartComposer.b(showProgress)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (restartComposer.G(onLicenseIssueDateClick)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (restartComposer.G(onNextStepClick)) 1048576 else 524288)
    }
    val modifierDefault = defaults and 0x80
    // With the default bit set, the modifier slot becomes 0xc00000 whatever was passed.
    if (modifierDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (restartComposer.W(modifier)) 8388608 else 4194304)
    }
    // 0x492493 selects bit 0 plus the low bit of every slot. The condition passed to p is false
    // only when every slot's low bit is set and bit 0 is clear, which is 0x492492 = 4793490.
    val resolvedModifier: Modifier?
    if (restartComposer.p((0x492493 and dirty) != 4793490, dirty and 1)) {
        // Null passes through as is when the default bit is clear.
        resolvedModifier = if (modifierDefault != 0) Modifier else modifier
        if (n_2.O()) {
            n_2.W(
                -1697545311, dirty, -1,
                "com.example.app.features.car.reservation.otp.view.DriverLicenceAnalyzeView (DriverLicenceAnalyzeView.kt:37)"
            )
        }
        val borderWidth = m4.h_2.x(1f)
        val borderColor: Long
        // The verified border color id is reused for the header check tint. The other id is reused
        // for the progress indicator and the button. Each branch passes its own key to X and
        // closes with P.
        if (showIcon) {
            restartComposer.X(1667927485)
            borderColor = t3.a_2.a(2131099876, restartComposer, 6)
            restartComposer.P()
        } else {
            restartComposer.X(1668000862)
            borderColor = t3.a_2.a(2131099848, restartComposer, 6)
            restartComposer.P()
        }
        val border = x0.i_2.a(borderWidth, borderColor)
        val shape = l1.g_2.c(m4.h_2.x(8f))
        val cardDefaults = z1.l_2.a
        val containerColor: Long
        if (showIcon) {
            restartComposer.X(1668208407)
            containerColor = t3.a_2.a(2131099882, restartComposer, 6)
            restartComposer.P()
        } else {
            restartComposer.X(1668287860)
            containerColor = t3.a_2.a(2131099828, restartComposer, 6)
            restartComposer.P()
        }
        // ((dirty shr 21) and 0xe) moves the modifier slot from bits 22-23 down to bits 1-2. In
        // the default case 0xc00000 becomes 6, so the flags come to 0x30006.
        z1.n_2.a(
            resolvedModifier,
            shape,
            cardDefaults.b(containerColor, 0L, 0L, 0L, restartComposer, z1.l_2.b shl 12, 14),
            null,
            border,
            k2.d_2.d(262675055, true, { _: d1.f_2, cardComposer: k_2, cardChanged: Int ->
                if (cardComposer.p((cardChanged and 0x11) != 16, cardChanged and 1)) {
                    if (n_2.O()) {
                        n_2.W(
                            262675055, cardChanged, -1,
                            "com.example.app.features.car.reservation.otp.view.DriverLicenceAnalyzeView.<anonymous> (DriverLicenceAnalyzeView.kt:57)"
                        )
                    }
                    // Padding is 10 on one side and 15 on the other three.
                    val columnPadding = b0_2.l(
                        Modifier,
                        m4.h_2.x(15f),
                        m4.h_2.x(10f),
                        m4.h_2.x(15f),
                        m4.h_2.x(15f)
                    )
                    val alignment = p2.e_2.a

                    // Column holding the whole form.
                    val columnMeasurePolicy =
                        androidx.compose.foundation.layout.i_2.a(Arrangement.f(), alignment.k(), cardComposer, 0)
                    val columnKeyHash = c2.h_2.a(cardComposer, 0)
                    val columnLocals = cardComposer.t()
                    val columnModifier = androidx.compose.ui.c_2.e(cardComposer, columnPadding)
                    val columnFactory = ComposeUiNode.Constructor
                    if (cardComposer.k() == null) {
                        c2.h_2.c()
                    }
                    cardComposer.K()
                    if (cardComposer.f()) {
                        cardComposer.i(columnFactory)
                    } else {
                        cardComposer.u()
                    }
                    val columnUpdater = t3_2.a(cardComposer)
                    t3_2.c(columnUpdater, columnMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
                    t3_2.c(columnUpdater, columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    val setColumnKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (columnUpdater.f() || columnUpdater.E() != columnKeyHash) {
                        columnUpdater.v(columnKeyHash)
                        columnUpdater.q(columnKeyHash, setColumnKeyHash)
                    }
                    t3_2.c(columnUpdater, columnModifier, ComposeUiNode.SetModifier)
                    val columnScope = d1.g_2.a

                    // Header row: title and, once verified, a check icon.
                    val rowArrangement = Arrangement.d()
                    val rowAlignment = alignment.i()
                    // Header row: the title, followed by a check icon once verified.
                    val rowModifier = h0.h(Modifier, 0.0f, 1, null)
                    val rowMeasurePolicy = e0_2.b(rowArrangement, rowAlignment, cardComposer, 54)
                    val rowKeyHash = c2.h_2.a(cardComposer, 0)
                    val rowLocals = cardComposer.t()
                    val materializedRowModifier = androidx.compose.ui.c_2.e(cardComposer, rowModifier)
                    val rowFactory = ComposeUiNode.Constructor
                    if (cardComposer.k() == null) {
                        c2.h_2.c()
                    }
                    cardComposer.K()
                    if (cardComposer.f()) {
                        cardComposer.i(rowFactory)
                    } else {
                        cardComposer.u()
                    }
                    val rowUpdater = t3_2.a(cardComposer)
                    t3_2.c(rowUpdater, rowMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
                    t3_2.c(rowUpdater, rowLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    val setRowKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (rowUpdater.f() || rowUpdater.E() != rowKeyHash) {
                        rowUpdater.v(rowKeyHash)
                        rowUpdater.q(rowKeyHash, setRowKeyHash)
                    }
                    t3_2.c(rowUpdater, materializedRowModifier, ComposeUiNode.SetModifier)
                    val rowScope = d1.i0_2.a
                    val title = t3.h_2.a(2132017783, cardComposer, 6)
                    val titleSize = w_2.h(t3.e_2.a(2131166237, cardComposer, 6))
                    val titleWeight = f0_2.b.j()
                    j2_2.b(
                        title, rowScope.a(Modifier, 1.0f, false), 0L, titleSize, null, titleWeight, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, cardComposer, 196608, 0, 131028
                    )
                    // Both branches call X with their own key and share the P() after them, so
                    // every branch needs exactly one X.
                    if (showIcon) {
                        cardComposer.X(1559242597)
                        val checkIcon = v1.c_2.a(t1.a_2.a.a())
                        val checkTint = u1_2.a_2.b(u1_2.b, t3.a_2.a(2131099876, cardComposer, 6), 0, 2, null)
                        y_2.b(
                            checkIcon, null, h0.p(Modifier, m4.h_2.x(20f)), null, null, 0.0f, checkTint,
                            cardComposer, 432, 56
                        )
                    } else {
                        cardComposer.X(1556443917)
                    }
                    cardComposer.P()
                    // Closes the header row. The x() near the end closes the column.
                    cardComposer.x()

                    // Fields are separated by 8, and the note text below them by 15 on each side.
                    d1.j0_2.a(h0.i(Modifier, m4.h_2.x(8f)), cardComposer, 6)
                    val tcNoLabel = t3.h_2.a(2132020382, cardComposer, 6)
                    // The change lambda discards input, so the shown number changes only when the
                    // caller passes a new tcNoText.
                    InputTextField(
                        tcNoText, { _: String -> }, null, null, null, null, false, 0.0f, 0, false, null, null, null,
                        tcNoLabel, 0L, 0L, 0L, 0L, 0L, null, null, cardComposer, 1572912, 0, 0, 2088892
                    )
                    d1.j0_2.a(h0.i(Modifier, m4.h_2.x(8f)), cardComposer, 6)
                    ClickableTextField(
                        birthDate, t3.h_2.a(2132018207, cardComposer, 6), null, null, 0.0f, false, null, {}, null,
                        0L, 0L, cardComposer, 12779520, 0, 1884
                    )
                    d1.j0_2.a(h0.i(Modifier, m4.h_2.x(8f)), cardComposer, 6)
                    val issueDateLabel = t3.h_2.a(2132018210, cardComposer, 6)
                    // Only this field takes a click handler and the trailing icon from
                    // ComposableSingletons.
                    ClickableTextField(
                        driverLicenseIssueDate, issueDateLabel, null, null, 0.0f, !showIcon, null,
                        onLicenseIssueDateClick, ComposableSingletons.iconContent, 0L, 0L, cardComposer, 100663296,
                        0, 1628
                    )
                    d1.j0_2.a(h0.i(Modifier, m4.h_2.x(15f)), cardComposer, 6)
                    j2_2.b(
                        t3.h_2.a(2132017782, cardComposer, 6), null, 0L,
                        w_2.h(t3.e_2.a(2131166233, cardComposer, 6)), null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, cardComposer, 0, 0, 131062
                    )
                    d1.j0_2.a(h0.i(Modifier, m4.h_2.x(15f)), cardComposer, 6)
                    // Once verified, nothing follows the note. Before that, the progress indicator
                    // takes the button's place while showProgress is true.
                    if (!showIcon) {
                        if (showProgress) {
                            cardComposer.X(-521338853)
                            val progressColor = t3.a_2.a(2131099848, cardComposer, 6)
                            a1_2.a(
                                columnScope.c(Modifier, alignment.g()), progressColor, 0.0f, 0L, 0, cardComposer,
                                0, 28
                            )
                            cardComposer.P()
                        } else {
                            cardComposer.X(-521052258)
                            val buttonShape = l1.g_2.c(m4.h_2.x(25f))
                            val buttonColors = z1.h_2.a.b(
                                t3.a_2.a(2131099848, cardComposer, 6), 0L, 0L, t1_2.b.i(), cardComposer,
                                (z1.h_2.o shl 12) or 0xc00, 6
                            )
                            // The button is enabled only once every field is filled in.
                            val fieldsFilled = tcNoText.length > 0 && birthDate.length > 0 &&
                                driverLicenseIssueDate.length > 0
                            // length > 0 counts a string of spaces as filled; only empty strings
                            // keep the button disabled.
                            j_2.a(
                                onNextStepClick, h0.i(h0.h(Modifier, 0.0f, 1, null), m4.h_2.x(50f)), fieldsFilled,
                                buttonShape, buttonColors, null, null, null, null, ComposableSingletons.buttonContent,
                                cardComposer, 805306416, 480
                            )
                            cardComposer.P()
                        }
                    }
                    cardComposer.x()
                    if (n_2.O()) {
                        n_2.V()
                    }
                } else {
                    cardComposer.M()
                }
            }, restartComposer, 54) as (d1.f_2, k_2, Int) -> Unit,
            restartComposer,
            ((dirty shr 21) and 0xe) or 0x30000,
            8
        )
        if (n_2.O()) {
            n_2.V()
        }
    } else {
        restartComposer.M()
        resolvedModifier = modifier
    }
    // If l() returns null, no restart lambda is registered. The lambda calls the view again with
    // resolvedModifier, changed with bit 0 set, and the same defaults, so a defaulted modifier is
    // replaced again.
    val scope = restartComposer.l()
    if (scope != null) {
        scope.a { scopeComposer: k_2, _: Int ->
            DriverLicenceAnalyzeView(
                tcNoText,
                birthDate,
                driverLicenseIssueDate,
                showIcon,
                showProgress,
                onLicenseIssueDateClick,
                onNextStepClick,
                resolvedModifier,
                scopeComposer,
                h2_2.a(changed or 1),
                defaults
            )
        }
    }
}
