@file:OptIn(ExperimentalComposeUiApi::class)

package com.pelvarel.mobileapp.core.designsystem.extensions

import android.content.Context
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId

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
 */
fun Modifier.withCustomAccessibility(testTag: String? = null, contentDescription: String? = null, merger: Boolean = false) = then(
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
