package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.ui.Modifier

/**
 * Class to use to provide modifiers associated with elements in the component.
 * For components where we want to call modifier effects outside of the component, ex: animations
 *
 * @property imgScreenModifier - provides ability to add modifier to the screen image
 * @property headingTextModifier - provides ability to add modifier to the heading text
 * @property descriptionTextModifier - provides ability to add modifier to the description text
 * @property primaryButtonModifier - provides ability to add modifier to the primary button in the component
 * @property secondaryButtonModifier - provides ability to add modifier to the secondary button in the component
 */
data class FullScreenInfoComponentModifierParams(
    val imgScreenModifier: Modifier = Modifier,
    val headingTextModifier: Modifier = Modifier,
    val descriptionTextModifier: Modifier = Modifier,
    val primaryButtonModifier: Modifier = Modifier,
    val secondaryButtonModifier: Modifier = Modifier,
)
