/*
 * Value holder whose equality spans the instance id, the token and the whole layout tree.
 */
package com.raltetia.core.model.placement

import com.raltetia.core.model.layout.LayoutModel

/**
 * Binds a layout variant instance (its instance id and token) to its layout tree.
 */
class LayoutVariantModel(
    val instanceGuid: String,
    val token: String,
    val layoutVariantSchema: LayoutModel
) {
    /**
     * The schema check delegates to the stored LayoutModel subclass's equals; containers such as
     * ZStackModel compare their child lists recursively.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LayoutVariantModel) return false

        if (instanceGuid != other.instanceGuid) return false
        if (token != other.token) return false
        if (layoutVariantSchema != other.layoutVariantSchema) return false

        return true
    }

    /**
     * The schema's hash is folded in last, after the instance id and token.
     */
    override fun hashCode(): Int {
        var result = instanceGuid.hashCode()
        result = 31 * result + token.hashCode()
        result = 31 * result + layoutVariantSchema.hashCode()
        return result
    }

    override fun toString(): String {
        return "LayoutVariantModel(instanceGuid=$instanceGuid, token=$token, layoutVariantSchema=$layoutVariantSchema)"
    }
}
