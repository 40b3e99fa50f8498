package com.raltetia.core.model.layout

/**
 * The [WhenModel] is used to control whether its children should be composed and displayed
 * based on the results of the predicates.
 */
class WhenModel(
    override val breakpoints: BreakpointProperties?,
    override val order: Int,

    /**
     * Defines the predicates used to determine whether child elements should be composed
     */
    val predicates: List<PredicateModel>,

    /**
     * Child compose elements of the current element, if present
     */
    val children: List<LayoutModel>,

    /**
     * Defines the optional animation to be displayed in case the predicates change
     */
    val transition: WhenTransition?,

    /**
     * whether children should be processed but invisible or not processed until needed. Possible values: "Visually" and "Functionally".
     */
    val hide: WhenHidden?
) : LayoutModel() {
    /**
     * Two models are equal when every property matches; predicates and children compare by list
     * contents, so rebuilt lists with the same items still match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WhenModel) return false

        if (breakpoints != other.breakpoints) return false
        if (order != other.order) return false
        if (predicates != other.predicates) return false
        if (children != other.children) return false
        if (transition != other.transition) return false
        if (hide != other.hide) return false

        return true
    }

    override fun hashCode(): Int {
        // A null breakpoints map hashes as 0. Each later field is folded in with the factor 31, so
        // field order matters and must use the same fields as equals.
        var result = breakpoints?.hashCode() ?: 0
        result = 31 * result + order
        result = 31 * result + predicates.hashCode()
        result = 31 * result + children.hashCode()
        result = 31 * result + (transition?.hashCode() ?: 0)
        result = 31 * result + (hide?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "WhenModel(properties=null, breakpoints=$breakpoints, order=$order, predicates=$predicates, children=$children, transition=$transition, hide=$hide)"
    }
}
