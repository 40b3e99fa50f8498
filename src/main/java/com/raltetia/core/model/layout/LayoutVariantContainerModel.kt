package com.raltetia.core.model.layout

/**
 * A carousel, grouped or one-by-one layout: its children are the ArrayList that each slot's layout variant is added to
 * (DomainMapper fills it after mapping the outer layout). OverlayModel extends
 * LayoutModel directly.
 */
public sealed class LayoutVariantContainerModel : LayoutModel() {
    public abstract val children: ArrayList<LayoutModel>
}
