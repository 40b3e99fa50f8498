/*
 * Renders the session management screen: a scaffold whose top bar pops the back stack, and a
 * scrolling body made of a session card and an actions card. SessionManagementScreen collects the
 * view model's sessionState as Compose state. It passes each value to SwitchingComposableLambda,
 * which hands it to a content lambda that draws SessionInfoCard. The Clear session button in the
 * actions card calls the view model's removeSessionData. SessionInfoField is a separate labelled
 * value row with optional truncation and tap-to-expand, plus a button that copies the value to the
 * clipboard.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens

import android.content.ClipData
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.ui.graphics.Color
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.components.PrimaryButton
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import kotlinx.coroutines.launch

/**
 * Wraps the session details in a full-width rounded card in the theme's card colour. The details
 * come from SessionCardLambda, called with 1 and the info; its result is invoked with the Card's
 * ColumnScope receiver, so it lays out inside the card's column.
 */
@Composable
fun SessionInfoCard(info: SessionInfo) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(FLTheme.dimens.cornerRadius),
        colors = CardDefaults.cardColors(containerColor = FLTheme.palette.cardContainer)
    ) {
        SessionCardLambda(1, info)(this)
    }
}

/**
 * Shows a bold label above a value row. The copyable flag only controls truncation and
 * tap-to-expand for values longer than 20 characters; the copy button appears for any non-blank
 * value, whether or not copyable is set.
 */
@Composable
fun SessionInfoField(
    label: String,
    value: String,
    copyable: Boolean = false
) {
    val clipboard = LocalClipboard.current

    // Survives recomposition but resets to false when the field leaves composition; it drives both
    // the truncation and the line limit below.
    var expanded by remember {
        mutableStateOf(false)
    }
    // setClipEntry is a suspend function, so the click handler launches it in this
    // composition-bound scope, which is cancelled when the field leaves composition.
    val scope = rememberCoroutineScope()


    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = label,
            style = FLTheme.typography.labelStyle,
            color = FLTheme.colorSchemes.labelColor,
            fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.height(FLTheme.dimens.spacing))


        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Long values are cut to 20 characters until the user expands them
            val isShortened = copyable && !expanded && value.length > 20
            // For a 32-character copyable value that is collapsed, this shows the first 20
            // characters plus "...", 23 in all; tapping sets expanded, and the full value then
            // shows on as many lines as it needs. At exactly 20 characters nothing is cut and the
            // text is not clickable.
            val labelToUse =
                if (isShortened) "${
                    value.take(
                        20
                    )
                }..." else value

            // Unless expanded, maxLines is 1 even for values that are not shortened, such as
            // non-copyable ones. The weight gives the text the row width left after the copy icon.
            Text(
                text = labelToUse,
                style = FLTheme.typography.valueStyle,
                color = FLTheme.colorSchemes.valueColor,
                overflow = if (isShortened) TextOverflow.Ellipsis else TextOverflow.Visible,
                maxLines = if (expanded) Int.MAX_VALUE else 1,
                modifier = Modifier.weight(1f).clickable(enabled = copyable && value.length > 20) {
                    expanded = !expanded
                }
            )

            // labelToUse is blank only when value is, because a shortened value keeps 20
            // characters plus "...". Blank values get no button, and the button copies the whole
            // value, not the shortened text.
            if (labelToUse.isNotNullOrBlank()) {
                IconButton(onClick = {
                    scope.launch {
                        // The clip uses the field's label as its description and a plain-text MIME
                        // type.
                        val clipData = ClipData(
                            label, arrayOf("text/plain"), ClipData.Item(value)
                        )
                        val clipEntry = ClipEntry(clipData)
                        clipboard.setClipEntry(clipEntry)
                    }
                }) {
                    Icon(
                        imageVector = Icons.Default.ContentCopy,
                        contentDescription = null
                    )
                }
            }
        }
    }
}

@Composable
fun SessionManagementScreen(
    navController: NavHostController,
    sessionManagementViewModel : SessionManagementViewModel = hiltViewModel()
) {
    // Every new sessionState emission recomposes the scaffold body with the latest SessionInfo.
    val state by sessionManagementViewModel.sessionState.collectAsState()

    // innerPadding carries the fixed theme inset from contentWindowInsets plus the top bar's
    // height, so the body starts below the bar.
    Scaffold(
        topBar = {
            ScreenHeader.ScreenComposable(
                title = {
                    ScreenTitleWithBackNavigation.ScreenComposable("Session")
                },
                navigationIcon = { navController },
                backgroundColor = FLTheme.colorSchemes.background
            )
        },
        contentWindowInsets = WindowInsets(FLTheme.dimens.inset)
    ) { innerPadding ->
        Column(
            modifier = Modifier.padding(innerPadding)
        ) {
            // The card is drawn from the session info passed to this lambda; refreshScreen clears
            // the stored session, after which the view model reads it again.
            SwitchingComposableLambda(
                refreshScreen = { sessionManagementViewModel.removeSessionData() },
                sessionState = state
            ) {
                // Called with the current state on each recomposition of the body.
                SessionInfoCard(info = it)
            }
        }
    }
}

/**
 * The drawer screens' top bar (compiled form: ScreenComposableLambda2's session bar): the title, and a
 * back arrow that pops the back stack of the controller that [navigationIcon] gives.
 */
object ScreenHeader {
    /**
     * navigationIcon is called each time the arrow is tapped, and popBackStack runs on the
     * controller it returns.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun ScreenComposable(
        title: @Composable () -> Unit,
        navigationIcon: () -> NavHostController,
        backgroundColor: Color
    ) {
        TopAppBar(
            title = title,
            navigationIcon = {
                IconButton(onClick = { navigationIcon().popBackStack() }) {
                    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = backgroundColor)
        )
    }
}

/** The title of a drawer screen's top bar. */
object ScreenTitleWithBackNavigation {
    @Composable
    fun ScreenComposable(title: String) {
        Text(text = title, style = FLTheme.typography.title)
    }
}

/**
 * The session management body (compiled form: the session content of the design system's
 * SwitchingComposableLambda): the session card that [content] draws from [sessionState], then the
 * actions card whose Clear session button runs [refreshScreen].
 */
@Composable
fun SwitchingComposableLambda(
    refreshScreen: () -> Unit,
    sessionState: SessionInfo,
    content: @Composable (SessionInfo) -> Unit
) {
    // Padding is applied after verticalScroll, so the padding sits inside the scrolled content and
    // scrolls with it when the two cards are taller than the screen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(FLTheme.dimens.spacingMedium)
    ) {
        // content is composed first, so the session card sits above the actions card.
        content(sessionState)
        Spacer(modifier = Modifier.height(FLTheme.dimens.spacingMedium))
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(FLTheme.dimens.cornerRadius),
            colors = CardDefaults.cardColors(containerColor = FLTheme.palette.cardContainer)
        ) {
            Column(modifier = Modifier.fillMaxWidth().padding(FLTheme.dimens.contentPadding)) {
                Text(
                    getComposeLocalizedString(AppResources.string.session_actions),
                    modifier = Modifier.padding(bottom = FLTheme.dimens.contentPadding),
                    style = FLTheme.typography.cardTitle
                )
                // onClick is refreshScreen exactly as given; nothing is wrapped around it, so each
                // tap runs it once.
                PrimaryButton(
                    text = getComposeLocalizedString(AppResources.string.clear_session),
                    modifier = Modifier.fillMaxWidth(),
                    onClick = refreshScreen
                )
            }
        }
    }
}
