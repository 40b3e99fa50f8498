/*
 * Defines a closed set of eighteen stateless values, which are singletons compared by identity.
 * Because the class is sealed, a `when` over these values can be exhaustive without an else
 * branch. Each object is serializable, so kotlinx.serialization encodes the type polymorphically,
 * writing only the subclass's serial name as the discriminator.
 */
package com.pelvarel.mobileapp.core.domain.releases.model

import kotlinx.serialization.Serializable

/**
 * The parent also needs this annotation so that a polymorphic serializer exists for fields
 * declared as ReleaseEntries.
 */
@Serializable
sealed class ReleaseEntries {
    @Serializable
    data object Open : ReleaseEntries()

    @Serializable
    data object Missed : ReleaseEntries()

    @Serializable
    data object Confirmed : ReleaseEntries()

    @Serializable
    data object Submitted : ReleaseEntries()

    @Serializable
    data object Purchased : ReleaseEntries()

    @Serializable
    data object Cancelled : ReleaseEntries()

    @Serializable
    data object Lost: ReleaseEntries()

    @Serializable
    data object Waiting: ReleaseEntries()

    @Serializable
    data object Awarded: ReleaseEntries()

    @Serializable
    data object Closed: ReleaseEntries()

    @Serializable
    data object Expired: ReleaseEntries()

    @Serializable
    data object Declined: ReleaseEntries()

    @Serializable
    data object NoReservations: ReleaseEntries()

    @Serializable
    data object SubmissionsLocked: ReleaseEntries()

    @Serializable
    data object OnlineEligible: ReleaseEntries()

    @Serializable
    data object OnlineLost: ReleaseEntries()

    @Serializable
    data object OnlineWon: ReleaseEntries()

    /**
     * None is an ordinary subtype rather than null, so it serializes and matches in `when` like
     * any other value.
     */
    @Serializable
    data object None: ReleaseEntries()
}
