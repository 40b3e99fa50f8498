/*
 * Loads data for the reservation entry success screen and pushes it to the view. Each load method
 * turns on its shimmer and starts one web service call. In the callback it either hands the result
 * to the view or passes the error to handleWebError, turning the shimmer off in both cases. The
 * view is bound once in init, and userAddedHeadStarts only sends an analytics event.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.reservatationentrysuccess

import android.app.Application

import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.webservice.models.AddressListWS
import com.pelvarel.mobileapp.webservice.models.AddressWS
import com.pelvarel.mobileapp.webservice.models.EventReservationInfoWS
import com.pelvarel.mobileapp.webservice.models.PaymentResponseWS
import com.pelvarel.mobileapp.webservice.models.PaymentWS
import com.pelvarel.mobileapp.webservice.models.ReleaseCalendarProductWS
import com.pelvarel.mobileapp.webservice.services.AddressWebService
import com.pelvarel.mobileapp.webservice.services.PaymentWebService
import com.pelvarel.mobileapp.webservice.services.ReservationWebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback

class ReservationEntrySuccessPresenter(application: Application, view: ReservationEntrySuccessContract.View) :
    BasePresenter<ReservationEntrySuccessContract.View>(application),
    ReservationEntrySuccessContract.Presenter {

    init {
        // Registers the view with the base presenter; the callbacks below reach it through view.
        setView(view, this)
    }

    override fun getReservationById(
        reservationId: String,
        releaseCalendarProduct: ReleaseCalendarProductWS?,
    ) {
        view.shouldProductInfoShimmerShow(true)
        ReservationWebService.getReservation(applicationContext, reservationId, object : CallFinishedCallback<EventReservationInfoWS> {
            override fun onFailure(error: WebServiceError) {
                view.shouldProductInfoShimmerShow(false)
                // Unauthenticated failures skip handleWebError; every other error goes through it.
                if (!isUnauthenticatedFailure(error)) {
                    handleWebError(error, true)
                }
            }

            override fun onSuccess(result: EventReservationInfoWS) {
                // Mutates the caller's model in place; if it is null the result is dropped and the
                // view receives null.
                releaseCalendarProduct?.reservation = result
                view.setReservationInfoInPDPModel(releaseCalendarProduct)
                view.shouldProductInfoShimmerShow(false)
            }
        })
    }

    override fun loadAllAddresses() {
        view.showAddressShimmer(true)
        AddressWebService.getAddressAddress(applicationContext, object : CallFinishedCallback<AddressListWS> {

            override fun onFailure(error: WebServiceError) {
                view.showAddressShimmer(false)
                handleWebError(error, true)
            }

            override fun onSuccess(result: AddressListWS) {
                // Only the default shipping address is passed on; it may be null when none is
                // saved.
                view.showAddress(result.defaultShippingAddress)
                view.showAddressShimmer(false)
            }
        })
    }

    override fun loadAllPayments(defaultShippingAddress: AddressWS?) {
        view.showCreditCardShimmer(true)
        PaymentWebService.getUserPaymentList(
            applicationContext,
            object : CallFinishedCallback<PaymentResponseWS> {
                override fun onSuccess(result: PaymentResponseWS) {
                    var defaultPayment: PaymentWS? = null
                    // If several payments are flagged default, the loop keeps the last one: flags
                    // false, true, true pick the third; a null list or no flag leaves null.
                    result.payments?.forEach {
                        if (it?.defaultPayment == true) {
                            defaultPayment = it
                        }
                    }
                    // Data is sent before the shimmer is hidden, whereas the failure path hides
                    // the shimmer before handling the error.
                    view.showPayment(defaultPayment, result.defaultBillingAddress, defaultShippingAddress)
                    view.showCreditCardShimmer(false)
                }

                override fun onFailure(error: WebServiceError) {
                    view.showCreditCardShimmer(false)
                    handleWebError(error, true)
                }
            }
        )
    }

    override fun userAddedHeadStarts() {
        // Fixed event name and single-entry data map; nothing about the product or reservation is
        // included.
        val trackData: HashMap<String, String> = hashMapOf("&&events" to "event259")
        AppAnalytics.getInstance(applicationContext).trackEvent("lr-add-head-starts", trackData)
    }
}
