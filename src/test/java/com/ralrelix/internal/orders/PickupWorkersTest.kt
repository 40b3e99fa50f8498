package com.ralrelix.internal.orders

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.work.WorkInfo
import com.google.gson.JsonParser
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.ralrelix.android.Pickup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(ShopAppRunner::class)
class PickupWorkersTest {
    @Test
    fun pickupPlaceFetchedAndItsStateChangesPostedToThePickupServerWithTheDeviceLocation() {
        val app = RuntimeEnvironment.getApplication()
        PickupWorkers.listen(app)
        val uuid = "8d3c2f1e-5a7b-4c9d-8e0f-1a2b3c4d5e6f"
        val pickup = InternalPickup().apply {
            pickupUuid = uuid
            customerId = "member-1"
            placeUuid = "24601"
            attributes = mapOf("order" to "C0001")
            setAndEnqueueState(Pickup.State.ON_THE_WAY)
        }

        // the place job: the pickup travels as JSON in the work's input; the place comes from the pickup server
        val fetched = PickupWorkers.run(app, FetchPickupPlaceWorker.buildRequest(pickup))
        assertEquals(WorkInfo.State.SUCCEEDED, fetched.state)
        assertEquals("Shop Herald Square", PickupWorkers.places.b("24601")!!.name)
        val stored = PickupWorkers.pickups.b(uuid)!!
        assertEquals(listOf(Pickup.State.ON_THE_WAY), stored.pendingStateChanges.map { it.pendingState })
        assertEquals(listOf(uuid to null), PickupWorkers.emitted.toList())

        // the customer arrives; the sync job posts both queued changes, oldest first, with the device's location
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 40.7503; longitude = -73.9891; accuracy = 12f; time = System.currentTimeMillis()
        })
        stored.setAndEnqueueState(Pickup.State.ARRIVED)
        PickupWorkers.pickups.d(stored)

        val synced = PickupWorkers.run(app, PickupSyncWorker.buildRequest(uuid))
        assertEquals(WorkInfo.State.SUCCEEDED, synced.state)
        val (status, body) = PickupWorkers.serverPickup(uuid)
        assertEquals(200, status)
        val onServer = JsonParser.parseString(body).asJsonObject
        assertEquals("ARRIVED", onServer["state"].asString)
        assertEquals("24601", onServer["placeUuid"].asString)
        assertEquals("C0001", onServer["attributes"].asJsonObject["order"].asString)
        assertEquals(listOf("onTheWay", "arrived"), onServer["changes"].asJsonArray.map { it.asJsonObject["step"].asString })
        assertEquals(40.7503, onServer["currentLocation"].asJsonObject["latitude"].asDouble, 1e-9)
        assertEquals(12.0, onServer["currentLocation"].asJsonObject["horizontalAccuracy"].asDouble, 1e-9)
        assertFalse(onServer["awaitingItem"].asBoolean)
        // both changes dequeued from the stored pickup, which keeps its state; the listener heard of it
        val afterSync = PickupWorkers.pickups.b(uuid)!!
        assertTrue(afterSync.isServerInSync)
        assertEquals(Pickup.State.ARRIVED, afterSync.state)
        assertEquals(listOf(uuid to null, uuid to null), PickupWorkers.emitted.toList())
    }
}
