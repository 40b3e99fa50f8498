package com.raltetia.data.api

import com.raltetia.core.model.databinding.BindData
import com.raltetia.core.model.placement.OfferLayout

interface RoktDataBinding {
    fun bindValue(
        propertyName: String,
        value: String,
        layout: OfferLayout
    ): BindData<String>
    /**
     * The result is nullable, so callers must handle a model that could not be produced.
     */
    fun <T> bindModel(
        modelName: String,
        modelClass: Class<T>,
        layout: OfferLayout
    ): T?
}
