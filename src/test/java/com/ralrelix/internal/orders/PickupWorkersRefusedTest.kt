package com.ralrelix.internal.orders

import androidx.work.WorkInfo
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.ralrelix.android.Pickup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(ShopAppRunner::class)
class PickupWorkersRefusedTest {
    @Test
    fun aPickupAtAPlaceThePickupServerDoesNotKnowFailsForGoodAndASyncOfAnUnknownPickupSendsNothing() {
        val app = RuntimeEnvironment.getApplication()
        PickupWorkers.listen(app)
        val uuid = "0f1e2d3c-4b5a-6978-8a9b-acbdcedf0011"
        val pickup = InternalPickup().apply {
            pickupUuid = uuid
            placeUuid = "99999"
            setAndEnqueueState(Pickup.State.ON_THE_WAY)
        }

        // the server answers 404 for the place: no retry, the listener hears why, nothing is stored
        val fetched = PickupWorkers.run(app, FetchPickupPlaceWorker.buildRequest(pickup))
        assertEquals(WorkInfo.State.FAILED, fetched.state)
        assertEquals(listOf(uuid to "Pickup requested with invalid UUID: '99999'"), PickupWorkers.emitted.toList())
        assertNull(PickupWorkers.places.b("99999"))
        assertNull(PickupWorkers.pickups.b(uuid))

        // a sync job for that pickup finds none stored: it fails and the pickup server hears nothing
        val synced = PickupWorkers.run(app, PickupSyncWorker.buildRequest(uuid))
        assertEquals(WorkInfo.State.FAILED, synced.state)
        assertEquals(null to "Unable to sync pickup to server", PickupWorkers.emitted.last())
        assertEquals(404, PickupWorkers.serverPickup(uuid).first)
    }
}
