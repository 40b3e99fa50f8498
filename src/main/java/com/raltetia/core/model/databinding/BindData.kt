package com.raltetia.core.model.databinding

/**
 * Undefined is a singleton compared by identity. State and Value compare by their single field.
 */
public sealed interface BindData {

    public object Undefined : BindData

    /**
     * A State built without arguments holds OFFER_POSITION.
     */
    public data class State(val state: BindState = BindState.OFFER_POSITION) : BindData

    public data class Value(val text: String?) : BindData
}
