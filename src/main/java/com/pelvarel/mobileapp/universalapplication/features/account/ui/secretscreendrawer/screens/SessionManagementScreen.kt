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
import com.pelvarel.mobileapp.core.common.isNotNullOrBlank
import com.pelvarel.mobileapp.core.designsystem.components.SwitchingComposableLambda
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import kotlinx.coroutines.launch

@Composable
fun SessionInfoCard(info: SessionInfo) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(FLTheme.dimens.cornerRadius),
        colors = CardDefaults.cardColors(containerColor = FLTheme.palette.cardContainer)
    ) {
        Column(modifier = Modifier.padding(FLTheme.dimens.spacing * 4)) {
            SessionInfoField("App Session", info.appSession)
            Spacer(modifier = Modifier.height(FLTheme.dimens.spacing * 4))

            SessionInfoField(
                label = "Session ID",
                text = info.sessionId,
                shortenText = true
            )
            Spacer(modifier = Modifier.height(FLTheme.dimens.spacing * 4))

            SessionInfoField(
                label = "Token",
                text = info.token,
                shortenText = true
            )
            Spacer(modifier = Modifier.height(FLTheme.dimens.spacing * 4))

            SessionInfoField("Org:", info.org)
            Spacer(modifier = Modifier.height(FLTheme.dimens.spacing * 4))

            SessionInfoField("Session expiration:", info.sessionExpiration)

        }
    }
}

@Composable
fun SessionInfoField(
    label: String,
    text: String,
    shortenText: Boolean = false
) {
    val clipboard = LocalClipboard.current

    // Each field keeps its own expanded flag across recompositions, and it starts collapsed again
    // when the field re-enters composition.
    var expanded by remember {
        mutableStateOf(false)
    }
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
            val isShortened = shortenText && !expanded && text.length > 20
            // A 25-character value shows as its first 20 characters plus "...", 23 in all. A value
            // of exactly 20 characters is never cut.
            val labelToUse =
                if (isShortened) "${
                    text.take(
                        20
                    )
                }..." else text

            // Tapping toggles expansion only for shortenable values over 20 characters. Expanding
            // lifts the one-line limit so the whole value can wrap.
            Text(
                text = labelToUse,
                style = FLTheme.typography.valueStyle,
                color = FLTheme.colorSchemes.valueColor,
                overflow = if (isShortened) TextOverflow.Ellipsis else TextOverflow.Visible,
                maxLines = if (expanded) Int.MAX_VALUE else 1,
                modifier = Modifier.weight(1f).clickable(enabled = shortenText && text.length > 20) {
                    expanded = !expanded
                }
            )

            // Blank values get no copy button. A shortened label always ends in "..." and so
            // always keeps one.
            if (labelToUse.isNotNullOrBlank()) {
                // setClipEntry suspends, so the copy runs in this field's remembered coroutine
                // scope, which is cancelled when the field leaves composition.
                IconButton(onClick = {
                    scope.launch {
                        // The clip holds the full value, not the shortened text on screen, and
                        // uses the field label as its description. A 32-character token shows as
                        // 20 characters plus "..." but is copied whole.
                        val clipData = ClipData(
                            label, arrayOf("text/plain"), ClipData.Item(text)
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
    val state by sessionManagementViewModel.sessionState.collectAsState()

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
            // The card is drawn from the session info passed to this lambda, and refreshScreen
            // asks the view model to fetch it again.
            SwitchingComposableLambda(
                refreshScreen = { sessionManagementViewModel.retrieveSessionInfo() },
                sessionState = state
            ) {
                SessionInfoCard(info = it)
            }
        }
    }
}
