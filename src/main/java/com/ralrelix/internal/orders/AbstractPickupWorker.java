/*
 * Base for WorkManager workers that process a pickup. The constructor obtains one shared manager
 * object. The emit methods forward a pickup or an error message through OnTheWayService, using
 * that manager's c field. The success, retry and failure helpers log the outcome before returning
 * the matching WorkManager result. Subclasses call resultForException to turn an exception into a
 * result: the HTTP overload retries only on codes 500 to 599, and the IOException overload always
 * retries.
 */
package com.ralrelix.internal.orders;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.ralrelix.android.OnTheWayService;
import com.ralrelix.proguard.Keep;
import com.ralrelix.sdk.h.b;
import com.ralrelix.sdk.j0.e;
import com.ralrelix.sdk.p0.a_2;
import com.ralrelix.sdk.z.d;

import java.io.IOException;

public abstract class AbstractPickupWorker extends Worker implements Keep {

    private static final a_2 privateLogger = new a_2(AbstractPickupWorker.class.getName());

    public com.ralrelix.sdk.z.a_2 centralPickupManager;

    public AbstractPickupWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);

        com.ralrelix.sdk.j1.a_2.a(context);
        d components = b.s().v();
        // Locking on the components object makes the null check and the lazy creation of g a
        // single step. Two workers built at the same moment therefore still end up with the same
        // instance, and later workers reuse it.
        synchronized (components) {
            if (components.g == null) {
                components.g = new com.ralrelix.sdk.z.a_2(components.a, components);
            }
            this.centralPickupManager = components.g;
        }
    }

    public void emitError(@Nullable InternalPickup pickup, String error) {
        OnTheWayService.emit(this.centralPickupManager.c, pickup, error);
    }

    /**
     * Passes null as the error, so the same emit call reports a pickup update with no failure.
     */
    public void emitPickup(@Nullable InternalPickup pickup) {
        OnTheWayService.emit(this.centralPickupManager.c, pickup, null);
    }

    public Result failure(String message) {
        privateLogger.a.warn("{} Failure: {}", getClass().getSimpleName(), message);
        return new Result.Failure();
    }

    /**
     * Map an HTTP response exception into a worker result: server errors are retried,
     * anything else is reported and fails.
     *
     * @param inputPickup pickup the worker was processing when exception occurred
     * @param e           http response exception encountered
     */
    public Result resultForException(@Nullable InternalPickup inputPickup, e e) {
        // Example: 503 is in the range and returns Retry without emitting anything. 404 or 400
        // emits an error to listeners and returns Failure.
        if (e.a >= 500 && e.a < 600) {
            return retry("received HTTP " + e.a);
        } else {
            emitError(inputPickup, "Failed to communicate with server");
            return failure("received HTTP " + e.a);
        }
    }

    /**
     * I/O errors are always retried and emit nothing to listeners.
     */
    public Result resultForException(@Nullable InternalPickup inputPickup, IOException e) {
        privateLogger.a.debug("Error persisting Pickup Place {}", inputPickup.getPickupUuid(), e);
        return retry("Error persisting Pickup " + inputPickup.getPickupUuid());
    }

    public Result retry(String message) {
        privateLogger.a.info("{} Retry: {}", getClass().getSimpleName(), message);
        return new Result.Retry();
    }

    public Result success(InternalPickup pickup) {
        privateLogger.a.info("{} Success: pickup {}", getClass().getSimpleName(), pickup.getPickupUuid());
        return new Result.Success();
    }
}
