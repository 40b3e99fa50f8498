/*
 * Entry transitions; only fade-in exists, with an integer duration compared by value.
 */
package com.raltetia.core.model.layout

import dev.drewhamilton.poko.Poko

public sealed class InTransition {
    @Poko
    public class FadeInTransition(public val duration: Int) : InTransition()
}
