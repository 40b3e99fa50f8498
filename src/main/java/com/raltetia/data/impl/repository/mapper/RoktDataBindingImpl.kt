/*
 * Implements RoktDataBinding as one injected singleton instance. String values are bound through
 * PlaceholderReplacer against the offer. Models are looked up by key in one of the offer
 * creative's maps, chosen by the requested class.
 */
package com.raltetia.data.impl.repository.mapper

import com.raltetia.core.model.databinding.BindData
import com.raltetia.core.model.placement.CreativeIcon
import com.raltetia.core.model.placement.CreativeImage
import com.raltetia.core.model.placement.OfferLayout
import com.raltetia.core.model.placement.ResponseOption
import com.raltetia.data.api.RoktDataBinding
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
public class RoktDataBindingImpl @Inject constructor() : RoktDataBinding {
    override fun <T> bindValue(value: String, contextKey: String?, offer: OfferLayout?): BindData<T> {
        // A new replacer is built on every call, so no binding state carries over between calls.
        return PlaceholderReplacer(value, contextKey, offer)
            .bindData()
    }
    override fun <T> bindModel(inputKey: String, clazz: Class<T>, offer: OfferLayout?): T? {
        // Classes are compared by exact equality, so a subclass matches no branch. A missing
        // offer, creative, map or key returns null, as does an unlisted class.
        if (clazz == ResponseOption::class.java) {
            return offer?.creative?.responseOptions?.get(inputKey) as T?
        } else if (clazz == CreativeImage::class.java) {
            return offer?.creative?.images?.get(inputKey) as T?
        } else if (clazz == CreativeIcon::class.java) {
            return offer?.creative?.icons?.get(inputKey) as T?
        }
        return null
    }
}
