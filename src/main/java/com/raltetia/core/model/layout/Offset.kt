/*
 * An integer x and y pair with Poko value equality.
 */
package com.raltetia.core.model.layout

import dev.drewhamilton.poko.Poko

@Poko
public class Offset(public val x: Int, public val y: Int)
