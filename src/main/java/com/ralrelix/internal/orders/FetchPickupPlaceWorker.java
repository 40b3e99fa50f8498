/*
 * Background job that downloads the place for a pickup and saves it. buildRequest packs the pickup
 * as JSON input data under a connected-network constraint. doWork later reads that pickup back,
 * requests the place by the pickup's place UUID, stores the place and then the pickup, and emits
 * the pickup. A missing pickup or an empty response fails the job. Exceptions are mapped by
 * resultForException: a 404 fails with a message naming the place UUID, and other codes fall back
 * to the base rule of retrying 5xx and failing the rest.
 */
package com.ralrelix.internal.orders;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkerParameters;

import com.ralrelix.sdk.h.b;
import com.ralrelix.sdk.j0.e;
import com.ralrelix.sdk.j0.h;
import com.ralrelix.sdk.j0.j;
import com.ralrelix.sdk.p0.a_2;
import com.ralrelix.sdk.y.c;
import com.ralrelix.sdk.z.f;
import com.ralrelix.sdk.z.g;

import java.io.IOException;

/**
 * Job to fetch a pickup place from the server and store it.
 */
public class FetchPickupPlaceWorker extends AbstractPickupWorker {


    // logger
    private static final a_2 privateLogger = new a_2(FetchPickupPlaceWorker.class
            .getName());

    // json getter for pickup place
    private final j<PickupPlace> httpGetter;

    // Database interface for pickup places
    private final f pickupPlaceRepository;

    // Database interface for pickups
    private final g pickupRepository;

    // URL builder for API calls
    private final com.ralrelix.sdk.j0.f urlBuilder;

    // WorkManager Tag
    public static String WORKER_TAG = "FETCH_PLACE";

    public FetchPickupPlaceWorker(@NonNull Context appContext, @NonNull WorkerParameters params) {
        super(appContext, params);


        h requestFactory = b.s().q.a();
        // JSON getter
        this.httpGetter = new j<>(requestFactory);
        this.pickupPlaceRepository = b.s().v().d();
        this.pickupRepository = b.s().v().e();
        this.urlBuilder = b.s().p;


    }

    public static OneTimeWorkRequest buildRequest(@NonNull InternalPickup pickup) {

        // WorkManager holds the job until a network connection is available, because doWork makes
        // a request through httpGetter.
        final Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        return new OneTimeWorkRequest.Builder(FetchPickupPlaceWorker.class)
                .setInputData(pickup.asData())
                .setConstraints(constraints)
                .addTag(WORKER_TAG)
                .build();

    }

    @NonNull
    @Override
    public Result doWork() {

        privateLogger.a.debug("Starting fetch pickup place job {}", getId());

        // get input data
        final Data inputData = getInputData();
        final InternalPickup inputPickup = InternalPickup.fromData(inputData);

        // fromData returns null when the JSON cannot be read, so bad input fails at once with no
        // pickup to report.
        if (inputPickup == null) {
            emitError(null, "Unable to fetch place for pickup");
            return failure("No input pickup found in job " + getId());
        }

        try {

            // build request
            final String urlString = ((com.ralrelix.sdk.j0.g) this.urlBuilder)
                    .c("v1/pickups/places", inputPickup.getPlaceUuid());

            final PickupPlace pickupPlace = httpGetter.a(urlString, null, null, PickupPlace.class);

            if (pickupPlace == null) {
                emitError(inputPickup, "Unable to fetch place for pickup");
                return failure("Received invalid response for pickup place");
            }

            // The place is saved before the pickup, and both are saved before emitting, so the
            // stored place already exists when the pickup is stored and reported.
            this.pickupPlaceRepository.d(pickupPlace);
            this.pickupRepository.d(inputPickup);

            emitPickup(inputPickup);

            return success(inputPickup);

        } catch (c e) {

            // This exception is rebuilt as an e from its b and a fields, so it gets the same
            // status-code handling as the next catch.
            return resultForException(inputPickup, new e(e.b, e.a));

        } catch (e e) {
            return resultForException(inputPickup, e);

        } catch (IOException e) {

            return resultForException(inputPickup, e);

        } finally {
            // Runs on every path, including the early returns inside the try.
            privateLogger.a.debug("Finishing pickup place job {}", getId());
        }


    }

    @Override
    public Result resultForException(@Nullable InternalPickup inputPickup, e e) {
        // A 404 fails the job and reports the place UUID. Any other code goes to the base rule, so
        // for example 502 retries and 403 fails.
        if (e.a == 404) {
            emitError(inputPickup, "Pickup requested with invalid UUID: '"
                    + inputPickup.getPlaceUuid() + "'");
            return failure("Pickup Place not found: " + inputPickup.getPlaceUuid());
        }

        return super.resultForException(inputPickup, e);
    }

}
