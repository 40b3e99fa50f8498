package com.raltetia.core.uimodel

/**
 * What selecting a response option does (from the placement's Action): open its url, or only record the response.
 */
enum class ActionUiModel {
    Url,
    CaptureOnly
}
