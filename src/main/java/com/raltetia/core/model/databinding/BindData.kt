package com.raltetia.core.model.databinding

/**
 * Undefined is a singleton compared by identity. State and Value compare by their single field.
 * T names what the binding stands for (plain text, rich content, an indicator's label); the bound value itself is
 * always the text of a Value or a State to read at render time.
 */
public sealed interface BindData<out T> {

    public object Undefined : BindData<Nothing>

    /**
     * A State built without arguments holds OFFER_POSITION.
     */
    public data class State(val state: BindState = BindState.OFFER_POSITION) : BindData<Nothing>

    public data class Value(val text: String?) : BindData<Nothing>
}
