// Stand-in for Twilio Verify's models (com.twilio:twilio-verify-android, not served by Maven Central). Only what the
// app uses.
package com.twilio.verify.models

enum class FactorStatus { Verified, Unverified }

enum class ChallengeStatus { Pending, Approved, Denied, Expired }

enum class ChallengeListOrder { Asc, Desc }

data class Factor(
    val sid: String,
    val friendlyName: String,
    val serviceSid: String,
    val identity: String,
    val status: FactorStatus,
)

data class Challenge(val sid: String, val factorSid: String, val status: ChallengeStatus)

data class ChallengeList(val challenges: List<Challenge>)

data class PushFactorPayload(
    val friendlyName: String,
    val serviceSid: String,
    val identity: String,
    val pushToken: String?,
    val accessToken: String,
)

data class VerifyPushFactorPayload(val sid: String)

data class UpdatePushChallengePayload(val factorSid: String, val sid: String, val status: ChallengeStatus)

data class ChallengeListPayload(
    val factorSid: String,
    val pageSize: Int,
    val status: ChallengeStatus? = null,
    val order: ChallengeListOrder = ChallengeListOrder.Asc,
)
