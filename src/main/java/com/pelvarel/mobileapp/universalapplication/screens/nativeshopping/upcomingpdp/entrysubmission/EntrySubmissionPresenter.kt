/*
 * Runs the entry-submission screen for a release-calendar product: it loads the user's addresses
 * and payments, changes their defaults, and submits, edits or cancels a reservation through the
 * web services, passing each outcome to the view. Every network call answers through a
 * CallFinishedCallback, and most failures dismiss the progress dialog and go to handleWebError
 * unless isUnauthenticatedFailure claims them first. When applicationContext.isTwilio() is true,
 * submitEntry first goes through getTwilioResponse to find or register a push factor. A submission
 * rejected with 90100, 90101 or 90102 moves on to onTwilioFailure or satisfyTwilioChallenge, which
 * approve pending challenges and call submitEntry again with challengeDone true. Progress through
 * that flow collects in the shared attributes map and is sent to NewRelic as breadcrumbs.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.entrysubmission

import android.app.Application
import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserTransactions
import com.pelvarel.mobileapp.universalapplication.utils.isTwilio
import com.pelvarel.mobileapp.webservice.models.AddressListWS
import com.pelvarel.mobileapp.webservice.models.AddressWS
import com.pelvarel.mobileapp.webservice.models.EventReservationInfoWS
import com.pelvarel.mobileapp.webservice.models.PaymentResponseWS
import com.pelvarel.mobileapp.webservice.models.PaymentWS
import com.pelvarel.mobileapp.webservice.models.ReleaseCalendarProductWS
import com.pelvarel.mobileapp.webservice.models.StatusActionWS
import com.pelvarel.mobileapp.webservice.models.SubmitReservationWS
import com.pelvarel.mobileapp.webservice.models.TwilioAccessTokenWS
import com.pelvarel.mobileapp.webservice.models.TwilioChallengeWS
import com.pelvarel.mobileapp.webservice.models.UpdateAddressWS
import com.pelvarel.mobileapp.webservice.models.UserWS
import com.pelvarel.mobileapp.webservice.services.AddressWebService
import com.pelvarel.mobileapp.webservice.services.PaymentWebService
import com.pelvarel.mobileapp.webservice.services.ReservationWebService
import com.pelvarel.mobileapp.webservice.services.UserWebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import com.pelvarel.mobileapp.webservice.storage.WebServiceSharedPrefManager
import com.newrelic.agent.android.NewRelic
import com.twilio.verify.TwilioVerify
import com.twilio.verify.domain.TwilioVerifyManager
import com.twilio.verify.models.ChallengeListOrder
import com.twilio.verify.models.ChallengeListPayload
import com.twilio.verify.models.ChallengeStatus
import com.twilio.verify.models.PushFactorPayload
import com.twilio.verify.models.UpdatePushChallengePayload
import com.twilio.verify.models.VerifyPushFactorPayload
import timber.log.Timber
import java.util.HashMap

/**
 * Presenter for an EntrySubmissionContract.View; results reach the view only from inside the
 * web-service and TwilioVerify callbacks, not as return values.
 */
class EntrySubmissionPresenter : BasePresenter<EntrySubmissionContract.View>, EntrySubmissionContract.Presenter {

    /**
     * setDefaultOptionsToPayment compares this to StatusActionWS.status, ignoring case, and only a
     * match triggers a payment reload.
     */
    private val COMPLETE_STATUS = "complete"
    /**
     * This class only ever adds keys to this map and never removes them, so each breadcrumb also
     * carries the keys set by earlier steps; for example "Stored factor found" from
     * getTwilioResponse still appears in a later "Get challenge" breadcrumb.
     */
    val attributes: MutableMap<String, Any> = HashMap()

    /**
     * Use this constructor when the view is known at creation; it delegates to the
     * Application-only constructor and then registers the view, passing this presenter as the
     * second argument of setView.
     */
    constructor(application: Application, view: EntrySubmissionContract.View) : this(application) {
        setView(view, this)
    }

    constructor(application: Application) : super(application)

    /**
     * Cancels through the reservation service. Both outcomes dismiss the progress dialog, and a
     * failure reaches handleWebError with false as its second argument, while most other calls
     * here pass true.
     */
    override fun cancelReservationById(reservationId: String) {
        ReservationWebService.cancelReservation(application, reservationId, object : CallFinishedCallback<Unit> {
            override fun onFailure(error: WebServiceError) {
                view.dismissProgressDialog()
                // When isUnauthenticatedFailure returns true, this callback does nothing more
                // after the dialog is dismissed.
                if (!isUnauthenticatedFailure(error)) {
                    handleWebError(error, false)
                }
            }

            override fun onSuccess(result: Unit) {
                view.dismissProgressDialog()
                view.cancelReservationSucceed()
            }
        })
    }

    /**
     * Updates an existing reservation. Its id is read from releaseCalendarProductWS.reservation,
     * so when the product or its reservation is null, the id sent is whatever ifNull() gives for
     * null.
     */
    override fun editEntry(submitReservationWS: SubmitReservationWS, releaseCalendarProductWS: ReleaseCalendarProductWS?) {
        ReservationWebService.updateReservation(applicationContext, releaseCalendarProductWS?.reservation?.reservationId.ifNull(), submitReservationWS,
            object : CallFinishedCallback<EventReservationInfoWS> {
                override fun onFailure(error: WebServiceError) {
                    view.dismissProgressDialog()
                    if (!isUnauthenticatedFailure(error)) {
                        handleWebError(error, true)
                    }
                }

                override fun onSuccess(result: EventReservationInfoWS) {
                    view.dismissProgressDialog()
                    // The returned reservation is stored on the product before the view gets it,
                    // so the success screen shows the updated entry; with a null product the view
                    // receives null.
                    releaseCalendarProductWS?.reservation = result
                    view.showEntrySuccess(releaseCalendarProductWS)
                }
            })
    }

    /**
     * Refreshes the customer record before submitting. The submission goes ahead whether the fetch
     * succeeds or fails, in both cases with challengeDone false, so the Twilio branch in
     * submitEntry can still run.
     */
    override fun getUserInfo(submitReservationWS: SubmitReservationWS, releaseCalendarProductWS: ReleaseCalendarProductWS?) {
        UserWebService.getUserAccountInfo(applicationContext, object : CallFinishedCallback<UserWS> {
            override fun onFailure(error: WebServiceError) {
                // On failure the core customer id already cached in shared preferences is used
                // instead of a fresh one.
                submitReservationWS.customerId = WebServiceSharedPrefManager(applicationContext).getCCoreCustomerID()
                submitEntry(submitReservationWS, releaseCalendarProductWS, false)
            }

            override fun onSuccess(result: UserWS) {
                // On success the user is saved locally and both ids are cached, so the later
                // getCCoreCustomerID read in getTwilioResponse returns the id just fetched.
                UserTransactions.save(applicationContext, UserTransactions.convertFromWS(result))
                WebServiceSharedPrefManager(applicationContext).setCustomerID(result.customerID)
                WebServiceSharedPrefManager(applicationContext).setCCoreCustomerID(result.cCoreCustomerId)
                submitReservationWS.customerId = result.cCoreCustomerId
                submitEntry(submitReservationWS, releaseCalendarProductWS, false)
            }
        })
    }

    /**
     * Records agreement to the ship-to-me terms as an analytics event only; it makes no
     * reservation call.
     */
    override fun userAgreedShipToMe() {
        val analyticsMap: MutableMap<String, String> = HashMap()
        analyticsMap["&&events"] = "event264"
        AppAnalytics.getInstance(applicationContext).trackEvent("launch-reservation-tc-ShipToMe-i-agree", analyticsMap)
    }

    /**
     * The shimmer is switched off on both outcomes, so the address area does not stay in its
     * loading state after a failure.
     */
    override fun loadAllAddresses() {
        view.showAddressShimmer(true)
        AddressWebService.getAddressAddress(applicationContext, object : CallFinishedCallback<AddressListWS> {
            override fun onFailure(error: WebServiceError) {
                view.showAddressShimmer(false)
                if (!isUnauthenticatedFailure(error)) {
                    handleWebError(error, true)
                }
            }

            override fun onSuccess(result: AddressListWS) {
                view.showAddress(result)
                view.showAddressShimmer(false)
            }
        })
    }

    /**
     * addressListWS plays no part in the request; it is only passed through to showPayment
     * together with the payments and the default billing address.
     */
    override fun loadAllPayments(addressListWS: AddressListWS?) {
        view.showCreditCardShimmer(true)
        PaymentWebService.getUserPaymentList(applicationContext, object : CallFinishedCallback<PaymentResponseWS> {
            override fun onFailure(error: WebServiceError) {
                view.showCreditCardShimmer(false)
                if (!isUnauthenticatedFailure(error)) {
                    handleWebError(error, true)
                }
            }

            override fun onSuccess(result: PaymentResponseWS) {
                view.showPayment(result.payments, result.defaultBillingAddress, addressListWS)
                view.showCreditCardShimmer(false)
            }
        })
    }

    /**
     * Tracks the cancel prompt, with evar102 set to "Yes" or "No" according to confirmed.
     */
    override fun sendReservationCancelAnalytics(confirmed: Boolean) {
        val analyticsMap: MutableMap<String, String> = HashMap()
        analyticsMap["&&events"] = "evar269"
        if (confirmed) {
            analyticsMap["evar102"] = "Yes"
        } else {
            analyticsMap["evar102"] = "No"
        }
        AppAnalytics.getInstance(applicationContext).trackEvent("lr-cancel-entry", analyticsMap)
    }

    /**
     * Saves the changed payment options. The list is reloaded only when the status matches
     * "complete" ignoring case: "COMPLETE" reloads, while "pending" only dismisses the dialog and
     * leaves the list as it was.
     */
    override fun setDefaultOptionsToPayment(paymentWS: PaymentWS, addressListWS: AddressListWS?) {
        PaymentWebService.updateAUserPayment(applicationContext, paymentWS, object : CallFinishedCallback<StatusActionWS> {
            override fun onFailure(error: WebServiceError) {
                view.dismissProgressDialog()
                if (!isUnauthenticatedFailure(error)) {
                    handleWebError(error, true)
                }
            }

            override fun onSuccess(result: StatusActionWS) {
                view.dismissProgressDialog()
                if (result.status.equals(COMPLETE_STATUS, true)) {
                    loadAllPayments(addressListWS)
                }
            }
        })
    }

    /**
     * Applies only the non-null default flags to addressWS, which changes the caller's object. A
     * null flag keeps the address's current value, so (null, true) changes only the
     * default-billing flag. The fields are then copied into an UpdateAddressWS.
     */
    override fun updateAddressToDefault(addressWS: AddressWS?, asDefaultShipping: Boolean?, asDefaultBilling: Boolean?) {
        if (asDefaultBilling != null) {
            addressWS?.setAsDefaultBilling = asDefaultBilling
        }
        if (asDefaultShipping != null) {
            addressWS?.setAsDefaultShipping = asDefaultShipping
        }
        // The arguments are positional and must follow UpdateAddressWS's constructor order. The
        // address type is fixed to "Home/Business Address" instead of coming from addressWS, and
        // the nullable booleans go through nullSafe().
        val updateAddressWS = UpdateAddressWS(
            addressWS?.billingAddress.nullSafe(),
            addressWS?.country,
            addressWS?.defaultAddress.nullSafe(),
            addressWS?.email,
            addressWS?.firstName,
            addressWS?.formattedAddress,
            addressWS?.id,
            addressWS?.lastName,
            addressWS?.line1,
            addressWS?.line2,
            addressWS?.phone,
            addressWS?.postalCode,
            addressWS?.region,
            addressWS?.setAsBilling.nullSafe(),
            addressWS?.setAsDefaultBilling,
            addressWS?.setAsDefaultShipping,
            addressWS?.shippingAddress.nullSafe(),
            addressWS?.town,
            addressWS?.visibleInAddressBook.nullSafe(),
            "Home/Business Address",
            addressWS?.isFPO.nullSafe(),
            addressWS?.regionFPO,
            addressWS?.companyName
        )
        // The id is sent both inside the body and as a separate argument. On success the whole
        // address list is reloaded instead of being patched locally.
        AddressWebService.updateAddress(applicationContext, updateAddressWS, addressWS?.id.ifNull(), object : CallFinishedCallback<Unit> {
            override fun onFailure(error: WebServiceError) {
                view.dismissProgressDialog()
                if (!isUnauthenticatedFailure(error)) {
                    handleWebError(error, true)
                }
            }

            override fun onSuccess(result: Unit) {
                view.dismissProgressDialog()
                loadAllAddresses()
            }
        })
    }

    /**
     * Starts a new reservation and is also re-entered after the Twilio steps. On a Twilio build
     * with challengeDone false it hands off to getTwilioResponse, which later calls back here with
     * challengeDone true; that second call submits directly.
     */
    override fun submitEntry(
        submitReservationWS: SubmitReservationWS,
        releaseCalendarProductWS: ReleaseCalendarProductWS?,
        challengeDone: Boolean
    ) {

        // Every Twilio step that calls back into submitEntry passes challengeDone as true, and
        // this check is what stops them from starting the factor lookup all over again.
        if (applicationContext.isTwilio() && !challengeDone) {
            getTwilioResponse(submitReservationWS, releaseCalendarProductWS)
        } else {
            ReservationWebService.submitReservation(applicationContext, submitReservationWS, object : CallFinishedCallback<EventReservationInfoWS> {
                override fun onSuccess(result: EventReservationInfoWS) {
                    view.dismissProgressDialog()

                    releaseCalendarProductWS?.reservation = result
                    view.showEntrySuccess(releaseCalendarProductWS)
                }

                // The two Twilio branches leave the progress dialog up because the flow continues;
                // only the final else dismisses it here.
                override fun onFailure(error: WebServiceError) {
                    if (!isUnauthenticatedFailure(error)) {
                        // The codes are checked only on a Twilio build. 90101 or 90102 go to
                        // onTwilioFailure, which asks the backend for a challenge first. 90100
                        // goes straight to satisfyTwilioChallenge to approve challenges that are
                        // already pending.
                        if (applicationContext.isTwilio() && (error.containsCode(90101) || error.containsCode(90102))) {
                            attributes["Challenge required"] = "true"
                            NewRelic.recordBreadcrumb("${submitReservationWS.customerId} twilio flow", attributes)
                            sendAnalyticsTwilioChallengeRequested()
                            onTwilioFailure(submitReservationWS, releaseCalendarProductWS)
                        } else if (applicationContext.isTwilio() && error.containsCode(90100)) {
                            attributes["Challenge pending"] = "true"
                            NewRelic.recordBreadcrumb("${submitReservationWS.customerId} twilio flow", attributes)
                            sendAnalyticsTwilioChallengeRequested()
                            satisfyTwilioChallenge(submitReservationWS, releaseCalendarProductWS)
                        } else {
                            view.dismissProgressDialog()
                            handleWebError(error, true)
                        }
                    }
                }
            })
        }
    }

    /**
     * Asks the backend to issue a challenge for the request's factor and customer, then approves
     * it through satisfyTwilioChallenge. On 90106 the local factor is deleted, factorId is cleared
     * and getTwilioResponse runs again with factorDeleted true. Any other error ends the flow with
     * handleWebError.
     */
    private fun onTwilioFailure(submitReservationWS: SubmitReservationWS, releaseCalendarProductWS: ReleaseCalendarProductWS?) {
        var eventRecorded = false
        // Built here only for the deleteFactor call in the 90106 branch.
        val twilioVerify: TwilioVerify = TwilioVerify.Builder(applicationContext).build()
        ReservationWebService.getTwilioChallenge(
            applicationContext, TwilioChallengeWS(submitReservationWS.factorId.ifNull(), submitReservationWS.customerId.ifNull()),
            object : CallFinishedCallback<Unit> {
                override fun onSuccess(result: Unit) {
                    attributes["Get challenge api success"] = "true"
                    eventRecorded = NewRelic.recordBreadcrumb("${submitReservationWS.customerId} twilio flow", attributes)
                    satisfyTwilioChallenge(submitReservationWS, releaseCalendarProductWS)
                }

                override fun onFailure(error: WebServiceError) {
                    // 90106: the stored factor is no longer valid, so drop it and register a new one
                    if (error.containsCode(90106)) {
                        attributes["90106 error"] = "true"
                        eventRecorded = NewRelic.recordBreadcrumb("${submitReservationWS.customerId} twilio flow", attributes)
                        // deleteFactor reports back through its callbacks, and the lines after it
                        // do not wait for them. Clearing factorId and calling getTwilioResponse
                        // can start while the deletion is still running, and its result only
                        // reaches the breadcrumbs and the log.
                        twilioVerify.deleteFactor(submitReservationWS.factorId.ifNull(), {
                            attributes["Factor deleted"] = "true"
                            eventRecorded = NewRelic.recordBreadcrumb("${submitReservationWS.customerId} twilio flow", attributes)
                        }, {
                                exception ->
                            run {
                                attributes["Factor deleted"] = "false. exception: $exception"
                                eventRecorded = NewRelic.recordBreadcrumb("${submitReservationWS.customerId} twilio flow", attributes)
                                Timber.d("Delete factor ${submitReservationWS.factorId.ifNull()} failed: $exception")
                            }
                        })

                        submitReservationWS.factorId = null
                        // The challenge result is reported as "fail" here even though the flow
                        // continues with a new factor.
                        sendAnalyticsTwilioChallengeResult("fail")
                        getTwilioResponse(submitReservationWS, releaseCalendarProductWS, true)
                    } else {
                        view.dismissProgressDialog()
                        sendAnalyticsTwilioChallengeResult("fail")
                        handleWebError(error, true)
                    }
                }
            })
    }

    /**
     * Lists pending challenges for the factor, newest first. For each one it fetches the
     * challenge, updates it to Approved, and fetches it again to confirm the status. The shared
     * counters decide when submitEntry(true) runs. A failure at any step dismisses the dialog,
     * reports "fail" and shows the Twilio error string with a suffix from T002 to T005 for that
     * step.
     */
    private fun satisfyTwilioChallenge(submitReservationWS: SubmitReservationWS, releaseCalendarProductWS: ReleaseCalendarProductWS?) {
        var eventRecorded = false
        val twilioVerify = TwilioVerify.Builder(applicationContext).build() as TwilioVerifyManager
        // 5 is the page size, so when more challenges are pending, only the five newest are listed
        // and handled.
        val challengeListPayload = ChallengeListPayload(submitReservationWS.factorId.ifNull(), 5, ChallengeStatus.Pending, ChallengeListOrder.Desc)
        // Both counters are captured by the nested callbacks. With 3 listed challenges, submission
        // fires from the callback whose confirmation raises numChallengesApproved to 3.
        var numChallengesToApprove = 0
        var numChallengesApproved = 0
        // Approve every pending challenge, then submit once all of them are confirmed as approved
        twilioVerify.getAllChallenges(challengeListPayload, {
            challengeList ->
            run {
                attributes["Get all challenges"] = "true"
                eventRecorded = NewRelic.recordBreadcrumb("${submitReservationWS.customerId} twilio flow", attributes)
                Timber.d("challenge list: %s", challengeList.challenges)
                // This is set from the list size before any per-challenge request is issued.
                numChallengesToApprove = challengeList.challenges.size
                challengeList.challenges.forEach {
                    challenge ->
                    run {
                        val challengeSid = challenge.sid
                        val factorSid = challenge.factorSid
                        // The first fetch supplies the sid and factorSid used to build the update
                        // payload.
                        twilioVerify.getChallenge(challengeSid, factorSid, {
                            fetchedChallenge ->
                            run {
                                attributes["Get challenge"] = "true"
                                eventRecorded = NewRelic.recordBreadcrumb("${submitReservationWS.customerId} twilio flow", attributes)
                                Timber.d("Challenge status: %s", fetchedChallenge.status)
                                val updatePushChallengePayload = UpdatePushChallengePayload(fetchedChallenge.factorSid, fetchedChallenge.sid,
                                    ChallengeStatus.Approved)
                                twilioVerify.updateChallenge(updatePushChallengePayload, {
                                    attributes["Challenge updated"] = "true"
                                    eventRecorded = NewRelic.recordBreadcrumb("${submitReservationWS.customerId} twilio flow", attributes)
                                    Timber.d("challenge updated")
                                    // The update's success callback receives no value, so the
                                    // challenge is read again, and it counts only if the fresh
                                    // status is Approved.
                                    twilioVerify.getChallenge(fetchedChallenge.sid, fetchedChallenge.factorSid, {
                                        updatedChallenge ->
                                        run {
                                            attributes["Get challenge again"] = "true"
                                            eventRecorded = NewRelic.recordBreadcrumb("${submitReservationWS.customerId} twilio flow", attributes)
                                            Timber.d("Challenge status: %s", updatedChallenge.status)
                                            if (updatedChallenge.status == ChallengeStatus.Approved) {
                                                attributes["Challenge approved"] = "true"
                                                eventRecorded = NewRelic.recordBreadcrumb("${submitReservationWS.customerId} twilio flow", attributes)
                                                numChallengesApproved++
                                            } else {
                                                // A challenge not confirmed as Approved is never
                                                // counted. numChallengesApproved can then reach at
                                                // most one less than the list size, so the check
                                                // below never submits in this run.
                                                attributes["Challenge approved"] = "false. Status: ${updatedChallenge.status}"
                                                eventRecorded = NewRelic.recordBreadcrumb("${submitReservationWS.customerId} twilio flow", attributes)
                                                view.dismissProgressDialog()
                                                sendAnalyticsTwilioChallengeResult("fail")
                                                handleError(applicationContext.getString(R.string.reservation_entry_twilio_error) + " T005")
                                            }

                                            // Only the callback that brings the approved count up
                                            // to the listed total submits; earlier confirmations
                                            // fall through.
                                            if (numChallengesApproved == numChallengesToApprove) {
                                                attributes["All challenges approved"] = "true"
                                                eventRecorded = NewRelic.recordBreadcrumb("${submitReservationWS.customerId} twilio flow", attributes)
                                                sendAnalyticsTwilioChallengeResult("success")
                                                submitEntry(submitReservationWS, releaseCalendarProductWS, true)
                                            }
                                        }
                                    }, {
                                        exception ->
                                        run {
                                            attributes["Get challenge again"] = "false. Exception: $exception"
                                            eventRecorded = NewRelic.recordBreadcrumb("${submitReservationWS.customerId} twilio flow", attributes)
                                            view.dismissProgressDialog()
                                            sendAnalyticsTwilioChallengeResult("fail")
                                            handleError(applicationContext.getString(R.string.reservation_entry_twilio_error) + " T004")
                                            Timber.d("get challenge exception $exception")
                                        }
                                    })
                                }, {
                                    exception ->
                                    run {
                                        attributes["Challenge updated"] = "false. Exception: $exception"
                                        eventRecorded = NewRelic.recordBreadcrumb("${submitReservationWS.customerId} twilio flow", attributes)
                                        view.dismissProgressDialog()
                                        sendAnalyticsTwilioChallengeResult("fail")
                                        handleError(applicationContext.getString(R.string.reservation_entry_twilio_error) + " T003")
                                        Timber.d("challenge update failed $exception")
                                    }
                                })
                            }
                        }, {
                            exception ->
                            run {
                                attributes["Get challenge"] = "false. Exception: $exception"
                                eventRecorded = NewRelic.recordBreadcrumb("${submitReservationWS.customerId} twilio flow", attributes)
                                view.dismissProgressDialog()
                                sendAnalyticsTwilioChallengeResult("fail")
                                handleError(applicationContext.getString(R.string.reservation_entry_twilio_error) + " T004")
                                Timber.d("get challenge exception $exception")
                            }
                        })
                    }
                }
                // An empty pending list leaves nothing to approve, so the entry is submitted at
                // once with challengeDone true; a non-empty list never reaches this branch,
                // because the total is then positive.
                if (numChallengesToApprove == 0) {
                    attributes["All challenges approved"] = "true"
                    eventRecorded = NewRelic.recordBreadcrumb("${submitReservationWS.customerId} twilio flow", attributes)
                    sendAnalyticsTwilioChallengeResult("success")
                    submitEntry(submitReservationWS, releaseCalendarProductWS, true)
                }
            }
        }, {
            exception ->
            run {
                // Failure to list challenges ends the flow with the T002 suffix and no submission.
                attributes["Get all challenges"] = "false. Exception: $exception"
                eventRecorded = NewRelic.recordBreadcrumb("${submitReservationWS.customerId} twilio flow", attributes)
                view.dismissProgressDialog()
                handleError(applicationContext.getString(R.string.reservation_entry_twilio_error) + " T002")
                sendAnalyticsTwilioChallengeResult("fail")
                Timber.d("challenge update failed $exception")
            }
        })
    }

    /**
     * Makes sure a push factor exists before submitting. It reads the cached core customer id,
     * looks for a stored factor whose identity matches it, and submits with that factor unless
     * factorDeleted is true. Otherwise it fetches an access token, creates and verifies a factor,
     * stores its sid and identity on the request, and then calls submitEntry(true).
     */
    private fun getTwilioResponse(
        submitReservationWS: SubmitReservationWS,
        releaseCalendarProductWS: ReleaseCalendarProductWS?,
        factorDeleted: Boolean? = false
    ) {
        var eventRecorded = false
        val twilioVerify: TwilioVerify = TwilioVerify.Builder(applicationContext).build()
        // Replaces any customerId already on the request with the cached value; after a successful
        // fetch in getUserInfo the two are the same.
        submitReservationWS.customerId = WebServiceSharedPrefManager(applicationContext).getCCoreCustomerID()
        // Submits with the factor found, or registers a new one first.
        fun submitWithFactor() {
            // With factorDeleted true, even a factor found below is ignored and a new one is
            // registered; this is the path taken after 90106 in onTwilioFailure.
            if (submitReservationWS.factorId.isNotNullOrBlank() && !factorDeleted.nullSafe()) {
                submitEntry(submitReservationWS, releaseCalendarProductWS, true)
            } else {
                // No usable factor: fetch an access token, then create and verify a new push factor
                ReservationWebService.getTwilioAccessToken(applicationContext, submitReservationWS.customerId.ifNull(),
                    object : CallFinishedCallback<TwilioAccessTokenWS> {
                        override fun onSuccess(result: TwilioAccessTokenWS) {
                            // The service sid, identity and access token all come from the
                            // backend's token response.
                            val factorPayload = PushFactorPayload(
                                "customerID_Factor",
                                result.serviceSid.ifNull(),
                                result.customerId.ifNull(),
                                null,
                                result.accessToken.ifNull()
                            )
                            twilioVerify.createFactor(factorPayload, {
                                factor ->
                                run {
                                    attributes["Created Factor"] = "true"
                                    eventRecorded = NewRelic.recordBreadcrumb("${submitReservationWS.customerId} twilio flow", attributes)
                                    Timber.d("Twilio Factor breadcrumb recorded: $eventRecorded")
                                    twilioVerify.verifyFactor(VerifyPushFactorPayload(factor.sid), {
                                        verified ->
                                        run {
                                            attributes["Verified Factor"] = "true"
                                            eventRecorded = NewRelic.recordBreadcrumb("${submitReservationWS.customerId} twilio flow", attributes)
                                            // The verified factor's sid and identity replace the
                                            // request's values, so the submission carries the
                                            // factor just registered.
                                            submitReservationWS.factorId = verified.sid
                                            submitReservationWS.customerId = verified.identity
                                            submitEntry(submitReservationWS, releaseCalendarProductWS, true)
                                        }
                                    }, {
                                        exception ->
                                        run {
                                            attributes["Verified Factor"] = "false. exception: $exception"
                                            eventRecorded = NewRelic.recordBreadcrumb("${submitReservationWS.customerId} twilio flow", attributes)
                                            view.dismissProgressDialog()
                                            handleError(applicationContext.getString(R.string.reservation_entry_twilio_error) + " T001")
                                        }
                                    })
                                }
                            }, {
                                exception ->
                                run {
                                    attributes["Created Factor"] = "false. exception: $exception"
                                    eventRecorded = NewRelic.recordBreadcrumb("${submitReservationWS.customerId} twilio flow", attributes)
                                    view.dismissProgressDialog()
                                    handleError(applicationContext.getString(R.string.reservation_entry_twilio_error) + " T000")
                                }
                            })
                        }

                        // Unlike most failures here, this one skips the isUnauthenticatedFailure
                        // check and passes false to handleWebError.
                        override fun onFailure(error: WebServiceError) {
                            view.dismissProgressDialog()
                            handleWebError(error, false)
                        }
                    })
            }
        }

        // Reuse a factor already registered for this customer, if there is one. The factors arrive
        // later, through getAllFactors' callbacks, so the decision runs from them.
        (twilioVerify as TwilioVerifyManager).getAllFactors({
            factors ->
            run {
                // The first factor whose identity matches customerId wins, and
                // return@getAllFactors leaves the lambda so submitWithFactor runs only once. If
                // the list is empty or nothing matches, factorId keeps its current value, and
                // submitWithFactor still submits with it when it is not blank.
                if (!factors.isEmpty()) {
                    factors.forEach {
                        factor ->
                        run {
                            if (factor.identity == submitReservationWS.customerId) {
                                attributes["Stored factor found"] = "true"
                                eventRecorded = NewRelic.recordBreadcrumb("${submitReservationWS.customerId} twilio flow", attributes)
                                submitReservationWS.factorId = factor.sid
                                submitWithFactor()
                                return@getAllFactors
                            }
                        }
                    }
                }
                submitWithFactor()
            }
        }, {
            exception ->
            run {
                // A failed lookup clears any earlier factorId, so submitWithFactor always takes
                // the access-token path.
                submitReservationWS.factorId = null
                attributes["Stored factor found"] = "false"
                eventRecorded = NewRelic.recordBreadcrumb("${submitReservationWS.customerId} twilio flow", attributes)
                Timber.d("Get all factors for customer ${submitReservationWS.customerId} failed: $exception")
                submitWithFactor()
            }
        })
    }

    /**
     * Called from submitEntry when the submission comes back with one of the challenge codes; the
     * event carries no extra data.
     */
    private fun sendAnalyticsTwilioChallengeRequested() {
        AppAnalytics.getInstance(applicationContext)
            .trackEvent("twilio-requested")
    }

    /**
     * Within this class result is always "success" or "fail", sent as evar57.
     */
    fun sendAnalyticsTwilioChallengeResult(result: String) {
        val map: MutableMap<String, String> = HashMap()
        map["&&events"] = "event243"
        map["evar57"] = result
        AppAnalytics.getInstance(applicationContext)
            .trackEvent("twilio-result", map)
    }
}
