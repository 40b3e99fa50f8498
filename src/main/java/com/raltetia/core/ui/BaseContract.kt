/*
 * Defines the closed set of events a UI layer reports for placements, offer navigation, responses,
 * URLs and layout loading. Because Event is sealed, a when over it can be exhaustive; data-free
 * events are singletons and the rest compare by value.
 */
package com.raltetia.core.ui

class BaseContract {
    sealed interface Event {
        object PlacementReady : Event
        object DismissSelection : Event
        object PlacementInteractive : Event
        object CloseSelection : Event
        object LayoutLoaded : Event
        object FirstUserInteraction : Event

        data class FirstOfferLoaded(val viewableItems: Int) : Event
        data class NextOfferLoaded(val offerId: Int, val viewableItems: Int) : Event
        data class NextOfferProgressed(val offerId: Int, val viewableItems: Int) : Event
        /**
         * NoMoreOffers is a plain class, so each instance is distinct and two NoMoreOffers()
         * values are never equal.
         */
        class NoMoreOffers : Event

        data class CaptureAttributes(val attributes: Map<String, String>) : Event
        data class UiException(val throwable: Throwable) : Event
        data class OfferCustomStateUpdated(val offerIndex: Int, val customStates: Map<String, Boolean>) : Event
        data class CustomTabClosed(val moveToNextOffer: Boolean) : Event

        data class SetCustomState(val key: String, val value: Int) : Event

        /**
         * Both fields are nullable, so a receiver must handle either being absent.
         */
        data class NavigateToNextOffers(val breakpointIndex: Int?, val offerId: Int?) : Event
        data class NavigateToPreviousOffers(val breakpointIndex: Int?) : Event

        /**
         * Both flags default to false, so UrlError(throwable) alone neither moves nor increments
         * the offer.
         */
        data class UrlError(
            val throwable: Throwable,
            val moveToNextOffer: Boolean = false,
            val incrementOffer: Boolean = false
        ) : Event

        data class OfferVisibilityChanged(val offerId: Int, val visible: Boolean) : Event

        data class ResponseButtonSelected(
            val response: ResponseOptionProvider,
            val linkTarget: LinkTarget,
            val moveToNextOffer: Boolean,
        ) : Event

        data class UrlSelection(val url: String, val linkTarget: LinkTarget) : Event
        data class UrlOpenedSuccessfully(val moveToNextOffer: Boolean) : Event
        /**
         * response defaults to null, so success can be reported without a UserResponse.
         */
        data class ResponseSelectionSuccess(val response: UserResponse? = null) : Event

        data class LoadSavedLayout(
            val isDarkModeEnabled: Boolean
        ) : Event
        data class LoadLayoutExperience(
            val currentLocation: String,
            val isDarkModeEnabled: Boolean
        ) : Event

        data class BoundingBoxWarning(val type: BoundingBoxWarningType) : Event
    }
}
