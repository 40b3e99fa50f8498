/*
 * Mutable model of one pickup: its identifiers, current state, string attributes and a FIFO queue
 * of pending state changes. setAndEnqueueState sets the state and appends a timestamped entry, and
 * peek and dequeue read from the head of that queue, so the oldest change is handled first. The
 * object travels in three forms: JSON inside WorkManager Data (asData and fromData), an Android
 * Parcel (writeToParcel and the Parcel constructor, which must agree on field order), and a copy
 * made by the copy constructor. Equality and hash use only pickupUuid.
 */
package com.ralrelix.internal.orders;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.work.Data;

import com.ralrelix.android.Pickup;
import com.ralrelix.internal.json.JsonMapper;
import com.ralrelix.internal.json.JsonReadException;
import com.ralrelix.proguard.Keep;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * POJO containing all relevant details for a pickup, including the pending server-state change queue.
 */
public class InternalPickup implements Keep, Parcelable {
 
    /**
     * Bundle key for the queue list, shared by writeToParcel and the Parcel constructor; both
     * sides must use the same key.
     */
    private static final String PARCEL_PENDING_STATE_CHANGES = "pendingStateChanges";
 
    private Pickup.State state;
    private String pickupUuid;
    private String customerId;
    private String placeUuid;

    /**
     * Both collections start empty, so a newly built pickup has no attributes and isServerInSync
     * returns true.
     */
    private Map<String, String> attributes = new HashMap<>();
    private ArrayList<PendingStateChange> pendingStateChanges = new ArrayList<>();

    public InternalPickup() {
    }

    /**
     * Synchronized on this instance together with peek and dequeue, so an append cannot interleave
     * with a removal from the queue head.
     */
    public synchronized void setAndEnqueueState(Pickup.State state) {
        this.state = state;
        pendingStateChanges.add(new PendingStateChange(state, System.currentTimeMillis()));
    }

    /**
     * Returns the oldest pending state change request, removing it from the queue
     */
    public synchronized PendingStateChange dequeuePendingStateChange() {
        // Removes from index 0, so entries leave in the order setAndEnqueueState added them.
        // Returns null rather than throwing when the queue is empty.
        return pendingStateChanges.isEmpty() ? null : pendingStateChanges.remove(0);
    }

    /**
     * Returns the oldest state change request, keeping it in the queue
     */
    public synchronized PendingStateChange peekPendingStateChange() {
        return pendingStateChanges.isEmpty() ? null : pendingStateChanges.get(0);
    }

    public Map<String, String> getAttributes() {
        return attributes;
    }

    public String getCustomerId() {
        return customerId;
    }

    /**
     * Returns the internal list itself, not a copy, so changes made through it alter the queue
     * without taking the instance lock.
     */
    public List<PendingStateChange> getPendingStateChanges() {
        return pendingStateChanges;
    }

    public String getPickupUuid() {
        return pickupUuid;
    }

    public String getPlaceUuid() {
        return placeUuid;
    }

    public Pickup.State getState() {
        return state;
    }

    public long getTimeOfLastPendingServerChangeRequest(){
        // Reads index 0, the oldest queued change, and returns 0 when nothing is pending.
        return this.pendingStateChanges.isEmpty() ? 0 : this.pendingStateChanges.get(0).getTimestamp();
    }

    public boolean isArrived() {
        return state == Pickup.State.ARRIVED || state == Pickup.State.ARRIVAL_CONFIRMED;
    }

    public boolean isServerInSync() {
        return pendingStateChanges.isEmpty();
    }

    public boolean isClosed() {
        return state == Pickup.State.COMPLETED || state == Pickup.State.CANCELLED;
    }

    public boolean requiresLocation() {
        // Location is needed for the states at ordinals 1 to 3
        int ordinal = state.ordinal();
        return ordinal == 1 || ordinal == 2 || ordinal == 3;
    }

    public void setAttributes(Map<String, String> attributes) {
        // Copies the map so later changes to the caller's map do not affect this pickup;
        // setPendingStateChanges copies its list the same way.
        this.attributes = new HashMap<>(attributes);
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setPendingStateChanges(List<PendingStateChange> pendingStateChanges) {
        this.pendingStateChanges = new ArrayList<>(pendingStateChanges);
    }

    public void setPickupUuid(String pickupUuid) {
        this.pickupUuid = pickupUuid;
    }

    public void setPlaceUuid(String placeUuid) {
        this.placeUuid = placeUuid;
    }

    public void setState(Pickup.State state) {
        this.state = state;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pickupUuid);
        dest.writeString(customerId);
        dest.writeString(placeUuid);
        // The state is written by name and read back with valueOf, so renaming a constant breaks
        // reading parcels written under the old name.
        dest.writeString(state.name());

        Bundle pendingStates = new Bundle();
        pendingStates.putParcelableArrayList(PARCEL_PENDING_STATE_CHANGES, pendingStateChanges);
        dest.writeBundle(pendingStates);

        Bundle attributesBundle = new Bundle();
        // Attributes are flattened into string entries of a Bundle, and the Parcel constructor
        // rebuilds the map from its key set.
        for (Map.Entry<String, String> attr : attributes.entrySet()) {
            attributesBundle.putString(attr.getKey(), attr.getValue());
        }
        dest.writeBundle(attributesBundle);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        InternalPickup pickup = (InternalPickup) o;

        // Only pickupUuid decides equality, so two copies with different states or queues are
        // equal, and two pickups with null UUIDs are also equal.
        if (pickupUuid != null ? !pickupUuid.equals(pickup.pickupUuid) : pickup.pickupUuid != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return pickupUuid != null ? pickupUuid.hashCode() : 0;
    }

    /**
     * Extract a pickup from a set of Worker data
     *  @param data worker data to read from
     */
    public static InternalPickup fromData(Data data) {

        try {
            final JsonMapper jsonMapper = new JsonMapper();
            // The key must match the one asData writes. A JsonReadException yields null instead of
            // propagating, and the worker checks for that null.
            final String jsonData = data.getString("STRING_INTERNAL_PICKUP_JSON");
            return jsonMapper.b.readValue(InternalPickup.class, jsonData);
        } catch (JsonReadException e) {
            return null;
        }
    }

    public Data asData() {
        Map<String, Object> outputValues = new HashMap<>();
        // The pickup is stored as one JSON string under a single key, the key that fromData reads.
        outputValues.put("STRING_INTERNAL_PICKUP_JSON", JsonMapper.toString(this, 0));

        Data data = new Data(outputValues);
        Data.toByteArrayInternalV1(data);
        return data;
    }

    /**
     * An entry in a pickup's pending state-change queue
     */
    public static class PendingStateChange implements Keep, Parcelable {

        public Pickup.State pendingState;
        public long timestamp;

        /**
         * Reads the timestamp and then the state name, the same order writeToParcel writes them.
         */
        public PendingStateChange(Parcel in) {
            timestamp = in.readLong();
            pendingState = Pickup.State.valueOf(in.readString());
        }

        public PendingStateChange() {
        }

        public PendingStateChange(Pickup.State pendingState, long timestamp) {
            this.pendingState = pendingState;
            this.timestamp = timestamp;
        }

        public Pickup.State getPendingState() {
            return pendingState;
        }

        public long getTimestamp() {
            return timestamp;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(timestamp);
            dest.writeString(pendingState.name());
        }

        public static final Creator<PendingStateChange> CREATOR = new Creator<PendingStateChange>() {
            @Override
            public PendingStateChange createFromParcel(Parcel in) {
                return new PendingStateChange(in);
            }

            @Override
            public PendingStateChange[] newArray(int size) {
                return new PendingStateChange[size];
            }
        };

        public void setPendingState(Pickup.State pendingState) {
            this.pendingState = pendingState;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }

            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            PendingStateChange that = (PendingStateChange) o;

            if (timestamp != that.timestamp) {
                return false;
            }

            if (pendingState != that.pendingState) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            int result = pendingState != null ? pendingState.hashCode() : 0;
            // Folds the 64-bit timestamp into an int by XORing its high and low halves, the same
            // way Long.hashCode does.
            result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
            return result;
        }

        @Override
        public String toString() {
            return "PendingStateChange{"
                    + "pendingState=" + pendingState
                    + ", timestamp=" + timestamp
                    + '}';
        }
    }

    public static final Creator<InternalPickup> CREATOR = new Creator<InternalPickup>() {
        @Override
        public InternalPickup createFromParcel(Parcel in) {
            return new InternalPickup(in);
        }

        @Override
        public InternalPickup[] newArray(int size) {
            return new InternalPickup[size];
        }
    };

    public InternalPickup(Parcel in) {
        pickupUuid = in.readString();
        customerId = in.readString();
        placeUuid = in.readString();
        // Must read in the exact order writeToParcel wrote: three strings, the state name, the
        // queue bundle, then the attributes bundle.
        state = Pickup.State.valueOf(in.readString());

        // The class loader is passed so the Bundle can recreate the PendingStateChange entries
        // through their CREATOR.
        Bundle pendingStates = in.readBundle(getClass().getClassLoader());
        pendingStateChanges = pendingStates.getParcelableArrayList(PARCEL_PENDING_STATE_CHANGES);

        Bundle attributesBundle = in.readBundle(getClass().getClassLoader());
        attributes = new HashMap<>(attributesBundle.size());
        for (String key : attributesBundle.keySet()) {
            attributes.put(key, attributesBundle.getString(key));
        }
    }

    public InternalPickup(InternalPickup other) {
        pickupUuid = other.pickupUuid;
        customerId = other.customerId;
        placeUuid = other.placeUuid;
        state = other.state;
        // Copies both collections so the new pickup's queue and attributes change independently.
        // The PendingStateChange entries themselves are shared between the two pickups.
        attributes = new HashMap<>(other.attributes);
        pendingStateChanges = new ArrayList<>(other.pendingStateChanges);
    }
}
