package com.raltetia.core.model.placement

import com.raltetia.core.model.layout.LayoutModel

/**
 * Binds a layout variant ID and a module name to its layout tree.
 */
class LayoutVariantModel(
    val layoutVariantId: String,
    val moduleName: String,
    val layoutVariantSchema: LayoutModel
) {
    /**
     * The schema compares through its own equals. For the layout models here, that checks every
     * property down the tree.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LayoutVariantModel) return false

        if (layoutVariantId != other.layoutVariantId) return false
        if (moduleName != other.moduleName) return false
        if (layoutVariantSchema != other.layoutVariantSchema) return false

        return true
    }

    override fun hashCode(): Int {
        var result = layoutVariantId.hashCode()
        result = 31 * result + moduleName.hashCode()
        result = 31 * result + layoutVariantSchema.hashCode()
        return result
    }

    override fun toString(): String {
        return "LayoutVariantModel(layoutVariantId=$layoutVariantId, moduleName=$moduleName, layoutVariantSchema=$layoutVariantSchema)"
    }
}
