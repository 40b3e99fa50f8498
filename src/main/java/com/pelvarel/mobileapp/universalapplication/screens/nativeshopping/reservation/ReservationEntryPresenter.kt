/*
 * Handles the reservation entry screen: it loads the user's name and account data, then submits or
 * updates a reservation through the backend. When the app's isTwilio check is on, a submission
 * first makes sure a Twilio Verify push factor exists for the stored customer id. If there is
 * none, it creates and verifies one, then posts the reservation. If the backend answers with a
 * challenge code, the presenter approves the factor's pending challenges and posts again. Each
 * async step chains to the next only from its success callback. Every step also adds a key to the
 * shared attributes map and records a New Relic breadcrumb with it.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.reservation

import android.app.Application
import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserTransactions
import com.pelvarel.mobileapp.universalapplication.utils.isTwilio
import com.pelvarel.mobileapp.webservice.models.EventReservationInfoWS
import com.pelvarel.mobileapp.webservice.models.SubmitReservationWS
import com.pelvarel.mobileapp.webservice.models.TwilioAccessTokenWS
import com.pelvarel.mobileapp.webservice.models.TwilioChallengeWS
import com.pelvarel.mobileapp.webservice.models.UserWS
import com.pelvarel.mobileapp.webservice.services.ReservationWebService
import com.pelvarel.mobileapp.webservice.services.UserWebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import com.pelvarel.mobileapp.webservice.storage.WebServiceSharedPrefManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.newrelic.agent.android.NewRelic
import com.twilio.verify.TwilioVerify
import com.twilio.verify.models.ChallengeList
import com.twilio.verify.models.ChallengeListOrder
import com.twilio.verify.models.ChallengeListPayload
import com.twilio.verify.models.ChallengeStatus
import com.twilio.verify.models.PushFactorPayload
import com.twilio.verify.models.UpdatePushChallengePayload
import com.twilio.verify.models.VerifyPushFactorPayload
import timber.log.Timber

/**
 * Every view update goes through the view passed to setView, so a presenter built with the
 * one-argument constructor must have its view set before any of these methods run.
 */
class ReservationEntryPresenter(application: Application) : BasePresenter<ReservationEntryContract.ReservationEntryView>(application), ReservationEntryContract.ReservationEntryPresenter {

    /**
     * Holds the breadcrumb attributes for the whole Twilio flow; within this class entries are
     * only added or overwritten, so each breadcrumb sent carries every step key set so far during
     * this presenter's life, not just the current step.
     */
    val attributes: MutableMap<String, Any> = HashMap()

    /**
     * Binds the given view at construction, so the presenter is ready for the view callbacks used
     * below.
     */
    constructor(application: Application, reservationEntryView: ReservationEntryContract.ReservationEntryView) : this(application) {
        setView(reservationEntryView, this)

    }

    /**
     * Runs when Twilio is on and the reservation has not yet been marked verified: it finds or
     * creates a push factor, then resubmits with reservationUnverified set to true. Passing true
     * for reservationUnverified here makes submitWithFactor create a fresh factor even when
     * getAllFactors found a matching one.
     */
    private fun getTwilioResponse(reservation : SubmitReservationWS, reservationUnverified : Boolean? = false)   {
        // look for factor for reservation customer id and then proceed accordingly
        // If none is found then get Twilio Access Token from our backend
        // use that for creating and verifying Push Factor
        val twilioVerify =
                TwilioVerify.Builder(applicationContext)
                        .build()
        // Overwrites any customer id the caller put on the reservation with the cCore customer id
        // saved by getUserInfo; the factor lookup below compares factor identities against this
        // value.
        reservation.customerId = WebServiceSharedPrefManager(applicationContext).getCCoreCustomerID()
        var eventRecorded : Boolean = false
        // Runs once the stored factors are known: getAllFactors answers later, through its callbacks.
        fun submitWithFactor() {
            // Chooses between creating a factor and submitting directly. A new factor is made when
            // isNotNullOrBlank reports false for factorId, or when reservationUnverified is true.
            // Otherwise the existing factorId is posted as is. submitWithFactor is called from
            // both getAllFactors callbacks, so a failed factor lookup still goes on to this
            // decision.
            if (!reservation.factorId.isNotNullOrBlank() || reservationUnverified.nullSafe() ) {
                // calls back-end
                ReservationWebService.getTwilioAccessToken(applicationContext, reservation.customerId.ifNull(),
                        object : CallFinishedCallback<TwilioAccessTokenWS> {
                            // Chains three async steps: backend token, then createFactor, then
                            // verifyFactor. Only a successful verify copies the factor's sid and
                            // identity onto the reservation and resubmits with true, which skips
                            // the Twilio branch and posts to the backend. A failure at create or
                            // verify hides the progress dialog and shows the Twilio error text
                            // with suffix T000 or T001, which tells the two steps apart.
                            override fun onSuccess(result: TwilioAccessTokenWS) {
                                // Build the push factor payload from the access token response
                                val pushFactorPayload: PushFactorPayload = PushFactorPayload(
                                    "customerID_Factor",
                                    result.serviceSid.ifNull(),// serviceSid String - The SID of the service with which the factor is associated
                                    result.customerId.ifNull(), // Set entityId as the customerID
                                    null, // pushToken String
                                    result.accessToken.ifNull()//accessToken String
                                )

                                // Create the factor
                                // Takes in the push factor payload and the 2 callbacks.
                                twilioVerify.createFactor(
                                        pushFactorPayload,
                                        onSuccess = { factor ->
                                            attributes?.put("Created Factor","true")
                                            eventRecorded = NewRelic.recordBreadcrumb(reservation.customerId + " twilio flow", attributes)
                                            val verifyFactorPayload: VerifyPushFactorPayload =
                                                VerifyPushFactorPayload(factor.sid)

                                            // Verify the factor using its sid
                                            twilioVerify.verifyFactor(
                                                    verifyFactorPayload,
                                                    onSuccess = { factor ->
                                                        attributes?.put("Verified Factor","true")
                                                        eventRecorded = NewRelic.recordBreadcrumb(reservation.customerId + " twilio flow", attributes)
                                                        reservation.factorId = factor.sid
                                                        reservation.customerId = factor.identity
                                                        submitReservation(reservation, true)
                                                    },
                                                    onFailure = { exception ->
                                                        attributes?.put("Verified Factor","false. exception: " + exception)
                                                        eventRecorded = NewRelic.recordBreadcrumb(reservation.customerId + " twilio flow", attributes)
                                                        view.hideProgressDialog()
                                                        handleError(applicationContext.getString(R.string.reservation_entry_twilio_error) + " T001")
                                                    }
                                            )
                                        },
                                        onFailure = { exception ->
                                            attributes?.put("Created Factor","false. exception: " + exception)
                                            eventRecorded = NewRelic.recordBreadcrumb(reservation.customerId + " twilio flow", attributes)
                                            view.hideProgressDialog()
                                            handleError(applicationContext.getString(R.string.reservation_entry_twilio_error) + " T000")

                                        }
                                )
                            }
                            // Token request failed: the dialog is hidden and the error goes to
                            // handleWebError, and no factor is created.
                            override fun onFailure(error: WebServiceError) {
                                view.hideProgressDialog()
                                handleWebError(error, true)
                            }
                        })
            } else {
                // An existing factor is reused, so the reservation is posted straight away with
                // the Twilio step marked done.
                submitReservation(reservation, true)
            }
        }

        // Starts the flow: getAllFactors answers asynchronously, and only its callbacks go on to
        // submitWithFactor.
        twilioVerify.getAllFactors(
                // factors is of type List<Factor>
                onSuccess = { factors ->
                    if (factors.isNotEmpty()) {
                        // Only the first factor whose identity equals the customer id is used. If
                        // none match, or the list is empty, factorId keeps whatever value the
                        // reservation already carried.
                        for (factor in factors) {
                            // Factors whose identity is another customer id are ignored, so
                            // several customers' factors can coexist without being mixed up.
                            if (factor.identity == reservation.customerId) {
                                attributes?.put("Stored factor found","true")
                                eventRecorded = NewRelic.recordBreadcrumb(reservation.customerId + " twilio flow", attributes)
                                reservation.factorId = factor.sid
                                break
                            }
                        }
                    }
                    submitWithFactor()
                },
                onFailure = { exception ->
                    attributes?.put("Stored factor found","false. Exception: " + exception)
                    eventRecorded = NewRelic.recordBreadcrumb(reservation.customerId + " twilio flow", attributes)
                    Timber.d("Get all factors for customer ${reservation.customerId} failed: $exception")
                    submitWithFactor()
                }
        )
    }

    /**
     * Reached when the backend rejects a submission with code 90101 or 90102. It asks the backend
     * to issue a challenge for the current factor, then either approves it or rebuilds the factor.
     */
    private fun onTwilioFailure(reservation : SubmitReservationWS) {
        var eventRecorded : Boolean = false
        val twilioVerify =
                TwilioVerify.Builder(applicationContext)
                        .build()
        // ifNull supplies a fallback when the factor or customer id is null, so the request can
        // always be built.
        var twilioChallengeWS = TwilioChallengeWS(reservation.factorId.ifNull(), reservation.customerId.ifNull())
        // call get challenge api
        ReservationWebService.getTwilioChallenge(applicationContext, twilioChallengeWS,
                object : CallFinishedCallback<Unit> {
                    override fun onSuccess(result: Unit) {
                        attributes?.put("Get challenge api success","true")
                        eventRecorded = NewRelic.recordBreadcrumb(reservation.customerId + " twilio flow", attributes)
                        satisfyTwilioChallenge(reservation)
                    }
                    override fun onFailure(error: WebServiceError) {
                        // Code 90106 from the challenge request leads to discarding the local
                        // factor and starting factor creation over. Any other code ends the
                        // attempt with the dialog hidden and a "fail" result tracked.
                        if (error.containsCode(90106)) {
                            // delete factor and send twilio token request
                            attributes?.put("90106 error", "true")
                            eventRecorded = NewRelic.recordBreadcrumb(reservation.customerId + " twilio flow", attributes)
                            // deleteFactor runs asynchronously and its callbacks only log, so the
                            // steps below run without waiting for the delete to finish.
                            twilioVerify.deleteFactor(reservation.factorId.ifNull(),
                                    onSuccess = {
                                        attributes?.put("Factor deleted","true")
                                        eventRecorded = NewRelic.recordBreadcrumb(reservation.customerId + " twilio flow", attributes)
                                                },
                                    onFailure = { e ->
                                        attributes?.put("Factor deleted","false. exception: " + e)
                                        eventRecorded = NewRelic.recordBreadcrumb(reservation.customerId + " twilio flow", attributes)
                                        Timber.d("Delete factor ${reservation.factorId.ifNull()} failed: $e")
                                    })
                            // Clearing the id, together with passing true to getTwilioResponse,
                            // makes submitWithFactor request a new access token and create a new
                            // factor.
                            reservation.factorId = null
                            sendAnalyticsTwilioChallengeResult("fail")
                            // Restarts the factor flow; on success it ends in
                            // submitReservation(reservation, true) like a first attempt.
                            getTwilioResponse(reservation, true)
                        } else {
                            // Any other challenge-request failure ends the flow here and goes to
                            // handleWebError.
                            view.hideProgressDialog()
                            sendAnalyticsTwilioChallengeResult("fail")
                            handleWebError(error, true)
                        }
                    }
                })
    }

    /**
     * Approves pending challenges for the reservation's factor and resubmits once every listed
     * challenge is confirmed approved. It is reached after a successful challenge request, or
     * directly when the backend reports code 90100.
     */
    private fun satisfyTwilioChallenge(reservation : SubmitReservationWS) {
        // get and approve the challenge
        // create twilio instance
        var eventRecorded : Boolean = false
        val twilioVerify =
                TwilioVerify.Builder(applicationContext)
                        .build()
        // Lists at most 5 challenges in Pending status for the factor, newest first, so older
        // pending challenges beyond five are not approved in this pass.
        val challengeListPayload : ChallengeListPayload = ChallengeListPayload(reservation?.factorId.ifNull(),
                5, ChallengeStatus.Pending, ChallengeListOrder.Desc )
        // Both counters are captured by the async callbacks below. The reservation is resubmitted
        // when the approved count catches up with the listed count. For example, with 3 pending
        // challenges the third confirmed approval makes 3 equal 3.
        var numChallengesToApprove : Int= 0
        var numChallengesApproved : Int = 0
        // get all pending challenges for the factor
        twilioVerify.getAllChallenges(challengeListPayload, onSuccess = { challengesList: ChallengeList ->
            // Success
            attributes?.put("Get all challenges","true")
            eventRecorded = NewRelic.recordBreadcrumb(reservation.customerId + " twilio flow", attributes)
            Timber.d("challenge list: %s", challengesList.challenges)
            numChallengesToApprove = challengesList.challenges.size
            for (challenge in challengesList.challenges) {
                // getChallenge to check status
                twilioVerify.getChallenge(
                        sid = challenge.sid,
                        factorSid = challenge.factorSid,
                        onSuccess = {challenge ->
                            //success
                            attributes?.put("Get challenge","true")
                            eventRecorded = NewRelic.recordBreadcrumb(reservation.customerId + " twilio flow", attributes)
                            Timber.d("Challenge status: %s", challenge.status)
                            val payload = UpdatePushChallengePayload(
                                    factorSid = challenge.factorSid, // ID of the factor to associate the challenge to
                                    sid = challenge.sid, // ID of the challenge to update
                                    status = ChallengeStatus.Approved // Challenge status to be updated
                            )
                            // approve challenge to verify
                            twilioVerify.updateChallenge(
                                    payload,
                                    onSuccess = {
                                        attributes?.put("Challenge updated","true")
                                        eventRecorded = NewRelic.recordBreadcrumb(reservation.customerId + " twilio flow", attributes)
                                        Timber.d("challenge updated")
                                        // check if approved status was commited correctly
                                        // call get challenge again
                                        twilioVerify.getChallenge(
                                                sid = challenge.sid,
                                                factorSid = challenge.factorSid,
                                                onSuccess = {challenge ->
                                                    Timber.d("Challenge status: %s", challenge.status)
                                                    if (challenge.status == ChallengeStatus.Approved) {
                                                        // Counted only after a second getChallenge confirms
                                                        // Approved status, not when updateChallenge reports
                                                        // success.
                                                        attributes?.put("Challenge approved","true")
                                                        eventRecorded = NewRelic.recordBreadcrumb(reservation.customerId + " twilio flow", attributes)
                                                        numChallengesApproved++
                                                    } else {
                                                        // A challenge that does not read back as Approved is
                                                        // not counted. Each challenge adds at most one to
                                                        // the approved count, so the count can no longer
                                                        // reach the total and this pass does not resubmit.
                                                        attributes?.put("Challenge approved","false. Status: " + challenge.status)
                                                        eventRecorded = NewRelic.recordBreadcrumb(reservation.customerId + " twilio flow", attributes)
                                                        view.hideProgressDialog()
                                                        sendAnalyticsTwilioChallengeResult("fail")
                                                        handleError(applicationContext.getString(R.string.reservation_entry_twilio_error) + " T005")
                                                    }
                                                    if (numChallengesApproved == numChallengesToApprove) {
                                                        // Reached on the confirmation that brings the
                                                        // approved count level with the listed count; it
                                                        // tracks "success" and posts the reservation with
                                                        // the Twilio step marked done.
                                                        attributes?.put("All challenges approved","true")
                                                        eventRecorded = NewRelic.recordBreadcrumb(reservation.customerId + " twilio flow", attributes)
                                                        sendAnalyticsTwilioChallengeResult("success")
                                                        submitReservation(reservation, true)
                                                    }
                                                },
                                                onFailure = {
                                                    //Failure callback
                                                    attributes?.put("Get challenge again","false. Exception: " + it)
                                                    eventRecorded = NewRelic.recordBreadcrumb(reservation.customerId + " twilio flow", attributes)
                                                    view.hideProgressDialog()
                                                    sendAnalyticsTwilioChallengeResult("fail")
                                                    handleError(applicationContext.getString(R.string.reservation_entry_twilio_error) + " T004")
                                                    Timber.d("get challenge exception %s", it )
                                                })
                                    },
                                    onFailure = {
                                        //Failure callback
                                        attributes?.put("Challenge updated","false. Exception: " + it)
                                        eventRecorded = NewRelic.recordBreadcrumb(reservation.customerId + " twilio flow", attributes)
                                        view.hideProgressDialog()
                                        sendAnalyticsTwilioChallengeResult("fail")
                                        handleError(applicationContext.getString(R.string.reservation_entry_twilio_error) + " T003")
                                        Timber.d("challenge update failed %s", it)
                                    })

                        },
                        onFailure = {
                            //Failure callback
                            attributes?.put("Get challenge","false. Exception: " + it)
                            eventRecorded = NewRelic.recordBreadcrumb(reservation.customerId + " twilio flow", attributes)
                            view.hideProgressDialog()
                            sendAnalyticsTwilioChallengeResult("fail")
                            handleError(applicationContext.getString(R.string.reservation_entry_twilio_error) + " T004")
                            Timber.d("get challenge exception %s", it )

                        })
            }
            // No challenges to approve
            if (numChallengesToApprove == 0) {
                // numChallengesToApprove was set before the loop, so when the list is empty this
                // check passes at once and the reservation is resubmitted without any approval
                // step.
                attributes?.put("All challenges approved","true")
                eventRecorded = NewRelic.recordBreadcrumb(reservation.customerId + " twilio flow", attributes)
                sendAnalyticsTwilioChallengeResult("success")
                submitReservation(reservation, true)
            }
        },
                onFailure = { throwable ->
                    //Failure callback
                    attributes?.put("Get all challenges","false. Exception: " + throwable)
                    eventRecorded = NewRelic.recordBreadcrumb(reservation.customerId + " twilio flow", attributes)
                    view.hideProgressDialog()
                    handleError(applicationContext.getString(R.string.reservation_entry_twilio_error) + " T002")
                    sendAnalyticsTwilioChallengeResult("fail")
                    Timber.d("challenge update failed %s", throwable)
                }
        )
    }
    /**
     * Tracked whenever the backend's error code starts challenge handling (90100, 90101 or 90102).
     */
    private fun sendAnalyticsTwilioChallengeRequested() {
        AppAnalytics.getInstance(applicationContext).trackEvent("twilio-requested")
    }
    /**
     * Sends the twilio-result event with the fixed events value and the given result under evar57.
     * Callers here pass only "fail" or "success".
     */
    internal fun sendAnalyticsTwilioChallengeResult(result: String) {
        val events : String = "event243"
        val params = HashMap<String, String>()
        params.put("&&events", events)
        params.put("evar57", result)
        AppAnalytics.getInstance(applicationContext).trackEvent("twilio-result", params)
    }


    /**
     * Shows "firstName lastName" from the stored user record. A missing record, or an exception
     * while building the name, shows an empty name instead of failing.
     */
    override fun getFullName() {
        val userDB = UserTransactions.getUserDB(applicationContext)
        if (userDB != null) {
            // Any exception from reading the record or from the view call is logged and replaced
            // with an empty name.
            try {
                view.showFullName(userDB.firstName + " " + userDB.lastName)
            } catch (exception: Exception) {
                Timber.e(exception)
                view.showFullName("")
            }
        } else {
            // A missing record is logged to Crashlytics so it shows up in crash reports, while the
            // screen still receives an empty name.
            FirebaseCrashlytics
                .getInstance()
                .log("No account data found for authenticated user. UserTransactions.getUserDB returned null.")
            view.showFullName("")
        }
    }

    /**
     * Refreshes account data before a reservation is created or updated, and hands the view the
     * cCore customer id when it is available.
     */
    override fun getUserInfo() {
        UserWebService.getUserAccountInfo(applicationContext, object : CallFinishedCallback<UserWS> {
            override fun onSuccess(result: UserWS) {
                // Saves the fresh account locally so later calls such as getFullName read current
                // data.
                val userDB = UserTransactions.convertFromWS(result)
                UserTransactions.save(applicationContext, userDB)
                // Both ids are kept in shared prefs. getTwilioResponse later reads the cCore one
                // as the reservation's customer id, so this must succeed before the Twilio flow
                // can match a factor.
                WebServiceSharedPrefManager(applicationContext).setCustomerID(result.customerID)
                WebServiceSharedPrefManager(applicationContext).setCCoreCustomerID(result.cCoreCustomerId)
                // The view gets the cCore id on success. On failure it is called with no argument,
                // so the screen can still go on.
                view.createUpdateReservation(result.cCoreCustomerId)
            }

            // A failed account fetch does not block the screen: the view is told to continue
            // without an id.
            override fun onFailure(error: WebServiceError) {
                view.createUpdateReservation()
            }
        })
    }

    /**
     * Posts a reservation, or first runs the Twilio factor flow. reservationUnverified true means
     * the Twilio step is treated as done and the reservation is posted directly. The progress
     * dialog is shown on every call, including each resubmission from the Twilio flow.
     */
    override fun submitReservation(submitReservationWS: SubmitReservationWS, reservationUnverified : Boolean) {
        view.showProgressDialogSubmitReservation()
        // Example: the view calls with false while Twilio is on, so getTwilioResponse runs. Its
        // successful paths call back with true, which takes the else branch, so the factor flow
        // runs once per attempt.
        if (applicationContext.isTwilio() && !reservationUnverified) {
            getTwilioResponse(submitReservationWS)
        } else {
            // After a successful post the dialog is hidden and the view gets the reservation info.
            ReservationWebService.submitReservation(applicationContext, submitReservationWS, object : CallFinishedCallback<EventReservationInfoWS> {
                override fun onSuccess(result: EventReservationInfoWS) {
                    view.hideProgressDialog()
                    view.submitReservationSuccess(result)
                }

                override fun onFailure(error: WebServiceError) {
                    // When isUnauthenticatedFailure returns true, this callback takes no further
                    // action and does not hide the dialog.
                    if(!isUnauthenticatedFailure(error)) {
                        // Challenge codes are acted on only when isTwilio is true. Otherwise, or
                        // for any other code, the error goes to the generic handler below.
                        if(applicationContext.isTwilio() && (error.containsCode(90101) || error.containsCode(90102))) {
                            // challenge required: request a challenge from our backend, then approve it and submit again
                            attributes?.put("Challenge required","true")
                            NewRelic.recordBreadcrumb(submitReservationWS.customerId + " twilio flow", attributes)
                            sendAnalyticsTwilioChallengeRequested()
                            // The dialog stays up, because onTwilioFailure either leads to a
                            // resubmission or hides the dialog itself on failure.
                            onTwilioFailure(submitReservationWS)
                        } else if (applicationContext.isTwilio() && (error.containsCode(90100))) {
                            // challenge pending: approve it and submit again
                            attributes?.put("Challenge pending","true")
                            NewRelic.recordBreadcrumb(submitReservationWS.customerId + " twilio flow", attributes)
                            sendAnalyticsTwilioChallengeRequested()
                            // A pending challenge already exists, so the backend challenge request
                            // is skipped and approval starts at once.
                            satisfyTwilioChallenge(submitReservationWS)
                        } else {
                            // Any error not handled by the Twilio branches ends the submission
                            // with the dialog hidden.
                            view.hideProgressDialog()
                            handleWebError(error, true)
                        }
                    }
                }
            })
        }
    }

    /**
     * Updates an existing reservation by id with no Twilio step, even when isTwilio is on.
     */
    override fun updateReservation(reservationId: String, submitReservationWS: SubmitReservationWS) {
        view.showProgressDialogSubmitReservation()
        ReservationWebService.updateReservation(applicationContext, reservationId, submitReservationWS, object : CallFinishedCallback<EventReservationInfoWS> {
            override fun onSuccess(result: EventReservationInfoWS) {
                view.hideProgressDialog()
                view.submitReservationSuccess(result)
            }

            // Unlike submitReservation, the dialog is hidden before the auth check. Non-auth
            // failures go to the view's submitReservationFail, not to handleWebError.
            override fun onFailure(error: WebServiceError) {
                view.hideProgressDialog()
                // Unauthenticated failures are left to isUnauthenticatedFailure, so the view is
                // not told the update failed.
                if(!isUnauthenticatedFailure(error)) {
                    view.submitReservationFail(error)
                }
            }
        })
    }
}
