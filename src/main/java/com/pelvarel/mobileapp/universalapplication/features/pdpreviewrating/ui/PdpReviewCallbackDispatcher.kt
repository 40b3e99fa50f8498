/*
 * Acts as a single Function1 whose behaviour is chosen by an integer tag and one captured object,
 * so each caller builds it with a tag and whatever object that branch expects. Some branches
 * forward the argument to a callback or view model and return Unit, some set a semantics content
 * description, and others compute and return a value such as a store id, a facet key or display
 * text. Each branch casts p1 and capturedOne without checks, so a tag paired with the wrong types
 * throws ClassCastException.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.ui

import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.pelvarel.mobileapp.core.data.search.model.Facet
import com.pelvarel.mobileapp.core.database.entity.Store
import com.pelvarel.mobileapp.core.domain.plp.model.AEMProductsUi
import com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.pdpcallback.PdpCallBack
import com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel.ProductListViewModel
import com.pelvarel.mobileapp.universalapplication.features.storelocator.ui.MultiSelectionChooseStoreData
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeViewModel
import com.urbanairship.android.layout.util.ResourceUtils
import com.urbanairship.android.layout.view.ButtonLayoutView
import com.urbanairship.android.layout.view.ToggleLayoutView
import kotlin.jvm.internal.Ref
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

/**
 * arity only selects the branch in invoke; every call still takes exactly one argument.
 */
class PdpReviewCallbackDispatcher(
    val arity: Int,
    val capturedOne: Any,
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (arity) {
        0 -> run {
            val position = p1 as Int
            val callback = capturedOne as PdpCallBack
            // Both calls get the same position: snapshot selection first, then the recent-reviews
            // fetch.
            callback.snapShotSelected(position)
            // The compiled call hands the position over as it is, to a field typed (String) -> Unit.
            (callback.fetchRecentReviewsByProductId as (Any?) -> Unit)(position)
            Unit
        }

        1 -> run {
            val productListViewModel = capturedOne as ProductListViewModel
            productListViewModel.fetchPlpPromotions()
            Unit
        }

        2 -> run {
            val semanticsReceiver = p1 as SemanticsPropertyReceiver
            val launchedProduct = capturedOne as LaunchedProducts
            semanticsReceiver.contentDescription = launchedProduct.name
            Unit
        }

        3 -> run {
            val productsUi = p1 as AEMProductsUi?
            val productId = productsUi?.sku
            val productName = productsUi?.name
            // A null AEMProductsUi still invokes the callback, with null for both id and name.
            val navigateToPdp = capturedOne as (productId: String?, title: String?) -> Unit
            navigateToPdp(productId, productName)
            Unit
        }

        4 -> run {
            val storeIndex = p1 as Int
            val data = capturedOne as MultiSelectionChooseStoreData
            // An index outside stores throws IndexOutOfBoundsException; the store id is this
            // branch's return value, not Unit.
            val storeFromStores = data.stores[storeIndex] as com.pelvarel.mobileapp.core.domain.storelocator.model.StoreMapper
            storeFromStores.id
        }

        5 -> run {
            val semanticsReceiver = p1 as SemanticsPropertyReceiver
            val storeDetail = capturedOne as Store
            semanticsReceiver.contentDescription = storeDetail.name
            Unit
        }

        6 -> run {
            val granted = p1 as Boolean
            val storeModeViewModel = capturedOne as StoreModeViewModel
            storeModeViewModel.isCameraPermissionAllowed(granted)
            storeModeViewModel.setShowScannerAlertDialog(granted)
            Unit
        }

        7 -> run {
            val index = p1 as Int
            val facetsList = capturedOne as List<Facet>
            val facet = facetsList[index]
            // Null code or name become empty strings, so code "size", name "M" at index 2 gives
            // "size_M_2#" plus the identity hash, and nulls give "__2#" plus the hash; equal
            // facets that are distinct objects still get different strings.
            val code = facet.code.orEmpty()
            val name = facet.name.orEmpty()
            "${code}_${name}_$index#${System.identityHashCode(facet)}"
        }

        9 -> run {
            val textId = p1 as Int?
            val view = capturedOne as ToggleLayoutView
            // textId may be null and is passed on unchanged together with the view's context.
            ResourceUtils.a(textId, view.context)
        }

        10 -> run {
            val textId = p1 as Int?
            val view = capturedOne as ButtonLayoutView
            ResourceUtils.a(textId, view.context)
        }

        11 -> run {
            val value = p1
            // The identity check lets a collection that contains itself print "(this Collection)"
            // instead of recursing in toString; null prints as "null".
            if (value === capturedOne) "(this Collection)" else value.toString()
        }

        12 -> run {
            val entry = p1 as Map.Entry<*, *>
            val key = entry.key
            // Key and value are each compared by identity with the captured map, so an entry whose
            // value is the map itself prints as "k=(this Map)".
            val value = entry.value
            "${if (key === capturedOne) "(this Map)" else key.toString()}=${value.let { if (it === capturedOne) "(this Map)" else it.toString() }}"
        }

        13 -> run {
            val value = p1 as KTypeProjection
            // Null variance is a star projection; INVARIANT prints the bare type, while IN and OUT
            // prefix it with "in " or "out ".
            when (value.variance) {
                null -> "*"
                KVariance.INVARIANT -> value.type.toString()
                KVariance.IN -> "in ${value.type}"
                KVariance.OUT -> "out ${value.type}"
            }
        }

        else -> run {
            // The shared flag lets one null through as false: for [a, null, b, null] the results
            // are true, false, true, true, because the flag stays set after the first null.
            val seenNull = capturedOne as Ref.BooleanRef
            val nextValue = p1
            nextValue !== null || seenNull.element || run {
                seenNull.element = true
                false
            }
        }
    }
}
