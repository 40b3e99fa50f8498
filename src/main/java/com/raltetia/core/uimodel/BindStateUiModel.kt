package com.raltetia.core.uimodel

enum class BindStateUiModel {
    //todo when adding more bind-able properties, add More States here!
    OFFER_POSITION;

    /**
     * This empty companion lets extension functions be declared on BindStateUiModel.Companion.
     */
    companion object
}
