/*
 * Holds viewable item integers and a transition, compared by value through Poko.
 */
package com.raltetia.core.model.layout

import dev.drewhamilton.poko.Poko

@Poko
public class GroupedSettingsModel(
    public val viewableItems: List<Int>,
    public val transition: TransitionModel
)
