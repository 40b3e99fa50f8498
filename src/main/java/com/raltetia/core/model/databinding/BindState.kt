package com.raltetia.core.model.databinding

public enum class BindState {
    OFFER_POSITION,
}
