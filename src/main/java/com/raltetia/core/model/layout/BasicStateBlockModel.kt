/*
 * One nullable value of type T for each of five interaction states, usable as a styling property.
 */
package com.raltetia.core.model.layout

data class BasicStateBlockModel<T>(
    val default: T?,
    val pressed: T?,
    val hovered: T?,
    val focussed: T?,
    val disabled: T?
) : StylingPropertyModel
