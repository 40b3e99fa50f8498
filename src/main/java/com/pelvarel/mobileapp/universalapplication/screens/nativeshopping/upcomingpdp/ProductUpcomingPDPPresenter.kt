/*
 * Presenter for the upcoming product page: each method starts one web-service request or analytics
 * event and, in the async callback, pushes the result to the bound view. Store-locator lookups
 * wrap their request in shimmer on and off calls. Release and reservation lookups choose between
 * showing the page and jumping to results by reservation status code. Failures flagged by
 * isUnauthenticatedFailure are dropped silently everywhere; other failures go either to
 * handleWebError or to a view fallback. loadAllPayments does not fetch the shipping address itself
 * and forwards whatever address the caller passes in.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp

import android.app.Application
import android.content.Context
import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.core.utils.UnitConversionUtil
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.universalapplication.utils.Constants
import com.pelvarel.mobileapp.universalapplication.common.utils.ProductImageUtils
import com.pelvarel.mobileapp.universalapplication.utils.ShareUtils
import com.pelvarel.mobileapp.webservice.models.AddressListWS
import com.pelvarel.mobileapp.webservice.models.AddressWS
import com.pelvarel.mobileapp.webservice.models.EventReservationInfoWS
import com.pelvarel.mobileapp.webservice.models.PaymentResponseWS
import com.pelvarel.mobileapp.webservice.models.PaymentWS
import com.pelvarel.mobileapp.webservice.models.ReleaseCalendarProductWS
import com.pelvarel.mobileapp.webservice.models.ReleaseListWS
import com.pelvarel.mobileapp.webservice.models.StoreFinderSearchPageWS
import com.pelvarel.mobileapp.webservice.services.AddressWebService
import com.pelvarel.mobileapp.webservice.services.LaunchStoreWebService
import com.pelvarel.mobileapp.webservice.services.PaymentWebService
import com.pelvarel.mobileapp.webservice.services.ReleaseWebService
import com.pelvarel.mobileapp.webservice.services.ReservationWebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback

class ProductUpcomingPDPPresenter(application: Application, view: ProductUpcomingPDPContract.View): BasePresenter<ProductUpcomingPDPContract.View>(application), ProductUpcomingPDPContract.Presenter{

    init{
        // Registers the view with the base presenter; every callback below reaches the screen
        // through view.
        setView(view, this)
    }

    override fun getLaunchStoreAddress(address: String?, city: String?, statusCode: Int?) {
        // The shimmer is turned on before the request and off in both callbacks, except on an
        // unauthenticated failure, where it is left running.
        view.enableLaunchStoreShimmerLayout()
        // Searches by address and city with the fourth argument null; statusCode goes to the
        // service and is also handed back unchanged to showLaunchStoresResults.
        LaunchStoreWebService.getLaunchLocator(applicationContext, address, city, null, statusCode, object : CallFinishedCallback<StoreFinderSearchPageWS> {
            override fun onFailure(error: WebServiceError) {
                if (!isUnauthenticatedFailure(error)) {
                    view.disableLaunchStoreShimmerLayout()
                    view.showLaunchStoreFailure()
                }
            }

            override fun onSuccess(result: StoreFinderSearchPageWS) {
                view.disableLaunchStoreShimmerLayout()
                view.showLaunchStoresResults(result, statusCode)
            }

        })
    }

    override fun getLaunchStoreCoordinate(sku:String?, latitude: Double, longitude: Double, statusCode: Int?) {
        view.enableLaunchStoreShimmerLayout()
        // Same flow as getLaunchStoreAddress, but the search is by sku and coordinates.
        LaunchStoreWebService.getLaunchLocator(applicationContext,sku, latitude, longitude, null, statusCode, object : CallFinishedCallback<StoreFinderSearchPageWS> {
            override fun onFailure(error: WebServiceError) {
                if (!isUnauthenticatedFailure(error)) {
                    view.disableLaunchStoreShimmerLayout()
                    view.showLaunchStoreFailure()
                }
            }

            override fun onSuccess(result: StoreFinderSearchPageWS) {
                view.disableLaunchStoreShimmerLayout()
                view.showLaunchStoresResults(result, statusCode)
            }

        })
    }

    override fun getReleaseCalendarProductForProductId(productId: String?, routeToReservationEntry: Boolean?) {
        // A null productId makes the whole call a no-op, with no request and no view update.
        productId?. let{
            ReleaseWebService.getReleaseCalendar(applicationContext, object : CallFinishedCallback<ReleaseListWS> {
                override fun onSuccess(result: ReleaseListWS) {
                    // Only the first product in the returned list is used; an empty list returns
                    // without touching the view.
                    val releaseCalendarProductWS = result.releaseCalendarProducts.firstOrNull() ?: return
                    val statusCode = releaseCalendarProductWS.reservation?.statusCode
                    when {
                        // Submitted, cancelled and locked statuses show the page and pass on the
                        // caller's routeToReservationEntry flag.
                        statusCode == Constants.USER_STATUS_SUBMITTED || statusCode == Constants.USER_STATUS_CANCELLED || statusCode == Constants.USER_STATUS_SUBMISSIONS_LOCKED -> {
                            view.initView(releaseCalendarProductWS, shouldNavigateToAppReservation = routeToReservationEntry)
                        }
                        // Lost, any code from wait-listed through missed inclusive, or a code in
                        // the online-result range sends the user to results instead of the page.
                        statusCode == Constants.USER_STATUS_LOST || statusCode in Constants.USER_STATUS_WAIT_LISTED..Constants.USER_STATUS_MISSED || statusCode in Constants.USER_STATUS_ONLINE_RESULT_RANGE -> {
                            view.goToResults(releaseCalendarProductWS)
                        }
                        else -> view.initView(releaseCalendarProductWS, shouldNavigateToAppReservation = routeToReservationEntry)
                    }
                }

                // Errors other than unauthenticated ones go to the shared web error handling.
                override fun onFailure(error: WebServiceError) {
                    if (!isUnauthenticatedFailure(error)) {
                        handleWebError(error, true)
                    }
                }
            },productId)
        }
    }

    override fun getReservationByRelease(releaseCalendarProductWS: ReleaseCalendarProductWS?, routeToReservationEntry: Boolean?) {
        val productId = releaseCalendarProductWS?.reservation?.productId
        // Unlike getReleaseCalendarProductForProductId, there is no null guard, so the request is
        // made even when the release or its reservation is null, with productId passed through
        // ifNull.
        ReservationWebService.getReservationByProductId(applicationContext,ifNull(productId),  (object : CallFinishedCallback<EventReservationInfoWS> {

            override fun onFailure(error: WebServiceError) {
                if (!isUnauthenticatedFailure(error)) {
                    // On failure the page is still built from the release data already held, with
                    // routing to the reservation entry turned off.
                    view.initView(releaseCalendarProductWS, false)
                }
            }

            override fun onSuccess(result: EventReservationInfoWS) {
                val eventReservationInfoWS = result
                // The fresh reservation replaces the old one in place on the caller's object, so
                // any holder of that reference sees it; if the release is null, nothing is stored
                // and statusCode is null.
                releaseCalendarProductWS?.reservation = eventReservationInfoWS
                val statusCode = releaseCalendarProductWS?.reservation?.statusCode
                when {

                    statusCode == Constants.USER_STATUS_SUBMITTED || statusCode == Constants.USER_STATUS_CANCELLED || statusCode == Constants.USER_STATUS_SUBMISSIONS_LOCKED -> {
                        // For these statuses the page is updated rather than rebuilt, unlike the
                        // first load in getReleaseCalendarProductForProductId.
                        view.updateReservationInfo(releaseCalendarProductWS, routeToReservationEntry)
                    }

                    statusCode == Constants.USER_STATUS_LOST || statusCode in Constants.USER_STATUS_WAIT_LISTED..Constants.USER_STATUS_MISSED || statusCode in Constants.USER_STATUS_ONLINE_RESULT_RANGE -> {
                        view.goToResults(releaseCalendarProductWS)
                    }
                    else -> view.initView(releaseCalendarProductWS, false)
                }
            }
        }))
    }

    override fun loadAllAddresses() {
        AddressWebService.getAddressAddress(applicationContext, object : CallFinishedCallback<AddressListWS> {
            override fun onFailure(error: WebServiceError) {
                if (!isUnauthenticatedFailure(error)) {
                    handleWebError(error, true)
                }
            }

            override  fun onSuccess(result: AddressListWS) {
                // Only the default shipping address from the list reaches the view.
                view.showAddress(result.defaultShippingAddress)
            }
        })
    }

    override fun loadAllPayments(defaultShippingAddress: AddressWS?) {
        PaymentWebService.getUserPaymentList(applicationContext, object : CallFinishedCallback<PaymentResponseWS> {
            override fun onFailure(error: WebServiceError) {
                if(!isUnauthenticatedFailure(error)){
                    handleWebError(error, true)
                }
            }

            override fun onSuccess(result: PaymentResponseWS) {
                // If several payments are flagged default, the last one in the list wins; with
                // none flagged or a null list, null goes to the view.
                var defaultPayment: PaymentWS? = null
                result.payments?.forEach{
                    if(it.defaultPayment) defaultPayment = it
                }
                // The billing address comes from the response, while the shipping address is the
                // one the caller passed in.
                view.showPayment(defaultPayment, result.defaultBillingAddress, defaultShippingAddress)

            }
        })
    }

    override fun shareProduct(context: Context, name: String?, sku: String?, productId: String?) {
        // Both sizes come from integer resources converted from dp to pixels and truncated to Int;
        // the image URL is then built for that size.
        val imageHeight = UnitConversionUtil.getPixelsFromDPs(context, context.resources.getInteger(R.integer.native_shopping_search_image_height_int), 2000F).toInt()
        val imageWidth = UnitConversionUtil.getPixelsFromDPs(context, context.resources.getInteger(R.integer.native_shopping_search_image_width_int), 2000F).toInt()
        val imageUrl =  ProductImageUtils.getStandardImageFullUrl(context, sku, imageWidth, imageHeight)

        // The sku is used only to build the image; the share itself carries the name, productId
        // and the image URL.
        ShareUtils.shareUpcomingProduct(context, name, productId, imageUrl)
    }

    override fun upcomingPDPPageView(sku: String?, productId: String?) {
        val data = HashMap<String, Any?>()
        data["&&events"] = "prodView"
        // The products entry is built even when sku or productId is null.
        data["&&products"] = AppAnalytics.getInstance(applicationContext).productsString(sku, 1, productId)
        // prop73 is added only when sku is non-null.
        sku?.let {
            data["prop73"] = it
        }
        AppAnalytics.getInstance(applicationContext).trackPageView("upcoming_pdp", data)
    }

    override fun userAddedHeadStarts() {
        // Each tracking method builds a fresh map holding a single events entry and sends it under
        // its own event name.
        val data = HashMap<String, Any?>()
        data["&&events"] = "event259"
        AppAnalytics.getInstance(applicationContext).trackEvent("lr-add-head-starts", data)
    }

    override fun userAgreedToTC() {
        val data = HashMap<String, Any?>()
        data["&&events"] = "event263"
        AppAnalytics.getInstance(applicationContext).trackEvent("launch-reservation-tc-giftcard-i-agree", data)
    }
}
