/*
 * Reflective BackgroundNode color, brush, alpha and shape fields; each may be null.
 */
package com.solraren.android.compose.utils

class BackgroundNodeGetter : ReflectionBaseGetter() {
  val colorField = findField("color")
  val brushField = findField("brush")
  val alphaField = findField("alpha")
  val shapeField = findField("shape")
}
