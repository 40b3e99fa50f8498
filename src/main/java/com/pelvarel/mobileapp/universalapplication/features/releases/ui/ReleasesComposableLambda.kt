package com.pelvarel.mobileapp.universalapplication.features.releases.ui

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import com.pelvarel.mobileapp.core.common.StringExtensionsKt
import com.pelvarel.mobileapp.core.data.search.popularsearch.model.Suggestions
import com.pelvarel.mobileapp.core.designsystem.common.AppUiConfig
import com.pelvarel.mobileapp.core.designsystem.common.CommonComposableLocalKt
import com.pelvarel.mobileapp.core.designsystem.components.PelvaRelSubcomposeAsyncImageKt
import com.pelvarel.mobileapp.core.designsystem.extensions.AccessibilityExtensionsKt
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts
import kotlin.collections.CollectionsKt

/**
 * Which constructor is used decides what gets drawn. Variant 0 draws a launched product card
 * inside a ColumnScope, and variant 1 draws a suggestion chip label inside a RowScope. data holds
 * a LaunchedProducts or a List to match.
 */
class ReleasesComposableLambda : Function3<Any?, Composer?, Int?, Unit> {
    val variant: Int
    val index: Int
    val data: Any

    constructor(index: Int, data: LaunchedProducts) {
        variant = 0
        this.index = index
        this.data = data
    }

    /**
     * Here index is a position in data. It must be inside the list bounds and point at a
     * Suggestions element, or invoke throws.
     */
    constructor(data: List<*>, index: Int) {
        variant = 1
        this.data = data
        this.index = index
    }

    /**
     * p2 and p3 must not be null, because the !! checks throw NullPointerException.
     */
    override fun invoke(p1: Any?, p2: Composer?, p3: Int?) {
        val baseModifier = Modifier.Companion.a
        when (variant) {
            0 -> {
                p1 as ColumnScope
                // The second argument is false only when bit 16 of p3 is set and bit 1 is clear.
                // For example, p3 = 16 gives false, while p3 = 17 or p3 = 0 gives true. When the
                // call returns false, nothing is drawn and app.result.J() runs instead.
                if (p2!!.t((p3!! and 1), ((p3 and 17) != 16))) {
                    // Column holding the product image, name, gender and price
                    val fillModifier = SizeKt.d(baseModifier, 1.0f)
                    // Every side of the card uses contentPadding, so the inset is the same on all
                    // four sides.
                    val topPadding = FLTheme.getDimensions(p2).contentPadding
                    val bottomPadding = FLTheme.getDimensions(p2).contentPadding
                    val paddedModifier = PaddingKt.i(
                        fillModifier,
                        FLTheme.getDimensions(p2).contentPadding,
                        topPadding,
                        FLTheme.getDimensions(p2).contentPadding,
                        bottomPadding
                    )
                    val columnPolicy = ColumnKt.a(
                        Arrangement.i(FLTheme.getDimensions(p2).itemSpacing, Alignment.Companion.j),
                        Alignment.Companion.m,
                        p2,
                        48
                    )
                    val columnKeyHash = app.result.M()
                    val columnLocals = p2.r()
                    val columnModifier = ComposedModifierKt.d(p2, paddedModifier)
                    val nodeFactory = ComposeUiNode.Companion.b
                    // If p2.l() returns null, ComposablesKt.b() runs and then a
                    // NullPointerException is always thrown.
                    if (p2.l() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    app.result.G()
                    if (p2.h()) {
                        app.result.I(nodeFactory)
                    } else {
                        p2.s()
                    }
                    val setMeasurePolicy = ComposeUiNode.Companion.g
                    Updater.b(p2, columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.Companion.f
                    Updater.b(p2, columnLocals, setLocals)
                    val setKeyHash = ComposeUiNode.Companion.j
                    // The key hash is written on the first insertion. It is also written whenever
                    // app.result.B() differs from columnKeyHash.
                    if (p2.h() || app.result.B() != columnKeyHash) {
                        unnamed.d.A(columnKeyHash, p2, columnKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.Companion.d
                    Updater.b(p2, columnModifier, setModifier)

                    // Image box with a clipped gradient background
                    val imageBoxModifier = SizeKt.f(SizeKt.h(baseModifier, FLTheme.getDimensions(p2).productImageHeight), 1.0f)
                    val shape: RoundedCornerShape
                    // The alternate layout uses largeCornerRadius and the default layout uses
                    // cornerRadius. All other shape arguments are the same in both branches.
                    if ((p2.n(CommonComposableLocalKt.LocalAppUiConfig) as AppUiConfig).isAlternateLayout) {
                        app.result.R(-316372146)
                        shape = RoundedCornerShapeKt.b(0.0f, 0.0f, FLTheme.getDimensions(p2).largeCornerRadius, 11)
                        app.result.L()
                    } else {
                        app.result.R(-316241233)
                        shape = RoundedCornerShapeKt.b(0.0f, 0.0f, FLTheme.getDimensions(p2).cornerRadius, 11)
                        app.result.L()
                    }
                    val clippedModifier = ClipKt.a(imageBoxModifier, shape)
                    // The array gets exactly two colors, gradientStart first and gradientEnd
                    // second, so it holds no null entries when it is passed on.
                    val colors = arrayOfNulls<Color>(2)
                    val startColor = FLTheme.getColors(p2).gradientStart
                    colors[0] = Color(startColor)
                    val endColor = FLTheme.getColors(p2).gradientEnd
                    colors[1] = Color(endColor)
                    val backgroundModifier = BackgroundKt.a(clippedModifier, Brush.Companion.a(CollectionsKt.T(colors)))
                    val boxPolicy = BoxKt.d(Alignment.Companion.e, false)
                    val boxKeyHash = app.result.M()
                    val boxLocals = p2.r()
                    val boxModifier = ComposedModifierKt.d(p2, backgroundModifier)
                    // The image box repeats the column's null check and node set-up.
                    if (p2.l() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    app.result.G()
                    if (p2.h()) {
                        app.result.I(nodeFactory)
                    } else {
                        p2.s()
                    }
                    Updater.b(p2, boxPolicy, setMeasurePolicy)
                    Updater.b(p2, boxLocals, setLocals)
                    if (p2.h() || app.result.B() != boxKeyHash) {
                        unnamed.d.A(boxKeyHash, p2, boxKeyHash, setKeyHash)
                    }
                    Updater.b(p2, boxModifier, setModifier)
                    // Each image gets an accessibility id that includes its index, so index 2
                    // gives "launched_product_image 2".
                    val imageModifier = AccessibilityExtensionsKt.withAccessibilityId(
                        BoxScopeInstance.a.j(PaddingKt.h(baseModifier, 0.0f, 0.0f, 3)),
                        "launched_product_image $index"
                    )
                    // Only the first constructor sets variant 0, and it always stores a
                    // LaunchedProducts, so this cast holds.
                    val product = data as LaunchedProducts
                    PelvaRelSubcomposeAsyncImageKt.PelvaRelSubcomposeAsyncImage(
                        product.productImage, imageModifier, null, null, null,
                        null, null, null, null, null, null, p2, 0, 0, 4092
                    )
                    // This call follows the image box content. The matching call after the price
                    // follows the column content.
                    p2.v()

                    // The name, gender and price each get the item index together with their own
                    // id prefix.
                    val nameModifier = com.adobe.marketing.mobile.a.g(
                        index, SizeKt.w(SizeKt.f(baseModifier, 1.0f), null, 3),
                        "launched_product_name "
                    )
                    val productName = product.product
                    val nameStyle = FLTheme.getTypography(p2).bodyTextLMedium
                    TextKt.b(
                        productName, nameModifier, FLTheme.getColors(p2).primaryText, 0L, null, null, null, 0L, null, null, 0L, 2,
                        false, 3, 0, null, nameStyle, p2, 0, 3120, 55288
                    )
                    val genderModifier = com.adobe.marketing.mobile.a.g(
                        index, SizeKt.y(baseModifier, null, 3),
                        "launched_product_gender "
                    )
                    val gender = product.gender
                    val genderStyle = FLTheme.getTypography(p2).bodyTextSMedium
                    TextKt.b(
                        gender, genderModifier, FLTheme.getColors(p2).secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, genderStyle, p2, 0, 0, 65528
                    )
                    // The column's itemSpacing arrangement already spaces every child, and this
                    // spacer adds extra space between gender and price only.
                    SpacerKt.a(p2, SizeKt.q(baseModifier, FLTheme.getDimensions(p2).itemSpacing))
                    val priceModifier = com.adobe.marketing.mobile.a.g(
                        index, SizeKt.y(baseModifier, null, 3),
                        "launched_product_price "
                    )
                    val price = product.price
                    val priceStyle = FLTheme.getTypography(p2).bodyTextSMedium
                    TextKt.b(
                        price, priceModifier, FLTheme.getColors(p2).primaryText, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, priceStyle, p2, 0, 0, 65528
                    )
                    p2.v()
                    return
                }
                app.result.J()
            }
            else -> {
                p1 as RowScope
                if (p2!!.t((p3!! and 1), ((p3 and 17) != 16))) {
                    // The suggestion text is title-cased before display. A null or wrong-typed
                    // element makes the cast throw.
                    val text = StringExtensionsKt.toTitleCase(((data as List<*>)[index] as Suggestions).suggestion)
                    val style = FLTheme.getTypography(p2).bodyTextS
                    val color = FLTheme.getColors(p2).chipText
                    TextKt.b(
                        text,
                        PaddingKt.g(SizeKt.z(baseModifier, 3), FLTheme.getDimensions(p2).chipPadding, FLTheme.getDimensions(p2).contentPadding),
                        color, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, style, p2, 0, 3120, 55288
                    )
                    return
                }
                app.result.J()
            }
        }
    }
}
