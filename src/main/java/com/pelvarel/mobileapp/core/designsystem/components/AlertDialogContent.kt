package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme

/**
 * `AlertDialogContent` is a composable function that creates the button area of an AlertDialog.
 *
 * @param title The text for the tertiary button; whether it is present also selects the vertical padding of the buttons.
 * @param primaryButtonText The text for the primary button.
 * @param secondaryButtonText The text for the secondary button.
 * @param onPrimaryClick Lambda to handle clicks on the primary button.
 * @param isCompact Selects the padding of the secondary button and is passed on to it.
 * @param onSecondaryClick Lambda to handle clicks on the secondary button.
 * @param onDismiss Lambda to handle dismissal of the AlertDialog, called after the primary and tertiary clicks.
 * @param primaryButtonColors ButtonColors for the primary button.
 * @param onTertiaryClick Lambda to handle clicks on the tertiary button.
 */
@Composable
fun AlertDialogContent(
    title: String?,
    primaryButtonText: String?,
    secondaryButtonText: String? = null,
    onPrimaryClick: () -> Unit,
    isCompact: Boolean,
    onSecondaryClick: () -> Unit = {},
    onDismiss: () -> Unit,
    primaryButtonColors: ButtonColors,
    onTertiaryClick: () -> Unit = {},
) {
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
    ) {
        // A thin full-width strip in the background colour separates the buttons from the content
        // above.
        Spacer(
            modifier =
                Modifier
                    .height(FLTheme.dimens.dividerHeight)
                    .fillMaxWidth()
                    .background(
                        FLTheme.colors.background,
                        RectangleShape,
                    ),
        )

        // Buttons get medium vertical padding when there is no tertiary button (title is null),
        // and small padding when there is one.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(
                        vertical = if (title == null) FLTheme.dimens.spacingMedium else FLTheme.dimens.spacingSmall,
                    ),
        ) {
            // Each button renders only when its text is non-null. If all three are null, only the
            // divider and the padding remain.
            primaryButtonText?.let {
                // The click runs onPrimaryClick and then onDismiss, so the primary action always
                // closes the dialog.
                Button(
                    shape = RoundedCornerShape(FLTheme.dimens.buttonCornerRadius),
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .height(FLTheme.dimens.buttonHeight)
                            .padding(horizontal = FLTheme.dimens.spacingMedium),
                    onClick = {
                        onPrimaryClick()
                        onDismiss()
                    },
                    colors = primaryButtonColors,
                ) {
                    Text(text = primaryButtonText)
                }
            }
            // The secondary action is shown with the tertiary button style
            secondaryButtonText?.let {
                // Unlike the other two buttons, this click does not call onDismiss. Compact mode
                // uses a large top gap and medium side padding; otherwise spacingDefault applies
                // on all three sides.
                TertiaryButton(
                    text = secondaryButtonText,
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(
                                top = if (isCompact) FLTheme.dimens.spacingLarge else FLTheme.dimens.spacingDefault,
                                start = if (isCompact) FLTheme.dimens.spacingMedium else FLTheme.dimens.spacingDefault,
                                end = if (isCompact) FLTheme.dimens.spacingMedium else FLTheme.dimens.spacingDefault,
                            ),
                    onClick = { onSecondaryClick() },
                    contentColor = FLTheme.colors.tertiaryButtonText,
                )
            }

            // title labels the tertiary button, not a heading. Its click runs onTertiaryClick and
            // then onDismiss.
            title?.let {
                TertiaryButton(
                    text = title,
                    modifier = Modifier.fillMaxWidth(),
                    onClick = {
                        onTertiaryClick()
                        onDismiss()
                    },
                    contentColor = FLTheme.colors.tertiaryButtonText,
                )
            }
        }
    }
}
