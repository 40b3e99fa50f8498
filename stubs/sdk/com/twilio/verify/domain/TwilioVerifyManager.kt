// Stand-in for Twilio Verify's TwilioVerify implementation (com.twilio:twilio-verify-android, not served by Maven
// Central). Factors live in memory for the process; there are no challenges, since no push reaches this host.
package com.twilio.verify.domain

import android.content.Context
import com.twilio.verify.TwilioVerify
import com.twilio.verify.TwilioVerifyException
import com.twilio.verify.models.Challenge
import com.twilio.verify.models.ChallengeList
import com.twilio.verify.models.ChallengeListPayload
import com.twilio.verify.models.Factor
import com.twilio.verify.models.FactorStatus
import com.twilio.verify.models.PushFactorPayload
import com.twilio.verify.models.UpdatePushChallengePayload
import com.twilio.verify.models.VerifyPushFactorPayload
import java.util.UUID

class TwilioVerifyManager(private val context: Context) : TwilioVerify {
    override fun createFactor(
        factorPayload: PushFactorPayload,
        onSuccess: (Factor) -> Unit,
        onFailure: (TwilioVerifyException) -> Unit,
    ) {
        if (factorPayload.accessToken.isBlank() || factorPayload.serviceSid.isBlank()) {
            onFailure(TwilioVerifyException("Missing access token or service sid"))
            return
        }
        val factor = Factor(
            sid = "YF" + UUID.randomUUID().toString().replace("-", ""),
            friendlyName = factorPayload.friendlyName,
            serviceSid = factorPayload.serviceSid,
            identity = factorPayload.identity,
            status = FactorStatus.Unverified,
        )
        synchronized(factors) { factors[factor.sid] = factor }
        onSuccess(factor)
    }

    override fun verifyFactor(
        verifyFactorPayload: VerifyPushFactorPayload,
        onSuccess: (Factor) -> Unit,
        onFailure: (TwilioVerifyException) -> Unit,
    ) {
        val verified = synchronized(factors) {
            factors[verifyFactorPayload.sid]?.copy(status = FactorStatus.Verified)?.also { factors[it.sid] = it }
        }
        if (verified != null) onSuccess(verified) else onFailure(notFound("Factor", verifyFactorPayload.sid))
    }

    override fun getAllFactors(onSuccess: (List<Factor>) -> Unit, onFailure: (TwilioVerifyException) -> Unit) {
        onSuccess(synchronized(factors) { factors.values.toList() })
    }

    override fun deleteFactor(sid: String, onSuccess: () -> Unit, onFailure: (TwilioVerifyException) -> Unit) {
        if (synchronized(factors) { factors.remove(sid) } != null) onSuccess() else onFailure(notFound("Factor", sid))
    }

    override fun getChallenge(
        sid: String,
        factorSid: String,
        onSuccess: (Challenge) -> Unit,
        onFailure: (TwilioVerifyException) -> Unit,
    ) {
        onFailure(notFound("Challenge", sid))
    }

    override fun getAllChallenges(
        challengeListPayload: ChallengeListPayload,
        onSuccess: (ChallengeList) -> Unit,
        onFailure: (TwilioVerifyException) -> Unit,
    ) {
        if (synchronized(factors) { challengeListPayload.factorSid !in factors }) {
            onFailure(notFound("Factor", challengeListPayload.factorSid))
        } else {
            onSuccess(ChallengeList(emptyList()))
        }
    }

    override fun updateChallenge(
        updateChallengePayload: UpdatePushChallengePayload,
        onSuccess: () -> Unit,
        onFailure: (TwilioVerifyException) -> Unit,
    ) {
        onFailure(notFound("Challenge", updateChallengePayload.sid))
    }

    private fun notFound(kind: String, sid: String) = TwilioVerifyException("$kind $sid not found")

    companion object {
        private val factors = linkedMapOf<String, Factor>()
    }
}
