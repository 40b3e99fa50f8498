/*
 * Exit transitions; only fade-out exists, mirroring InTransition with an integer duration.
 */
package com.raltetia.core.model.layout

import dev.drewhamilton.poko.Poko

public sealed class OutTransition {
    @Poko
    public class FadeOutTransition(public val duration: Int) : OutTransition()
}
