/*
 * One flag, allowBackdropToClose, compared by value through Poko.
 */
package com.raltetia.core.model.layout

import dev.drewhamilton.poko.Poko

@Poko
public class OverlaySettings(public val allowBackdropToClose: Boolean)
