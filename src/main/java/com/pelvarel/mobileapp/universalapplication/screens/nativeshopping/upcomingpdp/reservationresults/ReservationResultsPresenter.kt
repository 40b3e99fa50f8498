/*
 * Drives the reservation results screen by calling the reservation, release, address and payment
 * web services and pushing results to the view. Each load shows a shimmer or progress dialog
 * before the call and hides it in both callbacks. getReleaseCalendarProduct takes the first
 * returned product and, when it has a reservation id, chains into getReservationById. That method
 * writes the fetched reservation into the same product object before manageSections redraws it.
 * Failures flagged by isUnauthenticatedFailure skip handleWebError. The analytics methods send
 * fixed page views or events, attaching the SKU where one is given.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.reservationresults

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color

import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.core.utils.UnitConversionUtil
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.webservice.models.AddressListWS
import com.pelvarel.mobileapp.webservice.models.AddressWS
import com.pelvarel.mobileapp.webservice.models.EventReservationInfoWS
import com.pelvarel.mobileapp.webservice.models.PaymentResponseWS
import com.pelvarel.mobileapp.webservice.models.PaymentWS
import com.pelvarel.mobileapp.webservice.models.ReleaseCalendarProductWS
import com.pelvarel.mobileapp.webservice.models.ReleaseListWS
import com.pelvarel.mobileapp.webservice.services.AddressWebService
import com.pelvarel.mobileapp.webservice.services.PaymentWebService
import com.pelvarel.mobileapp.webservice.services.ReleaseWebService
import com.pelvarel.mobileapp.webservice.services.ReservationWebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter

import timber.log.Timber

@Suppress( "ComplexMethod")
class ReservationResultsPresenter(application: Application, reservationResultsView: ReservationResultsContract.View)
    : BasePresenter<ReservationResultsContract.View>(application), ReservationResultsContract.Presenter {
    init {
        setView(reservationResultsView, this)
    }

    override fun confirmReservation(releaseCalendarProduct: ReleaseCalendarProductWS?) {
        view?.showProgressDialogWithMessage(getString(R.string.launch_reservation_result_confirmed_reservation_in_progress))
        ReservationWebService.confirmReservation(application, releaseCalendarProduct?.reservation?.reservationId.ifNull(), object :
            CallFinishedCallback<EventReservationInfoWS> {
            override fun onFailure(error: WebServiceError) {
                view?.dismissProgressDialog()
                // Unauthenticated failures skip handleWebError. Other errors are passed with no
                // popup, and the screen keeps its previous sections.
                if (!isUnauthenticatedFailure(error)) {
                    handleWebError(error, showErrorPopup = false)
                }
            }

            override fun onSuccess(result: EventReservationInfoWS) {
                view?.dismissProgressDialog()
                // The caller's product object is modified in place, so anything holding the same
                // reference sees the confirmed reservation.
                releaseCalendarProduct?.reservation = result
                view?.manageSections(releaseCalendarProduct)
            }
        })
    }

    override fun declineReservation(releaseCalendarProduct: ReleaseCalendarProductWS?) {
        view?.showProgressDialogWithMessage(getString(R.string.launch_reservation_result_decline_reservation_in_progress))
        ReservationWebService.declineReservation(application, releaseCalendarProduct?.reservation?.reservationId.ifNull(), object :
            CallFinishedCallback<Unit> {
            override fun onFailure(error: WebServiceError) {
                view?.dismissProgressDialog()
                if (!isUnauthenticatedFailure(error)) {
                    handleWebError(error, showErrorPopup = false)
                }
            }

            override fun onSuccess(result: Unit) {
                view?.dismissProgressDialog()
                // Decline returns no body, so the updated reservation is fetched again and drawn
                // through getReservationById.
                getReservationById(releaseCalendarProduct)
            }
        })
    }

    override fun getBarCode(bits: String?) {
        try {
            val writer = MultiFormatWriter()
            // Encodes the text as a QR code in a square of 240 dp on each side, converted to
            // pixels for this device's density, with no encoding hints.
            val result = writer.encode(
                bits,
                BarcodeFormat.QR_CODE,
                UnitConversionUtil.getPixelsFromDPs(application, 240f).toInt(),
                UnitConversionUtil.getPixelsFromDPs(application, 240f).toInt(),
                null
            )
            val width = result.width
            val height = result.height
            val pixels = IntArray(width * height)

            // The array is filled row by row at index y * width + x. For a width of 600, module
            // (5, 2) lands at 1205. Set modules become black and the others white.
            for (y in 0 until height) {
                val offset = y * width

                for (x in 0 until width) {
                    pixels[offset + x] = if (result.get(x, y)) Color.BLACK else Color.WHITE
                }
            }

            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            // The stride equals the width because the pixel array has no padding between rows.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
            view?.setBarCodeBitmap(bitmap)
        } catch (e: Exception) {
            // Any exception from encoding or building the bitmap is logged, and the view receives
            // null in place of an image.
            Timber.e(e)
            view?.setBarCodeBitmap(null)
        }
    }

    override fun getReleaseCalendarProduct(product_id: String) {
        view?.shouldProductInfoShimmerShow(shouldShow = true)
        ReleaseWebService.getReleaseCalendar(application, object : CallFinishedCallback<ReleaseListWS> {
            override fun onFailure(error: WebServiceError) {
                if (!isUnauthenticatedFailure(error)) {
                    handleWebError(error, showErrorPopup = true)
                }
                // The shimmer is hidden whether or not the error was handled.
                view?.shouldProductInfoShimmerShow(shouldShow = false)
            }

            override fun onSuccess(result: ReleaseListWS) {
                // Only the first product in the response is used. With an empty list, the shimmer
                // is hidden and the sections are left as they were.
                val releaseCalendarProduct = result.releaseCalendarProducts.firstOrNull()
                if (releaseCalendarProduct == null) {
                    view?.shouldProductInfoShimmerShow(false)
                    return
                }
                // When there is a reservation id, the shimmer stays on here and getReservationById
                // turns it off after its own call finishes.
                if (releaseCalendarProduct.reservation?.reservationId != null) {
                    getReservationById(releaseCalendarProduct)
                } else {
                    view?.manageSections(releaseCalendarProduct)
                    view?.shouldProductInfoShimmerShow(false)
                }
            }
        }, product_id)
    }

    override fun getReservationById(releaseCalendarProduct: ReleaseCalendarProductWS?) {
        view?.shouldProductInfoShimmerShow(shouldShow = true)
        ReservationWebService.getReservation(
            applicationContext,
            releaseCalendarProduct?.reservation?.reservationId.ifNull(),
            object : CallFinishedCallback<EventReservationInfoWS> {
                override fun onFailure(error: WebServiceError) {
                    if (!isUnauthenticatedFailure(error)) {
                        // On an ordinary failure, the sections are drawn from the product as it
                        // already is. On an unauthenticated failure nothing is redrawn, but the
                        // shimmer still goes off.
                        view?.manageSections(releaseCalendarProduct)
                    }

                    view?.shouldProductInfoShimmerShow(shouldShow = false)
                }

                override fun onSuccess(result: EventReservationInfoWS) {
                    // Replaces the product's reservation in place before redrawing, the same way
                    // confirmReservation does.
                    releaseCalendarProduct?.reservation = result
                    view?.manageSections(releaseCalendarProduct)
                    view?.shouldProductInfoShimmerShow(shouldShow = false)
                }
            })
    }

    override fun loadAllAddresses() {
        view?.showAddressShimmer(shouldShow = true)
        AddressWebService.getAddressAddress(applicationContext, object : CallFinishedCallback<AddressListWS> {
            override fun onFailure(error: WebServiceError) {
                view?.showAddressShimmer(shouldShow = false)
                if (!isUnauthenticatedFailure(error)) {
                    handleWebError(error, showErrorPopup = true)
                }
            }

            override fun onSuccess(result: AddressListWS) {
                // Only the default shipping address is shown from the list, and it may be null.
                view?.showAddress(result.defaultShippingAddress)
                view?.showAddressShimmer(shouldShow = false)
            }
        })
    }

    override fun loadAllPayments(defaultShippingAddress: AddressWS?) {
        view?.showCreditCardShimmer(shouldShow = true)
        PaymentWebService.getUserPaymentList(applicationContext, object : CallFinishedCallback<PaymentResponseWS> {
            override fun onFailure(error: WebServiceError) {
                view?.showCreditCardShimmer(shouldShow = false)
                if (!isUnauthenticatedFailure(error)) {
                    handleWebError(error, showErrorPopup = true)
                }
            }

            override fun onSuccess(result: PaymentResponseWS) {
                var payment: PaymentWS? = null
                // If several payments are marked default, the last one wins. The payment stays
                // null when the list is null or has no default.
                result.payments?.forEach {
                    if (it.defaultPayment) {
                        payment = it
                    }
                }
                // The billing address comes from the payment response, while the shipping address
                // is the one the caller supplied.
                view?.showPayment(payment, result.defaultBillingAddress, defaultShippingAddress)
                view?.showCreditCardShimmer(shouldShow = false)
            }
        })
    }

    override fun sendDeclineAnalytics(productSKU: String) {
        val eventDataMap = HashMap<String, String>()
        eventDataMap["attr_launch_reservation_decline_product_sku"] = productSKU
        // Logged as a page view named for the decline, with the SKU as its only attribute.
        AppAnalytics.getInstance(applicationContext).trackPageView("launch_reservation_declined", eventDataMap)
    }

    override fun sendConfirmedAnalytics(productSKU: String) {
        val eventDataMap = HashMap<String, String>()
        eventDataMap["attr_launch_reservation_confirm_product_sku"] = productSKU
        // Logged as a page view, unlike the two event methods below, which call trackEvent.
        AppAnalytics.getInstance(applicationContext).trackPageView("launch_reservation_awarded_confirm_reservation", eventDataMap)
    }

    override fun sendAwardedAnalytics() {
        // This page view carries no attributes.
        AppAnalytics.getInstance(applicationContext).trackPageView("launch_reservation_awarded_congratulations")
    }

    override fun sendConfirmReservationEventAnalytics(productSKU: String?) {
        val eventDataMap = HashMap<String, String>()
        // A null SKU sends nothing; otherwise the event goes out with the SKU under the decline
        // SKU attribute key.
        productSKU?.run {
            eventDataMap["attr_launch_reservation_decline_product_sku"] = this
            AppAnalytics.getInstance(applicationContext).trackEvent("launch_reservation_awarded_no_i_will_not_pass_reservation", eventDataMap)
        }
    }

    override fun sendPassReservationAnalytics(productSKU: String?) {
        val eventDataMap = HashMap<String, String>()
        // As above, the event is sent only when a SKU is given, under the same attribute key.
        productSKU?.run {
            eventDataMap["attr_launch_reservation_decline_product_sku"] = productSKU
            AppAnalytics.getInstance(applicationContext).trackEvent("launch_reservation_awarded_no_thanks_i_will_pass_reservation", eventDataMap)
        }
    }
}
