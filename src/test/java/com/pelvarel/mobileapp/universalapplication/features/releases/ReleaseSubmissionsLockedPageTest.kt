package com.pelvarel.mobileapp.universalapplication.features.releases

import com.pelvarel.mobileapp.universalapplication.features.releases.navigation.ReleaseNavArgs
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(ShopAppRunner::class)
class ReleaseSubmissionsLockedPageTest {
    @Test
    fun anEntryWhoseEntriesClosedBeforeTheDrawShowsItLocked() {
        // Casey's shipped entry for the Nike Cortez (shop-data.json): entries closed 12 h ago, the draw is in 48 h.
        ViewModels.signIn("casey.nguyen@example.com", "JoinFlx2026", seconds = 20)
        val activity = Screens.open("https://www.pelvarel.com/releases/REL1005")
        // The locked entry (not the closed release's "ENTRY LOCKED"): its banner, locked button, boosts and ship-to-me section.
        val locked = listOf("[Entries locked]", "Entry locked", "Xtra boosts description 0", "Ship to me")
        val shown = Screens.waitFor(60) {
            Screens.route(activity).orEmpty().startsWith(ReleaseNavArgs::class.qualifiedName!!) && Screens.texts(activity).containsAll(locked)
        }
        assertTrue(Screens.route(activity) + Screens.texts(activity), shown)
    }
}
