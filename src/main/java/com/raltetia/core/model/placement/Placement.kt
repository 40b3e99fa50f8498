/*
 * Holds one placement as an immutable value whose equality, hash and text form cover all eight
 * constructor fields, including its nested slots, and maps signal types onto event types.
 */
package com.raltetia.core.model.placement

import com.raltetia.core.model.event.EventTypeModel

class Placement(
    val id: String,

    val instanceGuid: String,

    val token: String,

    val placementLayoutCode: PlacementLayoutCode?,

    val offerLayoutCode: String,

    val targetElementSelector: String,

    val placementConfigurables: Map<String, String>,

    val slots: List<Slot>
) {
    /**
     * Compares every field in turn and stops at the first difference; slots must match element by
     * element in the same order, while the configurables map matches regardless of entry order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Placement) return false

        if (id != other.id) return false
        if (instanceGuid != other.instanceGuid) return false
        if (token != other.token) return false
        if (placementLayoutCode != other.placementLayoutCode) return false
        if (offerLayoutCode != other.offerLayoutCode) return false
        if (targetElementSelector != other.targetElementSelector) return false
        if (placementConfigurables != other.placementConfigurables) return false
        if (slots != other.slots) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + instanceGuid.hashCode()
        result = 31 * result + token.hashCode()
        // A null layout code adds 0 before the next multiply, so it hashes like a code whose own
        // hash is 0.
        result = 31 * result + (placementLayoutCode?.hashCode() ?: 0)
        result = 31 * result + offerLayoutCode.hashCode()
        result = 31 * result + targetElementSelector.hashCode()
        result = 31 * result + placementConfigurables.hashCode()
        result = 31 * result + slots.hashCode()
        return result
    }

    override fun toString(): String {
        return "Placement(id=$id, instanceGuid=$instanceGuid, token=$token, placementLayoutCode=$placementLayoutCode, offerLayoutCode=$offerLayoutCode, targetElementSelector=$targetElementSelector, placementConfigurables=$placementConfigurables, slots=$slots)"
    }
}

/** Maps a signal type to the matching event type. */
fun SignalType.toEventTypeModel(): EventTypeModel = when (this) {
    // The when has no else branch, so it must cover every signal type, and a new type will not
    // compile until it gets a branch here.
    SignalType.SignalResponse -> EventTypeModel.SignalResponse
    SignalType.SignalGatedResponse -> EventTypeModel.SignalGatedResponse
}
