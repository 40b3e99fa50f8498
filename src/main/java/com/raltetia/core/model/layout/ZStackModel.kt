package com.raltetia.core.model.layout

/**
 * [ZStackModel] contains the children of this element.
 * A child is any reference to another layout element.
 *
 * @property properties [StyleProperty] items that determine additional styles
 * @property children Child elements to compose within this ZStackModel
 * @property containerProperties Defines the distribution of the child elements
 * @property transitionProperties Transitions that will be applied when conditions are met
 */
class ZStackModel(
    val properties: List<StylingPropertyModel>?,
    override val breakpoints: BreakpointProperties?,
    override val order: Int,
    val groupDescendants: Boolean,
    val containerProperties: ArrayList<StylingPropertyModel>,
    val transitionProperties: ConditionalStyleTransitionModel?,
    val children: List<LayoutModel>
) : LayoutModel() {
    /**
     * Compares all seven properties, including groupDescendants. Lists and maps compare by
     * content, so copies with the same entries are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZStackModel) return false

        if (properties != other.properties) return false
        if (breakpoints != other.breakpoints) return false
        if (order != other.order) return false
        if (groupDescendants != other.groupDescendants) return false
        if (containerProperties != other.containerProperties) return false
        if (transitionProperties != other.transitionProperties) return false
        if (children != other.children) return false

        return true
    }

    /**
     * Fields are folded in the same order as equals. With properties and breakpoints null and
     * order 2, the running result is 2 before groupDescendants is added.
     */
    override fun hashCode(): Int {
        var result = properties?.hashCode() ?: 0
        result = 31 * result + (breakpoints?.hashCode() ?: 0)
        result = 31 * result + order
        // groupDescendants adds 1 for true and 0 for false.
        result = 31 * result + (if (groupDescendants) 1 else 0)
        result = 31 * result + containerProperties.hashCode()
        result = 31 * result + (transitionProperties?.hashCode() ?: 0)
        result = 31 * result + children.hashCode()
        return result
    }

    override fun toString(): String {
        return "ZStackModel(properties=$properties, breakpoints=$breakpoints, order=$order, groupDescendants=$groupDescendants, containerProperties=$containerProperties, transitionProperties=$transitionProperties, children=$children)"
    }
}
