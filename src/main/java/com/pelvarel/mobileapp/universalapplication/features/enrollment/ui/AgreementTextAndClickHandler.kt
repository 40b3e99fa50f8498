/*
 * Pairs annotated agreement text with the handler that receives a tapped character offset.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.ui

import androidx.compose.ui.text.AnnotatedString

data class AgreementTextAndClickHandler(
    val text: AnnotatedString,
    val onClick: (offset: Int) -> Unit
)
