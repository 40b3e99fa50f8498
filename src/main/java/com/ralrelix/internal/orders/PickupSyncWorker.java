/*
 * Syncs a pickup's queued state changes to the server as a background job. buildRequest schedules
 * the job with the pickup UUID as its input data. doWork loads a copy of that pickup from
 * pickupRepository and handles its pending changes one at a time, in queue order. For each change
 * it builds a PickupRestRequest with the new state and the current location, sends it to a
 * state-specific endpoint, and then removes the change from both the copy and the stored pickup.
 * The loop stops at the first exception.
 */
package com.ralrelix.internal.orders;

import android.content.Context;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkerParameters;

import com.ralrelix.android.Pickup;
import com.ralrelix.internal.protocol.LocationUpdate;
import com.ralrelix.internal.protocol.OrderRestResponse;
import com.ralrelix.internal.protocol.PickupRestRequest;
import com.ralrelix.sdk.a0.o;
import com.ralrelix.sdk.h.b;
import com.ralrelix.sdk.j0.e;
import com.ralrelix.sdk.j0.f;
import com.ralrelix.sdk.j0.h;
import com.ralrelix.sdk.j0.k;
import com.ralrelix.sdk.p0.a_2;
import com.ralrelix.sdk.z.g;

import org.json.JSONException;

import java.util.Collections;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class PickupSyncWorker extends AbstractPickupWorker
{

    private static final a_2 privateLogger = new a_2(PickupSyncWorker.class.getName());

    /**
     * Key under which buildRequest stores the pickup UUID and getPickupFromInputData reads it
     * back.
     */
    private static final String STRING_PICKUP_UUID = "STRING_PICKUP_UUID";

    private final g pickupRepository;
    private final k<OrderRestResponse> postWorker;
    private final f urlBuilder;
    private final com.ralrelix.sdk.a2.b currentLocationProvider;

    public PickupSyncWorker(Context context, WorkerParameters workerParams)
    {
        super(context, workerParams);
        pickupRepository = b.s().v().e();
        h factory = b.s().q.a();
        postWorker = new k<>(factory);
        urlBuilder = b.s().p;
        currentLocationProvider = com.ralrelix.sdk.o1.a_2.c().g.j();
    }

    @Override
    public Result doWork()
    {
        privateLogger.a.debug("Starting sync job {}", getId());

        // A missing UUID and an unknown pickup both give null here, so the job fails before any
        // request is sent.
        InternalPickup pickup = getPickupFromInputData();
        if (pickup == null)
        {
            emitError(null, "Unable to sync pickup to server");
            return failure("No input pickup found in job " + getId());
        }

        // once at least one change has been synced, the pickup is emitted even if a later change fails
        boolean syncedAtLeastOneChange = false;
        try
        {
            InternalPickup.PendingStateChange stateChange = pickup.peekPendingStateChange();
            // The loop ends only when peek returns null, so it depends on syncPickupStateChange
            // removing the head of the copy's queue. An exception from any change leaves the
            // remaining changes for a later run.
            while (stateChange != null)
            {
                syncPickupStateChange(pickup, stateChange);
                syncedAtLeastOneChange = true;
                // the synced change has been dequeued, look at the next one
                stateChange = pickup.peekPendingStateChange();
            }
        }
        catch (e exception)
        {
            // Exceptions of type e thrown while syncing are turned into a result by
            // resultForException.
            return resultForException(pickup, exception);
        }
        catch (Exception exception)
        {
            privateLogger.a.warn("Unexpected exception in sync worker", exception);
            // Any other exception, such as a JSONException from building the request, ends the job
            // with a plain failure and no retry request.
            return Result.failure();
        }
        finally
        {
            // This runs on every exit path, including the returns in both catch blocks, so the
            // pickup is emitted even when the job ends in failure or retry.
            if (syncedAtLeastOneChange)
            {
                emitPickup(pickup);
            }
            privateLogger.a.debug("Finishing sync job {}", getId());
        }
        return success(pickup);
    }

    private InternalPickup getPickupFromInputData()
    {
        String pickupUuid = getInputData().getString(STRING_PICKUP_UUID);
        if (pickupUuid == null)
        {
            privateLogger.a.warn("No input pickup UUID found in sync job");
            return null;
        }
        InternalPickup pickup = (InternalPickup) pickupRepository.b(pickupUuid);
        if (pickup == null)
        {
            privateLogger.a.warn("No pickup found for UUID {}", pickupUuid);
            return null;
        }
        // copy as InternalPickup is mutable and would create concurrency issue
        return new InternalPickup(pickup);
    }

    private void syncPickupStateChange(InternalPickup pickup, InternalPickup.PendingStateChange stateChange) throws e, JSONException
    {
        privateLogger.a.debug("Syncing {} {}", pickup.getPickupUuid(), stateChange);

        PickupRestRequest postObject = getRequestObject(pickup, stateChange);
        // The path comes from the pending state and is passed through urlBuilder. For example, an
        // ordinal-2 state for UUID abc gives v1/pickups/abc/arrived.
        String url = ((com.ralrelix.sdk.j0.g) urlBuilder).c(endPointForState(stateChange.getPendingState(), pickup.getPickupUuid()));
        // This overwrites the awaiting-item flag set in getRequestObject. The flag ends up true
        // only when the pending state is AWAITING or ARRIVAL_CONFIRMED, whatever the pickup's
        // current state.
        postObject.setAwaitingItem(stateChange.getPendingState() == Pickup.State.AWAITING ||
                stateChange.getPendingState() == Pickup.State.ARRIVAL_CONFIRMED);
        postWorker.a(url, null, postObject, OrderRestResponse.class);
        // This is reached only if the call on postWorker returned without throwing, so a change
        // leaves the queue only after it was sent.
        dequeueChangeAndPersist(pickup,stateChange);
    }

    /**
     * From the pending change, this method generate an equivalent HTTP end point
     */
    private String endPointForState(Pickup.State state, String pickupUuid){
        // states are grouped by their ordinal
        switch (state.ordinal()){
            // Ordinals 0 and 1 share onTheWay, 3 and 4 share awaiting, and 5 and 6 share close,
            // while ordinal 2 alone maps to arrived. Any other ordinal gives an empty path.
            // Because the mapping goes by ordinal, reordering the Pickup.State constants changes
            // which endpoint each state reaches.
            case 0:
            case 1:
                return String.format("v1/pickups/%s/onTheWay", pickupUuid);
            case 2:
                return String.format("v1/pickups/%s/arrived", pickupUuid);
            case 3:
            case 4:
                return String.format("v1/pickups/%s/awaiting", pickupUuid);
            case 5:
            case 6:
                return String.format("v1/pickups/%S/close",pickupUuid);
            default:
                return "";
        }
    }

    private void dequeueChangeAndPersist(InternalPickup pickup, InternalPickup.PendingStateChange stateChange){
        // The in-memory copy is dequeued first and unconditionally, so the loop in doWork moves on
        // even if persisting below fails. In that case the stored pickup still holds the change,
        // and a later job sends it again.
        pickup.dequeuePendingStateChange();
        o.b transaction = null;
        try
        {
            transaction = pickupRepository.f();
            // The stored pickup is reloaded and saved, not the copy, so what is written is the
            // stored object with only its head change removed. If no stored pickup is found, the
            // resulting exception is handled by the catch below.
            InternalPickup storedPickup = (InternalPickup) pickupRepository.b(pickup.getPickupUuid());
            InternalPickup.PendingStateChange dequeuedStateChange = storedPickup.peekPendingStateChange();
            if (dequeuedStateChange != null)
            {
                // A mismatch is only logged, and the stored head is removed regardless.
                if (!stateChange.equals(dequeuedStateChange))
                {
                    privateLogger.a.warn("posted change mismatch with pickup pending state changes\nposted: {}\npickup:{}", stateChange, dequeuedStateChange);
                }
                storedPickup.dequeuePendingStateChange();
                pickupRepository.b(transaction, storedPickup);
                transaction.b();
            }
            else
            {
                // no change to persist
                transaction.a();
            }
        }
        catch (Exception persistenceException)
        {
            // Persistence failures are logged and not rethrown, so a change that was already sent
            // never makes the job fail.
            privateLogger.a.warn("Unable to persist posted state changes in pickup {}. They will probably be reposted.",
                    pickup.getPickupUuid(), persistenceException);
            if (transaction != null)
            {
                transaction.a();
            }
        }
    }

    private PickupRestRequest getRequestObject(InternalPickup pickup, InternalPickup.PendingStateChange stateChange)
    {
        PickupRestRequest postObject = new PickupRestRequest();

        PickupRestRequest.Pickup pickupSubObject = new PickupRestRequest.Pickup();
        pickupSubObject.setPlaceUuid(pickup.getPlaceUuid());
        pickupSubObject.setAttributes(pickup.getAttributes());
        pickupSubObject.setState(stateChange.getPendingState());
        postObject.setPickup(pickupSubObject);

        // a pickup that is already awaiting is flagged as awaiting its item
        if (pickup.getState() == Pickup.State.AWAITING)
        {
            postObject.setAwaitingItem(true);
        }

        // Location is optional: when currentLocationProvider returns null, the request is sent
        // without a current location.
        com.ralrelix.sdk.r1.b geofenceUpdate = currentLocationProvider.a();
        if (geofenceUpdate != null)
        {
            LocationUpdate locationUpdate = new LocationUpdate();
            locationUpdate.setHorizontalAccuracy(geofenceUpdate.d);
            locationUpdate.setLatitude(geofenceUpdate.a);
            locationUpdate.setLongitude(geofenceUpdate.b);
            locationUpdate.setTimestamp(geofenceUpdate.e);
            // This is the default zone's offset from UTC in milliseconds at this moment, including
            // daylight saving; for example, UTC+2 gives 7200000.
            locationUpdate.setTimezoneOffset(TimeZone.getDefault().getOffset(System.currentTimeMillis()));
            postObject.setCurrentLocation(locationUpdate);
        }
        return postObject;
    }

    public static OneTimeWorkRequest buildRequest(String pickupUuid)
    {
        // The pickup UUID is the only input, and doWork fails if it is absent.
        Data inputData = new Data(Collections.singletonMap(STRING_PICKUP_UUID, pickupUuid));
        // The job runs only with a connected network. On retry, WorkManager's exponential backoff
        // starts at 15 seconds and doubles with each attempt: 15 s, 30 s, 60 s and so on.
        return new OneTimeWorkRequest.Builder(PickupSyncWorker.class)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 15, TimeUnit.SECONDS)
                .setInputData(inputData)
                .setConstraints(new Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build())
                .build();
    }

}
