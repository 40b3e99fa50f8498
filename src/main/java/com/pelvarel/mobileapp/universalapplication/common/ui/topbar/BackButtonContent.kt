/*
 * Wraps one of four composables behind a single invoke call, picked by an integer variant that is
 * fixed at construction. The five-argument constructor passes the variant through. The two
 * four-argument constructors fix it at 1 or 0, and the compiler tells them apart by whether the
 * Int changedFlags comes before or after the nullable String. Each branch reuses the same visible,
 * onClick and contentDescription fields for its own purpose.
 */
package com.pelvarel.mobileapp.universalapplication.common.ui.topbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.pelvarel.mobileapp.core.designsystem.extensions.withCustomAccessibility
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.universalapplication.features.account.ui.environment.EnvironmentLabel
import com.pelvarel.mobileapp.universalapplication.features.orderconfirmed.ui.FLXRewardSection

/**
 * Back button variants, the environment label and the FLX reward section, selected by [variant].
 */
class BackButtonContent private constructor(
    private val variant: Int,
    private val visible: Boolean,
    private val onClick: () -> Unit,
    private val changedFlags: Int,
    private val contentDescription: String?
) {
    /**
     * This is the only constructor that can produce variant 2 or the FLX branch; any other value,
     * such as 3, falls to the else branch.
     */
    constructor(
        contentDescription: String?,
        visible: Boolean,
        onClick: () -> Unit,
        changedFlags: Int,
        variant: Int
    ) : this(variant, visible, onClick, changedFlags, contentDescription)

    /**
     * Placing the Int before the String? selects variant 1; swapping the last two arguments picks
     * the variant-0 constructor instead.
     */
    constructor(
        visible: Boolean,
        onClick: () -> Unit,
        changedFlags: Int,
        contentDescription: String?
    ) : this(1, visible, onClick, changedFlags, contentDescription)

    constructor(
        visible: Boolean,
        onClick: () -> Unit,
        contentDescription: String?,
        changedFlags: Int
    ) : this(0, visible, onClick, changedFlags, contentDescription)

    @Composable
    operator fun invoke() {
            when (variant) {
                // The Box is composed even when visible is false, so it still takes its parent's
                // full height; only the button inside is skipped.
                0 -> Box(
                    Modifier.fillMaxHeight(),
                    contentAlignment = Alignment.Center
                ) {
                    if (visible) {
                        // The label is set on the button, with null turned into an empty string.
                        // The icon passes null so it adds no second description.
                        IconButton(onClick = onClick,
                            modifier = Modifier.withCustomAccessibility(
                                contentDescription = contentDescription ?: "",
                                testTag = "back"
                            )) {
                            Icon(painter = painterResource(id = changedFlags), contentDescription = null)
                        }
                    }
                }

                1 -> {
                    // Unlike variant 0, nothing at all is composed when hidden, and
                    // wrapContentSize lets the box shrink to the button.
                    if (visible) {
                        Box(
                            Modifier
                                .wrapContentSize(),
                            contentAlignment = Alignment.Center
                        ) {
                            IconButton(onClick = onClick,
                                modifier = Modifier.withTestTag("back")) {
                                // Here the label is set on the icon and may stay null, which
                                // leaves the icon without a description.
                                Icon(painter = painterResource(id = changedFlags), contentDescription = contentDescription)
                            }
                        }
                    }
                }

                2 -> {
                    // changedFlags is not read in this branch; contentDescription supplies the
                    // label text and visible the selected state.
                    EnvironmentLabel(
                        label = contentDescription ?: "",
                        isSelected = visible,
                        onClick = onClick
                    )
                }

                else -> {
                    // The same fields are reused here: contentDescription becomes the points text
                    // (empty when null) and visible becomes the enrolment flag.
                    FLXRewardSection(
                        point = contentDescription ?: "",
                        isFLXEnrolled = visible,
                        navigateToFLXDashBoard = onClick
                    )
                }
            }
        }
}
