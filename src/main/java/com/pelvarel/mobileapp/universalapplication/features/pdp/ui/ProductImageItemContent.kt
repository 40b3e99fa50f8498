package com.pelvarel.mobileapp.universalapplication.features.pdp.ui

import android.content.Context

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import com.pelvarel.mobileapp.core.designsystem.extensions.setUpAccessibility
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.domain.pdp.model.ProductDetails

import unnamed.ComposeUtils

/**
 * Renders one page of the image list: an outer column, a box that carries the accessibility
 * description, a sized background column, and the zoomable image. images must not be empty,
 * because the index is reduced modulo its size.
 */
class ProductImageItemContent(
    val images: List<String>,
    val details: ProductDetails,
    val imageWidth: Int,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(
        item: LazyItemScope,
        index: Int,
        composer: Composer,
        param: Int,
    ) {
        var flags = param
        // When the caller has not settled the index bits (48), index is compared with its stored
        // value: 32 means changed and 16 means unchanged.
        if ((flags and 48) == 0) {
            flags = flags or if (composer.f(index)) 32 else 16
        }
        // The body is skipped only when neither the force bit nor the index bits report a change.
        // When skipped, the else branch keeps the previous content.
        if (composer.t(flags and 1, (flags and 145) != 144)) {
            // Items wrap around, so the position is taken modulo the image count.
            val position = index % images.size

            // Outer column node.
            val outerPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
            // Every node below is emitted in the same order. First read the key hash and locals,
            // then materialize the modifier, start the node, and create or reuse it. Last, set the
            // measure policy, locals, key hash and modifier.
            val outerKeyHash = composer.M()
            val outerLocals = composer.r()
            val outerModifier = ComposedModifierKt.d(composer, Modifier)
            val constructor = ComposeUiNode.Companion.b
            // Emission needs an applier; without one this throws.
            if (composer.l() == null) {
                ComposablesKt.b()
                throw NullPointerException()
            }
            composer.G()
            if (composer.h()) {
                composer.I(constructor)
            } else {
                composer.s()
            }
            // These setter references are kept and reused for the three nested nodes below.
            val setMeasurePolicy = ComposeUiNode.Companion.g
            Updater.b(composer, outerPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.Companion.f
            Updater.b(composer, outerLocals, setLocals)
            val setKeyHash = ComposeUiNode.Companion.j
            if (composer.h() || composer.B() != outerKeyHash) {
                ComposeUtils.invokeComposable(outerKeyHash, composer, outerKeyHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.Companion.d
            Updater.b(composer, outerModifier, setModifier)

            // Box node carrying the accessibility description of the image.
            val context = composer.n(AndroidCompositionLocals_androidKt.b) as Context
            // position + 1 gives a one-based place. With 4 images, index 9 is announced as item 2
            // of 4.
            val accessibleModifier =
                ClipKt.b(SizeKt.f(Modifier, 1.0f))
                    .setUpAccessibility(
                        position = position + 1,
                        totalItems = images.size,
                        productName = details.model.name,
                        lineOfProduct = 5,
                        context = context,
                    )
            val boxPolicy = BoxKt.d(Alignment.Companion.h, false)
            val boxKeyHash = composer.M()
            val boxLocals = composer.r()
            val boxModifier = ComposedModifierKt.d(composer, accessibleModifier)
            if (composer.l() == null) {
                ComposablesKt.b()
                throw NullPointerException()
            }
            composer.G()
            if (composer.h()) {
                composer.I(constructor)
            } else {
                composer.s()
            }
            Updater.b(composer, boxPolicy, setMeasurePolicy)
            Updater.b(composer, boxLocals, setLocals)
            if (composer.h() || composer.B() != boxKeyHash) {
                ComposeUtils.invokeComposable(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            Updater.b(composer, boxModifier, setModifier)

            // Column node with the image background and padding.
            val backgroundModifier =
                PaddingKt.f(
                    BackgroundKt.b(
                        SizeKt.h(SizeKt.u(Modifier, imageWidth.toFloat()), FLTheme.dimens(composer).imageHeight),
                        FLTheme.palette(composer).imageBackground,
                        RectangleShapeKt.a,
                    ),
                    FLTheme.dimens(composer).imagePadding,
                )
            // Size and background come before padding in the chain, so the imagePadding band is
            // also filled with imageBackground. The same arrangement and alignment are reused for
            // the image column.
            val arrangement = Arrangement.e
            val horizontalAlignment = Alignment.Companion.n
            val backgroundPolicy = ColumnKt.a(arrangement, horizontalAlignment, composer, 54)
            val backgroundKeyHash = composer.M()
            val backgroundLocals = composer.r()
            val backgroundNodeModifier = ComposedModifierKt.d(composer, backgroundModifier)
            if (composer.l() == null) {
                ComposablesKt.b()
                throw NullPointerException()
            }
            composer.G()
            if (composer.h()) {
                composer.I(constructor)
            } else {
                composer.s()
            }
            Updater.b(composer, backgroundPolicy, setMeasurePolicy)
            Updater.b(composer, backgroundLocals, setLocals)
            if (composer.h() || composer.B() != backgroundKeyHash) {
                ComposeUtils.invokeComposable(backgroundKeyHash, composer, backgroundKeyHash, setKeyHash)
            }
            Updater.b(composer, backgroundNodeModifier, setModifier)

            // Column node holding the image itself.
            val imageModifier = com.adobe.marketing.mobile.a.g(position, SizeKt.d(Modifier, 1.0f), "product_image ")
            val imagePolicy = ColumnKt.a(arrangement, horizontalAlignment, composer, 54)
            val imageKeyHash = composer.M()
            val imageLocals = composer.r()
            val imageNodeModifier = ComposedModifierKt.d(composer, imageModifier)
            if (composer.l() == null) {
                ComposablesKt.b()
                throw NullPointerException()
            }
            composer.G()
            if (composer.h()) {
                composer.I(constructor)
            } else {
                composer.s()
            }
            Updater.b(composer, imagePolicy, setMeasurePolicy)
            Updater.b(composer, imageLocals, setLocals)
            if (composer.h() || composer.B() != imageKeyHash) {
                ComposeUtils.invokeComposable(imageKeyHash, composer, imageKeyHash, setKeyHash)
            }
            Updater.b(composer, imageNodeModifier, setModifier)
            // Uses images[position] rather than images[index], so wrapped indices stay in range.
            ZoomableProductImage(images[position], composer, 0)
            // The four v calls close the image column, the background column, the box and the
            // outer column, innermost first.
            composer.v()
            composer.v()
            composer.v()
            composer.v()
        } else {
            composer.J()
        }
    }
}
