/*
 * Implements many composable callbacks as one Function2<Composer, Int, Any?> class. caseId selects
 * which composable invoke calls, and param carries the single value that composable needs.
 * changedFlags carries either the caller's change bits or, in some cases, an extra Int argument.
 * Most cases cast param, call the composable again with the given composer and flags derived
 * through updateChangedFlags, and return Unit. Cases 6 to 9 hand off to helper functions and
 * return whatever those return, while case 13 is the only branch that builds its UI inline, as a
 * filter label. A param of the wrong type for the chosen case throws ClassCastException.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.pelvarel.mobileapp.core.data.bag.model.addtobag.response.CartItem
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.SavedShippingAddressResponse
import com.pelvarel.mobileapp.core.data.enrollment.callback.EnrollmentEmailCallBack
import com.pelvarel.mobileapp.core.data.filter.model.FilterType
import com.pelvarel.mobileapp.core.data.search.model.Facet
import com.pelvarel.mobileapp.core.data.search.model.ReviewRating
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.domain.plp.model.AEMProductsUi
import com.pelvarel.mobileapp.core.domain.plp.model.ProductsUi
import com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts
import com.pelvarel.mobileapp.core.domain.storemode.model.StoreModeProductData
import com.pelvarel.mobileapp.universalapplication.common.appendCount
import com.pelvarel.mobileapp.universalapplication.common.BackgroundSpacer
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens.SessionInfo
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens.SessionInfoCard
import com.pelvarel.mobileapp.universalapplication.features.bag.ui.GiftCardDetails
import com.pelvarel.mobileapp.universalapplication.features.bag.ui.RemovePromoCodeView
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.RemovePromoCodeBagViewModel
import com.pelvarel.mobileapp.universalapplication.features.changepassword.state.ChangePasswordState
import com.pelvarel.mobileapp.universalapplication.features.changepassword.ui.HandleApiFailure
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.ui.showAddAddressFailureComposable
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.ui.recomposeAddAddressFailureDialog
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.ShippingAddressViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.AddressVerificationViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.addedGiftCardViewLambda
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.pickuppersonui.invokeRequiredDocumentView
import com.pelvarel.mobileapp.universalapplication.features.enrollment.ui.CreateAccountTopBar
import com.pelvarel.mobileapp.universalapplication.features.pdp.state.ProductDetailsState
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.ProductDetailsErrorView
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.ProductPrices
import com.pelvarel.mobileapp.universalapplication.features.plp.ui.ProductPrice
import com.pelvarel.mobileapp.universalapplication.features.plp.ui.ProductRating
import com.pelvarel.mobileapp.universalapplication.features.plp.ui.ProductListScreenParam
import com.pelvarel.mobileapp.universalapplication.features.plp.ui.handleFilterChange
import com.pelvarel.mobileapp.universalapplication.features.releases.navigation.ReleasesEntryScreenParams
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.ReleasesEntryScreenContentParams
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.ReleasesEntryTitle
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.ReleasesEntryTopBar
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.ProductGender
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui.AddressDetailsSection
import com.pelvarel.mobileapp.universalapplication.features.search.state.SearchState
import com.pelvarel.mobileapp.universalapplication.features.search.ui.SearchErrorHandler
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.ProductInfo
import kotlin.jvm.internal.Ref

// Recompose and content lambdas for several composables; caseId selects the one that runs.
class ScreenContentLambda5 : Function2<Composer, Int, Any?> {
    /**
     * Serves as change bits in most cases, but in cases 1, 12, 13, 14, 15 and 19 it is passed on
     * as a plain Int argument alongside param.
     */
    val changedFlags: Int
    val caseId: Int
    val param: Any?

    constructor(changedFlags: Int, caseId: Int, param: Any?) {
        this.caseId = caseId
        this.param = param
        this.changedFlags = changedFlags
    }

    /**
     * Fixes caseId to 1 (BackgroundSpacer). The middle Int is not stored.
     */
    constructor(param: Modifier, ignored: Int, changedFlags: Int) {
        this.caseId = 1
        this.param = param
        this.changedFlags = changedFlags
    }

    /**
     * Fixes caseId to 19 (ProductGender). The last Int is not stored.
     */
    constructor(param: LaunchedProducts, changedFlags: Int, ignored: Int) {
        this.caseId = 19
        this.param = param
        this.changedFlags = changedFlags
    }

    /**
     * Same result as the first constructor with the arguments reordered. The third Int is not
     * stored.
     */
    constructor(param: Any?, changedFlags: Int, ignored: Int, caseId: Int) {
        this.caseId = caseId
        this.changedFlags = changedFlags
        this.param = param
    }

    /**
     * changed is the change mask for this call, and only cases 6 to 9 and 13 read it. The other
     * cases derive their flags from the stored changedFlags instead.
     */
    override fun invoke(composer: Composer, changed: Int): Any? {
        when (caseId) {
            0 -> {
                // OR-ing in 1 sets bit 0, which Compose treats as a forced recomposition of the
                // callee. For example, stored flags 6 become 7 before updateChangedFlags.
                iconWithSpacer(this.param as Int?, composer, updateChangedFlags(this.changedFlags or 1))
                return Unit
            }
            1 -> {
                // Here the flags argument is updateChangedFlags(1), and the stored changedFlags
                // travels as the trailing argument instead.
                BackgroundSpacer(this.param as Modifier, composer, updateChangedFlags(1), changedFlags)
                return Unit
            }
            2 -> {
                SessionInfoCard(this.param as SessionInfo, composer, updateChangedFlags(this.changedFlags or 1))
                return Unit
            }
            3 -> {
                GiftCardDetails(this.param as CartItem, composer, updateChangedFlags(this.changedFlags or 1))
                return Unit
            }
            4 -> {
                RemovePromoCodeView(
                    this.param as RemovePromoCodeBagViewModel,
                    composer,
                    updateChangedFlags(this.changedFlags or 1)
                )
                return Unit
            }
            5 -> {
                HandleApiFailure(this.param as ChangePasswordState, composer, updateChangedFlags(this.changedFlags or 1))
                return Unit
            }
            // Cases 6 to 9 pass the stored flags and the live changed mask to helper functions,
            // and the helper's return value becomes the result of invoke.
            6 -> return showAddAddressFailureComposable(
                this.param as ShippingAddressViewModel,
                this.changedFlags,
                composer,
                changed
            )
            7 -> return recomposeAddAddressFailureDialog(
                this.param as AddressVerificationViewModel,
                this.changedFlags,
                composer,
                changed
            )
            8 -> return addedGiftCardViewLambda(
                this.param as UpdateBagResponse,
                this.changedFlags,
                composer,
                changed
            )
            9 -> return invokeRequiredDocumentView(
                this.param as ColumnScope,
                this.changedFlags,
                composer,
                changed
            )
            10 -> {
                CreateAccountTopBar(this.param as EnrollmentEmailCallBack, composer, updateChangedFlags(changedFlags or 1))
                return Unit
            }
            11 -> {
                ProductDetailsErrorView(this.param as ProductDetailsState, composer, updateChangedFlags(this.changedFlags or 1))
                return Unit
            }
            12 -> {
                // ProductPrices receives changedFlags as its first argument, while its own flags
                // are fixed at 1.
                ProductPrices(
                    this.changedFlags,
                    this.param as AEMProductsUi,
                    composer,
                    updateChangedFlags(1)
                )
                return Unit
            }
            13 -> {
                // The label is emitted only when this call, given bit 0 of changed and whether the
                // two low bits differ from 2, returns true. Otherwise the outer else branch runs.
                if (composer.t(changed and 1, (changed and 3) != 2)) {
                    // param is a mutable reference, so the Facet read here is whatever the
                    // reference holds when this lambda runs, not when the lambda was created.
                    val brand = this.param as Ref.ObjectRef<Facet>

                    // A facet without a name shows no text.
                    if (brand.element.name == null) {
                        composer.R(-1615961818)
                        composer.L()
                    } else {
                        composer.R(-1615961817)
                        val str: String
                        val facet = brand.element
                        val type = FilterType.SIZE
                        // Size facets get the filter name appended: a facet named "M" with the
                        // SIZE code becomes "M " followed by FilterType.SIZE.filterName. All other
                        // facets show their name alone.
                        if (facet.code == type.code) {
                            str = facet.name + " " + type.filterName
                        } else {
                            str = facet.name ?: ""
                        }

                        // The displayed text is appendCount applied to changedFlags and the label,
                        // coloured with the filterLabel colour from the FLTheme palette.
                        TextKt.b(
                            appendCount(this.changedFlags, str), null, FLTheme.palette(composer).filterLabel,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            MaterialTheme.b(composer).k,
                            composer,
                            0,
                            0,
                            65530
                        )
                        composer.L()
                    }
                } else {
                    composer.J()
                }
                return Unit
            }
            14 -> {
                ProductPrice(
                    this.changedFlags,
                    this.param as ProductsUi,
                    composer,
                    updateChangedFlags(1)
                )
                return Unit
            }
            15 -> {
                // ProductRating gets fixed flags 7 rather than 1, with changedFlags passed as its
                // first argument.
                ProductRating(this.changedFlags, this.param as ReviewRating, composer, updateChangedFlags(7))
                return Unit
            }
            16 -> {
                handleFilterChange(this.param as ProductListScreenParam, composer, updateChangedFlags(this.changedFlags or 1))
                return Unit
            }
            17 -> {
                ReleasesEntryTitle(this.param as ReleasesEntryScreenContentParams, composer, updateChangedFlags(changedFlags or 1))
                return Unit
            }
            18 -> {
                ReleasesEntryTopBar(this.param as ReleasesEntryScreenParams, composer, updateChangedFlags(changedFlags or 1))
                return Unit
            }
            19 -> {
                // ProductGender takes param first and changedFlags second, which is the data the
                // dedicated caseId 19 constructor stores.
                ProductGender(
                    this.param as LaunchedProducts,
                    this.changedFlags,
                    composer,
                    updateChangedFlags(1)
                )
                return Unit
            }
            20 -> {
                AddressDetailsSection(
                    this.param as SavedShippingAddressResponse,
                    composer,
                    updateChangedFlags(this.changedFlags or 1)
                )
                return Unit
            }
            21 -> {
                SearchErrorHandler(this.param as SearchState, composer, updateChangedFlags(changedFlags or 1))
                return Unit
            }
            else -> {
                // Every caseId not matched above, including 22 and beyond, renders ProductInfo, so
                // param must then be a StoreModeProductData.
                ProductInfo(this.param as StoreModeProductData, composer, updateChangedFlags(changedFlags or 1))
                return Unit
            }
        }
    }
}
