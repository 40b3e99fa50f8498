// The serialization cases reach into kotlinx.serialization internals
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package com.pelvarel.mobileapp.universalapplication.features.releases.ui

import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.ui.PdpReviewCallbackDispatcher
import com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel.ProductListViewModel
import com.pelvarel.mobileapp.universalapplication.features.releases.callback.SubmitEntryCallback
import com.pelvarel.mobileapp.universalapplication.features.search.viewmodel.SearchViewModel
import com.pelvarel.mobileapp.universalapplication.features.shop.model.ShopSubCategoriesCallBacks
import com.pelvarel.mobileapp.universalapplication.features.splash.navigation.SplashNavigationAction
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeMainViewModel
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeViewModel
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodelextension.showStoreModeExitPopup
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodelextension.storeModeNotificationClicked
import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.viewmodel.BottomNavigationViewModel
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.withContext
import kotlinx.serialization.internal.hashCodeImpl
import kotlin.jvm.functions.Function0

/**
 * Carries an int selector and an untyped target, and is used as a no-argument function whose
 * behaviour is chosen by the selector.
 */
class DispatchingAction(val index: Int, val target: Any) :
    Function0<Any?> {
    /**
     * The index picks a branch, and each branch casts target to the type that branch needs, so a
     * mismatched index and target pair only fails with ClassCastException when invoke runs, not
     * when the object is built.
     */
    override fun invoke(): Any? {
        return when(index) {
            0 -> {
                (target as SubmitEntryCallback).navigateReleasesScreen()
                // The when is the return value, so each side-effect branch ends in Unit and
                // returns Unit rather than whatever the call before it returns.
                Unit
            }
            1 -> {
                (target as ProductListViewModel).dependencies.listener.onAction()
                Unit
            }
            2 -> {
                (target as SearchViewModel).clearRecentSearch()
                Unit
            }
            3 -> {
                (target as ShopSubCategoriesCallBacks).navigateToSearchGraph()
                Unit
            }
            4 -> {
                val viewModel = target as StoreModeViewModel
                viewModel.saveStoreModeInitialLaunch()
                Unit
            }
            5 -> {
                val viewModel = target as StoreModeMainViewModel
                // Both calls pass false and run in this order: the notification flag is cleared
                // before the exit popup is hidden.
                viewModel.storeModeNotificationClicked(false)
                viewModel.showStoreModeExitPopup(false)
                Unit
            }
            6 -> {
                val viewModel = target as BottomNavigationViewModel
                viewModel.showTooltip()
                Unit
            }
            7 -> {
                val action = target as SplashNavigationAction
                action.invoke()
                Unit
            }
            // Returns a fresh iterator over the array whatever its element type; an empty array
            // gives an iterator whose hasNext is false at once.
            8 -> (target as Array<*>).iterator()
            // Hands the target back unchanged, with no cast.
            9 -> target
            10 -> {
                val serializer = target as PolymorphicSerializer<*>
                // Builds an OPEN polymorphic descriptor whose elements come from the builder,
                // which is given selector 15 and this serializer; withContext then ties the
                // descriptor to the serializer's base class.
                buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic", PolymorphicKind.OPEN,
                    builder = PdpReviewCallbackDispatcher(15, serializer)
                ).withContext(serializer.baseClass)
            }
            else -> {
                // Every index not matched above, including negative ones, ends here and needs a
                // SerialDescriptorImpl; the hash is computed from the descriptor together with its
                // type parameter descriptors.
                val descriptor = target as SerialDescriptorImpl
                descriptor.hashCodeImpl(descriptor.typeParametersDescriptors)
            }
        }
    }
}
