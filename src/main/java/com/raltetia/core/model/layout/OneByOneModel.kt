/*
 * Like GroupedModel, but holds a single TransitionModel directly instead of a settings object;
 * Poko compares all seven properties, including the children list's current contents.
 */
package com.raltetia.core.model.layout

import dev.drewhamilton.poko.Poko

@Poko
public class OneByOneModel(
    public val properties: BundledLayoutProperties?,
    override val breakpoints: BreakpointProperties?,
    override val order: Int,
    public val containerProperties: ArrayList<LayoutProperty>,
    public val transitionProperties: ConditionalStyleTransitionModel?,
    public val transition: TransitionModel,
    override val children: ArrayList<LayoutModel>
) : LayoutVariantContainerModel()
