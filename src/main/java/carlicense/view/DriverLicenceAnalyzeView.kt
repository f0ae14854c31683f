package carlicense.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.text.font.FontWeight
import components.ClickableTextField
import components.InputTextField
import androidx.compose.ui.unit.TextUnitKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.foundation.ImageKt
import z1.a1_2
import androidx.compose.material3.TextKt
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
    composer: Composer,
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
        if (ComposerKt.O()) {
            ComposerKt.W(
                -1697545311, dirty, -1,
                "com.example.app.features.car.reservation.otp.view.DriverLicenceAnalyzeView (DriverLicenceAnalyzeView.kt:37)"
            )
        }
        val borderWidth = androidx.compose.ui.unit.Dp.x(1f)
        val borderColor: Long
        // The verified border color id is reused for the header check tint. The other id is reused
        // for the progress indicator and the button. Each branch passes its own key to X and
        // closes with P.
        if (showIcon) {
            restartComposer.X(1667927485)
            borderColor = androidx.compose.ui.res.ColorResources_androidKt.a(2131099876, restartComposer, 6)
            restartComposer.P()
        } else {
            restartComposer.X(1668000862)
            borderColor = androidx.compose.ui.res.ColorResources_androidKt.a(2131099848, restartComposer, 6)
            restartComposer.P()
        }
        val border = androidx.compose.foundation.BorderStrokeKt.a(borderWidth, borderColor)
        val shape = androidx.compose.foundation.shape.RoundedCornerShapeKt.c(androidx.compose.ui.unit.Dp.x(8f))
        val cardDefaults = androidx.compose.material3.CardDefaults.a
        val containerColor: Long
        if (showIcon) {
            restartComposer.X(1668208407)
            containerColor = androidx.compose.ui.res.ColorResources_androidKt.a(2131099882, restartComposer, 6)
            restartComposer.P()
        } else {
            restartComposer.X(1668287860)
            containerColor = androidx.compose.ui.res.ColorResources_androidKt.a(2131099828, restartComposer, 6)
            restartComposer.P()
        }
        // ((dirty shr 21) and 0xe) moves the modifier slot from bits 22-23 down to bits 1-2. In
        // the default case 0xc00000 becomes 6, so the flags come to 0x30006.
        z1.n_2.a(
            resolvedModifier,
            shape,
            cardDefaults.b(containerColor, 0L, 0L, 0L, restartComposer, androidx.compose.material3.CardDefaults.b shl 12, 14),
            null,
            border,
            androidx.compose.runtime.internal.ComposableLambdaKt.d(262675055, true, { _: androidx.compose.foundation.layout.ColumnScope, cardComposer: Composer, cardChanged: Int ->
                if (cardComposer.p((cardChanged and 0x11) != 16, cardChanged and 1)) {
                    if (ComposerKt.O()) {
                        ComposerKt.W(
                            262675055, cardChanged, -1,
                            "com.example.app.features.car.reservation.otp.view.DriverLicenceAnalyzeView.<anonymous> (DriverLicenceAnalyzeView.kt:57)"
                        )
                    }
                    // Padding is 10 on one side and 15 on the other three.
                    val columnPadding = PaddingKt.l(
                        Modifier,
                        androidx.compose.ui.unit.Dp.x(15f),
                        androidx.compose.ui.unit.Dp.x(10f),
                        androidx.compose.ui.unit.Dp.x(15f),
                        androidx.compose.ui.unit.Dp.x(15f)
                    )
                    val alignment = androidx.compose.ui.Alignment.a

                    // Column holding the whole form.
                    val columnMeasurePolicy =
                        androidx.compose.foundation.layout.ColumnKt.a(Arrangement.f(), alignment.k(), cardComposer, 0)
                    val columnKeyHash = androidx.compose.runtime.ComposablesKt.a(cardComposer, 0)
                    val columnLocals = cardComposer.t()
                    val columnModifier = androidx.compose.ui.c_2.e(cardComposer, columnPadding)
                    val columnFactory = ComposeUiNode.Constructor
                    if (cardComposer.k() == null) {
                        androidx.compose.runtime.ComposablesKt.c()
                    }
                    cardComposer.K()
                    if (cardComposer.f()) {
                        cardComposer.i(columnFactory)
                    } else {
                        cardComposer.u()
                    }
                    val columnUpdater = Updater.a(cardComposer)
                    Updater.c(columnUpdater, columnMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater.c(columnUpdater, columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    val setColumnKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (columnUpdater.f() || columnUpdater.E() != columnKeyHash) {
                        columnUpdater.v(columnKeyHash)
                        columnUpdater.q(columnKeyHash, setColumnKeyHash)
                    }
                    Updater.c(columnUpdater, columnModifier, ComposeUiNode.SetModifier)
                    val columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.a

                    // Header row: title and, once verified, a check icon.
                    val rowArrangement = Arrangement.d()
                    val rowAlignment = alignment.i()
                    // Header row: the title, followed by a check icon once verified.
                    val rowModifier = SizeKt.h(Modifier, 0.0f, 1, null)
                    val rowMeasurePolicy = RowKt.b(rowArrangement, rowAlignment, cardComposer, 54)
                    val rowKeyHash = androidx.compose.runtime.ComposablesKt.a(cardComposer, 0)
                    val rowLocals = cardComposer.t()
                    val materializedRowModifier = androidx.compose.ui.c_2.e(cardComposer, rowModifier)
                    val rowFactory = ComposeUiNode.Constructor
                    if (cardComposer.k() == null) {
                        androidx.compose.runtime.ComposablesKt.c()
                    }
                    cardComposer.K()
                    if (cardComposer.f()) {
                        cardComposer.i(rowFactory)
                    } else {
                        cardComposer.u()
                    }
                    val rowUpdater = Updater.a(cardComposer)
                    Updater.c(rowUpdater, rowMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater.c(rowUpdater, rowLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    val setRowKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (rowUpdater.f() || rowUpdater.E() != rowKeyHash) {
                        rowUpdater.v(rowKeyHash)
                        rowUpdater.q(rowKeyHash, setRowKeyHash)
                    }
                    Updater.c(rowUpdater, materializedRowModifier, ComposeUiNode.SetModifier)
                    val rowScope = androidx.compose.foundation.layout.RowScopeInstance.a
                    val title = androidx.compose.ui.res.StringResources_androidKt.a(2132017783, cardComposer, 6)
                    val titleSize = TextUnitKt.h(androidx.compose.ui.res.PrimitiveResources_androidKt.a(2131166237, cardComposer, 6))
                    val titleWeight = FontWeight.b.j()
                    TextKt.b(
                        title, rowScope.a(Modifier, 1.0f, false), 0L, titleSize, null, titleWeight, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, cardComposer, 196608, 0, 131028
                    )
                    // Both branches call X with their own key and share the P() after them, so
                    // every branch needs exactly one X.
                    if (showIcon) {
                        cardComposer.X(1559242597)
                        val checkIcon = v1.c_2.a(androidx.compose.material.icons.Icons.a.a())
                        val checkTint = ColorFilter.a_2.b(ColorFilter.b, androidx.compose.ui.res.ColorResources_androidKt.a(2131099876, cardComposer, 6), 0, 2, null)
                        ImageKt.b(
                            checkIcon, null, SizeKt.p(Modifier, androidx.compose.ui.unit.Dp.x(20f)), null, null, 0.0f, checkTint,
                            cardComposer, 432, 56
                        )
                    } else {
                        cardComposer.X(1556443917)
                    }
                    cardComposer.P()
                    // Closes the header row. The x() near the end closes the column.
                    cardComposer.x()

                    // Fields are separated by 8, and the note text below them by 15 on each side.
                    androidx.compose.foundation.layout.SpacerKt.a(SizeKt.i(Modifier, androidx.compose.ui.unit.Dp.x(8f)), cardComposer, 6)
                    val tcNoLabel = androidx.compose.ui.res.StringResources_androidKt.a(2132020382, cardComposer, 6)
                    // The change lambda discards input, so the shown number changes only when the
                    // caller passes a new tcNoText.
                    InputTextField(
                        tcNoText, { _: String -> }, null, null, null, null, false, 0.0f, 0, false, null, null, null,
                        tcNoLabel, 0L, 0L, 0L, 0L, 0L, null, null, cardComposer, 1572912, 0, 0, 2088892
                    )
                    androidx.compose.foundation.layout.SpacerKt.a(SizeKt.i(Modifier, androidx.compose.ui.unit.Dp.x(8f)), cardComposer, 6)
                    ClickableTextField(
                        birthDate, androidx.compose.ui.res.StringResources_androidKt.a(2132018207, cardComposer, 6), null, null, 0.0f, false, null, {}, null,
                        0L, 0L, cardComposer, 12779520, 0, 1884
                    )
                    androidx.compose.foundation.layout.SpacerKt.a(SizeKt.i(Modifier, androidx.compose.ui.unit.Dp.x(8f)), cardComposer, 6)
                    val issueDateLabel = androidx.compose.ui.res.StringResources_androidKt.a(2132018210, cardComposer, 6)
                    // Only this field takes a click handler and the trailing icon from
                    // ComposableSingletons.
                    ClickableTextField(
                        driverLicenseIssueDate, issueDateLabel, null, null, 0.0f, !showIcon, null,
                        onLicenseIssueDateClick, ComposableSingletons.iconContent, 0L, 0L, cardComposer, 100663296,
                        0, 1628
                    )
                    androidx.compose.foundation.layout.SpacerKt.a(SizeKt.i(Modifier, androidx.compose.ui.unit.Dp.x(15f)), cardComposer, 6)
                    TextKt.b(
                        androidx.compose.ui.res.StringResources_androidKt.a(2132017782, cardComposer, 6), null, 0L,
                        TextUnitKt.h(androidx.compose.ui.res.PrimitiveResources_androidKt.a(2131166233, cardComposer, 6)), null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, cardComposer, 0, 0, 131062
                    )
                    androidx.compose.foundation.layout.SpacerKt.a(SizeKt.i(Modifier, androidx.compose.ui.unit.Dp.x(15f)), cardComposer, 6)
                    // Once verified, nothing follows the note. Before that, the progress indicator
                    // takes the button's place while showProgress is true.
                    if (!showIcon) {
                        if (showProgress) {
                            cardComposer.X(-521338853)
                            val progressColor = androidx.compose.ui.res.ColorResources_androidKt.a(2131099848, cardComposer, 6)
                            a1_2.a(
                                columnScope.c(Modifier, alignment.g()), progressColor, 0.0f, 0L, 0, cardComposer,
                                0, 28
                            )
                            cardComposer.P()
                        } else {
                            cardComposer.X(-521052258)
                            val buttonShape = androidx.compose.foundation.shape.RoundedCornerShapeKt.c(androidx.compose.ui.unit.Dp.x(25f))
                            val buttonColors = androidx.compose.material3.ButtonDefaults.a.b(
                                androidx.compose.ui.res.ColorResources_androidKt.a(2131099848, cardComposer, 6), 0L, 0L, Color.b.i(), cardComposer,
                                (androidx.compose.material3.ButtonDefaults.o shl 12) or 0xc00, 6
                            )
                            // The button is enabled only once every field is filled in.
                            val fieldsFilled = tcNoText.length > 0 && birthDate.length > 0 &&
                                driverLicenseIssueDate.length > 0
                            // length > 0 counts a string of spaces as filled; only empty strings
                            // keep the button disabled.
                            j_2.a(
                                onNextStepClick, SizeKt.i(SizeKt.h(Modifier, 0.0f, 1, null), androidx.compose.ui.unit.Dp.x(50f)), fieldsFilled,
                                buttonShape, buttonColors, null, null, null, null, ComposableSingletons.buttonContent,
                                cardComposer, 805306416, 480
                            )
                            cardComposer.P()
                        }
                    }
                    cardComposer.x()
                    if (ComposerKt.O()) {
                        ComposerKt.V()
                    }
                } else {
                    cardComposer.M()
                }
            }, restartComposer, 54) as (androidx.compose.foundation.layout.ColumnScope, Composer, Int) -> Unit,
            restartComposer,
            ((dirty shr 21) and 0xe) or 0x30000,
            8
        )
        if (ComposerKt.O()) {
            ComposerKt.V()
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
        scope.a { scopeComposer: Composer, _: Int ->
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
                RecomposeScopeImplKt.a(changed or 1),
                defaults
            )
        }
    }
}
