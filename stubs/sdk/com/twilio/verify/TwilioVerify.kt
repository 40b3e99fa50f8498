// Stand-in for Twilio Verify (com.twilio:twilio-verify-android), which Maven Central does not serve. Only what the
// app calls. Push factors are kept in memory for the process: a created factor can be verified, listed and
// deleted. No push reaches this host, so there are never pending challenges. Callbacks run at once, on the
// calling thread.
package com.twilio.verify

import android.content.Context
import com.twilio.verify.domain.TwilioVerifyManager
import com.twilio.verify.models.Challenge
import com.twilio.verify.models.ChallengeList
import com.twilio.verify.models.ChallengeListPayload
import com.twilio.verify.models.Factor
import com.twilio.verify.models.PushFactorPayload
import com.twilio.verify.models.UpdatePushChallengePayload
import com.twilio.verify.models.VerifyPushFactorPayload

class TwilioVerifyException(message: String) : Exception(message)

interface TwilioVerify {
    fun createFactor(
        factorPayload: PushFactorPayload,
        onSuccess: (Factor) -> Unit,
        onFailure: (TwilioVerifyException) -> Unit,
    )

    fun verifyFactor(
        verifyFactorPayload: VerifyPushFactorPayload,
        onSuccess: (Factor) -> Unit,
        onFailure: (TwilioVerifyException) -> Unit,
    )

    fun getAllFactors(onSuccess: (List<Factor>) -> Unit, onFailure: (TwilioVerifyException) -> Unit)

    fun deleteFactor(sid: String, onSuccess: () -> Unit, onFailure: (TwilioVerifyException) -> Unit)

    fun getChallenge(
        sid: String,
        factorSid: String,
        onSuccess: (Challenge) -> Unit,
        onFailure: (TwilioVerifyException) -> Unit,
    )

    fun getAllChallenges(
        challengeListPayload: ChallengeListPayload,
        onSuccess: (ChallengeList) -> Unit,
        onFailure: (TwilioVerifyException) -> Unit,
    )

    fun updateChallenge(
        updateChallengePayload: UpdatePushChallengePayload,
        onSuccess: () -> Unit,
        onFailure: (TwilioVerifyException) -> Unit,
    )

    class Builder(private val context: Context) {
        fun build(): TwilioVerify = TwilioVerifyManager(context.applicationContext)
    }
}
