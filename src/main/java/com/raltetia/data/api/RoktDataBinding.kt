/*
 * Binds a string value to BindData, or an input key to an instance of clazz or null, optionally
 * per offer.
 */
package com.raltetia.data.api

import com.raltetia.core.model.databinding.BindData
import com.raltetia.core.model.placement.OfferLayout

interface RoktDataBinding {
    fun <T> bindValue(
        value: String,
        contextKey: String?,
        offer: OfferLayout?
    ): BindData<T>
    fun <T> bindModel(
        inputKey: String,
        clazz: Class<T>,
        offer: OfferLayout?
    ): T?
}
