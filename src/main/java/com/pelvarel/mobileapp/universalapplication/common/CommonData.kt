/*
 * Contract for an in-memory holder of boolean flags and one preferred store. Most flags come as a
 * setter and getter pair, several have only one side, and hideLoading is a plain read-write
 * property.
 */
package com.pelvarel.mobileapp.universalapplication.common

import com.pelvarel.mobileapp.core.database.entity.Store

interface CommonData {
    fun setShippingEnabled(shippingEnabled: Boolean)
    fun isExpressEnabled(): Boolean
    fun setDeliveryEnabled(deliveryEnabled: Boolean)
    fun isCurbsideEnabled(): Boolean
    fun isDeliveryEnabled(): Boolean
    fun setPickupEnabled(pickupEnabled: Boolean)
    fun isPickupEnabled(): Boolean
    fun setStoreSelected(storeSelected: Boolean)
    fun setPreferredStore(preferredStore: Store?)
    fun isShippingEnabled(): Boolean
    fun setExpressEnabled(expressEnabled: Boolean)
    fun setCurbsideEnabled(curbsideEnabled: Boolean)

    fun isStoreSelected(): Boolean
    fun getPreferredStore(): Store?

    var hideLoading: Boolean

    /**
     * setRefreshRequired and setCompleted have no matching getter; like setCartUpdated, they
     * surface only through isCartRefreshNeeded in CommonDataImpl.
     */
    fun setRefreshRequired(refreshRequired: Boolean)
    fun setCompleted(completed: Boolean)
    /**
     * isSignInIntent, isSocialLogin, isCheckoutFlow, shouldRefresh, isUserLoggedIn and
     * isFlowEnabled have no setter here, while setSignInCompleted is read back through isSignedIn.
     */
    fun isSignInIntent(): Boolean
    fun setSignInCompleted(signInCompleted: Boolean)
    fun setPhoneVerificationRequired(phoneVerificationRequired: Boolean)
    fun isSocialLogin(): Boolean
    fun isCheckoutFlow(): Boolean
    fun isSignedIn(): Boolean
    fun shouldRefresh(): Boolean
    fun setReloadRequired(reloadRequired: Boolean)
    fun isReloadRequired(): Boolean
    fun setReservationBlocked(reservationBlocked: Boolean)
    fun isReservationBlocked(): Boolean
    fun setTnCPending(tnCPending: Boolean)
    fun isTnCPending(): Boolean
    /**
     * setLoading, setLoginSheetVisible, setRefreshing, setProcessing, setEnrollmentInProgress and
     * setPhoneVerificationRequired have no getter here.
     */
    fun setLoading(loading: Boolean)
    fun setLoginSheetVisible(loginSheetVisible: Boolean)
    fun isUserLoggedIn(): Boolean
    fun setFromReleases(fromReleases: Boolean)
    fun isFromRelease(): Boolean
    fun isReleasesFlow(): Boolean
    fun setRefreshing(refreshing: Boolean)
    fun setProcessing(processing: Boolean)
    fun setEnrollmentInProgress(enrollmentInProgress: Boolean)
    fun setCartUpdated(cartUpdated: Boolean)
    fun isFlowEnabled(): Boolean
    fun isCartRefreshNeeded(): Boolean
}
