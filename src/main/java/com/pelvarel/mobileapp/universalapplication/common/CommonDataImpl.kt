/*
 * Backs CommonData with plain private fields: every flag starts false and the preferred store
 * starts null. Each setter overwrites exactly one field, and each getter returns exactly one field
 * except isCartRefreshNeeded, which ORs three. Nothing is persisted, so all values start from
 * these defaults whenever a new instance is created. The class carries no scope annotation, so
 * whether callers share one instance is decided by whatever binding provides CommonData.
 */
package com.pelvarel.mobileapp.universalapplication.common

import com.pelvarel.mobileapp.core.database.entity.Store
import javax.inject.Inject

class CommonDataImpl @Inject constructor() :
    CommonData {

    /**
     * Fulfillment flags: each is written only through its own setter and none constrains another,
     * so shipping, pickup and delivery can all be true at once.
     */
    private var shippingEnabled = false
    private var expressEnabled = false
    private var storeSelected = false
    private var pickupEnabled = false
    private var deliveryEnabled = false
    private var curbsideEnabled = false
    /**
     * preferredStore and storeSelected are independent. setPreferredStore does not touch
     * storeSelected, and setPreferredStore(null) clears the store while leaving storeSelected as
     * it was.
     */
    private var preferredStore: Store? = null

    override fun setShippingEnabled(shippingEnabled: Boolean) {
        this.shippingEnabled = shippingEnabled
    }

    override fun isExpressEnabled(): Boolean {
        return expressEnabled
    }

    override fun setDeliveryEnabled(deliveryEnabled: Boolean) {
        this.deliveryEnabled = deliveryEnabled
    }

    override fun isCurbsideEnabled(): Boolean {
        return curbsideEnabled
    }

    override fun isDeliveryEnabled(): Boolean {
        return deliveryEnabled
    }

    override fun setPickupEnabled(pickupEnabled: Boolean) {
        this.pickupEnabled = pickupEnabled
    }

    override fun isPickupEnabled(): Boolean {
        return pickupEnabled
    }

    override fun setStoreSelected(storeSelected: Boolean) {
        this.storeSelected = storeSelected
    }

    override fun setPreferredStore(preferredStore: Store?) {
        this.preferredStore = preferredStore
    }

    override fun isShippingEnabled(): Boolean {
        return shippingEnabled
    }

    override fun setExpressEnabled(expressEnabled: Boolean) {
        this.expressEnabled = expressEnabled
    }

    override fun setCurbsideEnabled(curbsideEnabled: Boolean) {
        this.curbsideEnabled = curbsideEnabled
    }

    override fun isStoreSelected(): Boolean {
        return storeSelected
    }

    override fun getPreferredStore(): Store? {
        return preferredStore
    }

    /**
     * hideLoading is the only flag exposed as a property, and nothing else in this class reads or
     * writes it.
     */
    override var hideLoading = false
    /**
     * refreshRequired, completed and cartUpdated have no getter of their own and are read only
     * together, in isCartRefreshNeeded.
     */
    private var refreshRequired = false
    private var completed = false
    private var signInCompleted = false
    private var phoneVerificationRequired = false
    private var socialLogin = false
    private var checkoutFlow = false
    private var refresh = false
    private var reloadRequired = false
    private var reservationBlocked = false
    private var tnCPending = false
    private var loading = false
    private var loginSheetVisible = false
    private var userLoggedIn = false
    private var fromReleases = false
    private var refreshing = false
    private var processing = false
    private var enrollmentInProgress = false
    private var cartUpdated = false
    private var flowEnabled = false

    override fun setRefreshRequired(refreshRequired: Boolean) {
        this.refreshRequired = refreshRequired
    }

    override fun setCompleted(completed: Boolean) {
        this.completed = completed
    }

    /**
     * Reads fromReleases, the same field as isFromRelease and isReleasesFlow, so
     * setFromReleases(true) makes all three return true.
     */
    override fun isSignInIntent(): Boolean {
        return fromReleases
    }

    override fun setSignInCompleted(signInCompleted: Boolean) {
        this.signInCompleted = signInCompleted
    }

    override fun setPhoneVerificationRequired(phoneVerificationRequired: Boolean) {
        this.phoneVerificationRequired = phoneVerificationRequired
    }

    override fun isSocialLogin(): Boolean {
        return socialLogin
    }

    override fun isCheckoutFlow(): Boolean {
        return checkoutFlow
    }

    /**
     * Reports the last value given to setSignInCompleted, and false until then.
     */
    override fun isSignedIn(): Boolean {
        return signInCompleted
    }

    override fun shouldRefresh(): Boolean {
        return refresh
    }

    override fun setReloadRequired(reloadRequired: Boolean) {
        this.reloadRequired = reloadRequired
    }

    override fun isReloadRequired(): Boolean {
        return reloadRequired
    }

    override fun setReservationBlocked(reservationBlocked: Boolean) {
        this.reservationBlocked = reservationBlocked
    }

    override fun isReservationBlocked(): Boolean {
        return reservationBlocked
    }

    override fun setTnCPending(tnCPending: Boolean) {
        this.tnCPending = tnCPending
    }

    override fun isTnCPending(): Boolean {
        return tnCPending
    }

    override fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    override fun setLoginSheetVisible(loginSheetVisible: Boolean) {
        this.loginSheetVisible = loginSheetVisible
    }

    override fun isUserLoggedIn(): Boolean {
        return userLoggedIn
    }

    override fun setFromReleases(fromReleases: Boolean) {
        this.fromReleases = fromReleases
    }

    override fun isFromRelease(): Boolean {
        return fromReleases
    }

    override fun isReleasesFlow(): Boolean {
        return fromReleases
    }

    override fun setRefreshing(refreshing: Boolean) {
        this.refreshing = refreshing
    }

    override fun setProcessing(processing: Boolean) {
        this.processing = processing
    }

    override fun setEnrollmentInProgress(enrollmentInProgress: Boolean) {
        this.enrollmentInProgress = enrollmentInProgress
    }

    override fun setCartUpdated(cartUpdated: Boolean) {
        this.cartUpdated = cartUpdated
    }

    override fun isFlowEnabled(): Boolean {
        return flowEnabled
    }

    // Checkout refreshes the bag after an address save (setCartUpdated) and after a gift card is
    // applied (setCompleted) or removed (setRefreshRequired).
    override fun isCartRefreshNeeded(): Boolean {
        // Stays true while any of the three is set: setCartUpdated(true) followed by
        // setCompleted(false) still gives true. It drops to false only once all three have been
        // set back to false, since nothing here clears them.
        return cartUpdated || completed || refreshRequired
    }
}
