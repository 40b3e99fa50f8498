@file:OptIn(ExperimentalComposeUiApi::class)

package com.pelvarel.mobileapp.core.designsystem.extensions

import android.content.Context
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.pelvarel.mobileapp.core.designsystem.components.SemanticsRoleFlags

/**
 * Modifier extension for the new testTag and contentDescription approach.
 *
 * Sets the testTag of a Composable and exposes it as a resource id.
 *
 * @param testTag The testTag value to set to a Composable.
 */
fun Modifier.withTestTag(testTag: String) = then(
    Modifier.semantics {
        // Exposes the test tag as the resource id so UI Automator tools can find the node by id.
        testTagsAsResourceId = true
        this.testTag = testTag
    }
)

/**
 * Modifier extension to merge the semantics of Composable children into the Composable in which is function is invoked.
 */
fun Modifier.mergeDescendants() = then(
    Modifier.semantics(mergeDescendants = true) {
        // The block must not be empty. Only the merge flag is set, so children are read as one
        // node.
        Unit
    }
)

/**
 * Modifier extension for the new testTag and contentDescription approach.
 *
 * Clears the semantics of the Composable and its children and sets the given values instead.
 *
 * @param testTag (Optional) The value for the testTag. May be null if no testTag value is needed.
 * @param contentDescription The value for the contentDescription.
 * @param merger (Optional) If true, the node is marked as a traversal group.
 * @param isHeading (Optional) If true, the node is marked as a heading.
 */
fun Modifier.withCustomAccessibility(testTag: String? = null, contentDescription: String? = null, merger: Boolean = false, isHeading: Boolean = false) = then(
    Modifier.clearAndSetSemantics {
        // Apply testTag if not null
        testTag?.also {
            // clearAndSetSemantics drops all child semantics. If both testTag and
            // contentDescription are null, the node keeps only the traversal group flag.
            testTagsAsResourceId = true
            this.testTag = testTag
        }
        // Apply contentDescription if not null
        contentDescription?.also {
            this.contentDescription = contentDescription
        }
        // Always set, so this node is never left a traversal group when merger is false.
        isTraversalGroup = merger
        if (isHeading) heading()
    }
)

/**
 * Modifier extension for the new testTag and contentDescription approach.
 *
 * Clears the semantics of the Composable and its children and applies the content description
 * for the given image type.
 *
 * @param imageType The type of the image the modifier is applied to.
 * @param description (required) The string value to be assigned as the content description.
 */
fun Modifier.semanticClearAndSetSemanticsRole(imageType: Int, description: String): Modifier {
    // Child semantics are cleared, so only this description is announced.
    return this.then(
        Modifier.clearAndSetSemantics {
            when(imageType) {
                0 -> {
                    this.contentDescription = description
                }
                1 -> {
                    this.contentDescription = description
                }
                else -> {
                    this.contentDescription = description
                }
            }
        }
    )
}


/**
 * Modifier extension for the new testTag and contentDescription approach.
 *
 * @param label (Optional) The text to be used as the content description.
 * @param testTag (Required) The test tag needed for the locator name of this composable.The composable might be merged and a content description with automatically returning the testtag.
 * @param merger (Optional) If true and a label is given, the label is used as the content description.
 *
 * @return (Modifier) returns the custom view modifier with new semantics data.
 */
fun Modifier.withTagAndLabel(label: String? = null, testTag:String, merger: Boolean = false)
= then(Modifier.semantics {
    // If merger is false or label is null or empty, the testTag itself is read out as the
    // description.
    this.testTag = testTag
    //This will be used when "Merge" is enabled
    if(merger && label?.isNotEmpty() == true)
        this.contentDescription = label
    //Otherwise the testTag is read out as the content description
    else
        this.contentDescription = testTag
})

/**
 * Modifier extension that hides a Composable from accessibility services.
 */
fun Modifier.hideFromAccessibility()= then(Modifier.semantics(false) {
    // invisibleToUser is experimental, and the file-level OptIn allows this call. Children are not
    // merged into this node.
    invisibleToUser()
})

/**
 * Modifier extension to set up the accessibility of a list item
 * @param count The position of the item in the list
 * @param totalCount The total number of items in the list
 * @param stringLabel The label to read out to the user
 * @param stringResId The format string resource for the content description
 * @param context The context we need to get the localized string
 *
 * @return (Modifier) returns the custom view modifier with new semantics data.
 */
fun Modifier.setUpAccessibility(count: Int, totalCount: Int, stringLabel: String?, stringResId: Int, context: Context): Modifier{
    // The order must match the placeholders in the format string. For example, "Item %1$d of %2$d,
    // %3$s" with 2, 5, "Shoes" gives "Item 2 of 5, Shoes". A null stringLabel formats as "null".
    val formatArgs = arrayOf<Any?>(count, totalCount, stringLabel)
    return this.then(
        Modifier.semantics {
            // mergeDescendants comes after the semantics, so child semantics merge into this node.
            contentDescription = context.getString(stringResId, *formatArgs)
        }.mergeDescendants()
    )
}

/**
 * Sets the content description, and the test tag (exposed as the resource id) when one is given.
 * The shared body of the label, description and tag extensions below.
 */
private fun Modifier.withDescriptionAndTag(
    contentDescription: String?,
    testTag: String? = null,
    mergeDescendants: Boolean = false,
    role: Role? = null,
) = then(
    Modifier.semantics(mergeDescendants = mergeDescendants) {
        contentDescription?.let { this.contentDescription = it }
        testTag?.let {
            testTagsAsResourceId = true
            this.testTag = it
        }
        role?.let { this.role = it }
    }
)

/** The test tag under the other names screens give it; each is exposed as the resource id. */
fun Modifier.accessibilityTag(testTag: String) = withTestTag(testTag)

fun Modifier.accessibilityId(testTag: String) = withTestTag(testTag)

fun Modifier.withAccessibilityId(testTag: String) = withTestTag(testTag)

fun Modifier.withAccessibilityTag(testTag: String) = withTestTag(testTag)

fun Modifier.testTag(testTag: String) = withTestTag(testTag)

fun Modifier.testTagId(testTag: String) = withTestTag(testTag)

fun Modifier.testTagAsId(testTag: String) = withTestTag(testTag)

fun Modifier.accessibilityTestTag(testTag: String) = withTestTag(testTag)

fun Modifier.accessibilityIdentifier(testTag: String) = withTestTag(testTag)

fun Modifier.audioDescription(testTag: String) = withTestTag(testTag)

fun Modifier.setAccessibilityRoleAndTag(tag: String) = withTestTag(tag)

/** Exposes the test tags of this node and its children as resource ids. */
fun Modifier.enableTestTagsAsResourceId() = then(Modifier.semantics { testTagsAsResourceId = true })

/** Merges the children into one node that screen readers focus and read as a whole. */
fun Modifier.accessibilityGroup() = mergeDescendants()

fun Modifier.groupForAccessibility() = mergeDescendants()

fun Modifier.applyAccessibility() = mergeDescendants()

fun Modifier.addContentDescriptionMergeDescendant() = mergeDescendants()

fun Modifier.accessibilityFocusable() = mergeDescendants()

/** Marks the node as a heading, so screen readers can jump between headings. */
fun Modifier.semanticHeading() = then(Modifier.semantics { heading() })

fun Modifier.accessibilityHeading() = semanticHeading()

/** The content description, with the test tag where the caller gives one. */
fun Modifier.setSemanticRole(contentDescription: String, testTag: String? = null) =
    withDescriptionAndTag(contentDescription, testTag)

/** tag is the test tag under its other name. */
fun Modifier.withRoleAndLabel(label: String?, testTag: String? = null, tag: String? = testTag) =
    withDescriptionAndTag(label, tag)

fun Modifier.withRoleAndLabel(role: Role, label: String, tag: String) = withDescriptionAndTag(label, tag, role = role)

fun Modifier.withAccessibilityRole(contentDescription: String? = null) = withDescriptionAndTag(contentDescription)

fun Modifier.withContentDescription(contentDescription: String, testTag: String? = null) =
    withDescriptionAndTag(contentDescription, testTag)

fun Modifier.setAccessibilityLabel(label: String, testTag: String? = null) = withDescriptionAndTag(label, testTag)

fun Modifier.accessibilityDescription(description: String, testTag: String? = null, mergeDescendants: Boolean = false) =
    withDescriptionAndTag(description, testTag, mergeDescendants)

fun Modifier.withSemanticRole(contentDescription: String) = withDescriptionAndTag(contentDescription)

fun Modifier.withRoleLabelAndTag(label: String, testTag: String) = withDescriptionAndTag(label, testTag)

/** TEXT reads replacementText in place of the node's own text. */
fun Modifier.withRoleLabelAndTag(semanticsRoleFlag: SemanticsRoleFlags, replacementText: String, tag: String) =
    when (semanticsRoleFlag) {
        SemanticsRoleFlags.TEXT -> then(
            Modifier.clearAndSetSemantics {
                contentDescription = replacementText
                testTagsAsResourceId = true
                testTag = tag
            }
        )
    }

/** ada is the accessibility description under its other name; contentDescription wins when both are given. */
fun Modifier.withRoleAndTag(tag: String, contentDescription: String? = null, ada: String? = null) =
    withDescriptionAndTag(contentDescription ?: ada, tag)

fun Modifier.withAccessibility(contentDescription: String? = null, testTag: String? = null) =
    withDescriptionAndTag(contentDescription, testTag)

fun Modifier.accessibility(contentDescription: String?, testTag: String? = null) =
    withDescriptionAndTag(contentDescription, testTag)

/** Reads accessibilityText, and names the click action onClickAction when there is one. */
fun Modifier.setAccessibilityProps(accessibilityText: String, onClickAction: String?) = then(
    Modifier.semantics {
        contentDescription = accessibilityText
        if (onClickAction != null) onClick(label = onClickAction, action = null)
    }
)

fun Modifier.setAccessibilityDescription(description: String, testTag: String? = null) =
    withDescriptionAndTag(description, testTag)

fun Modifier.accessibilityLabel(label: String, testTag: String? = null) = withDescriptionAndTag(label, testTag)

fun Modifier.withRoleAndDescription(description: String) = withDescriptionAndTag(description)

fun Modifier.withCustomDescription(customText: String) = withDescriptionAndTag(customText)

fun Modifier.withContentDescriptionAndTestTag(contentDescription: String, testTag: String) =
    withDescriptionAndTag(contentDescription, testTag)

fun Modifier.withAccessibleText(text: String) = withDescriptionAndTag(text)

fun Modifier.withAccessibilityLabel(label: String) = withDescriptionAndTag(label)

fun Modifier.withAccessibilityInfo(contentDescription: String, testTag: String, mergeDescendants: Boolean = false) =
    withDescriptionAndTag(contentDescription, testTag, mergeDescendants)

/** The description followed by what kind of control it is (for example "input field"). */
fun Modifier.withAccessibilityDescription(description: String, controlDescription: String) =
    withDescriptionAndTag("$description, $controlDescription")

fun Modifier.setRoleWithLabel(label: String, testTag: String) = withDescriptionAndTag(label, testTag)

fun Modifier.setRoleAndLabel(testTag: String, label: String) = withDescriptionAndTag(label, testTag)

fun Modifier.setContentDescription(contentDescription: String, role: Role) =
    withDescriptionAndTag(contentDescription, role = role)

fun Modifier.setAccessibilityRole(contentDescription: String) = withDescriptionAndTag(contentDescription)

fun Modifier.setAccessibilityProperties(contentDescription: String, testTag: String) =
    withDescriptionAndTag(contentDescription, testTag)

fun Modifier.accessibleText(contentDescription: String, testTag: String) = withDescriptionAndTag(contentDescription, testTag)

fun Modifier.accessibilityContentDescription(contentDescription: String) = withDescriptionAndTag(contentDescription)
