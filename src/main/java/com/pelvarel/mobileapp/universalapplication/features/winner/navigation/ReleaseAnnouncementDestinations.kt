/*
 * Sealed destination type for release announcements, with ReleaseAnnouncement as a stateless
 * object member.
 */
package com.pelvarel.mobileapp.universalapplication.features.winner.navigation

sealed class ReleaseAnnouncementDestinations {

    data object ReleaseAnnouncement : ReleaseAnnouncementDestinations()
}
