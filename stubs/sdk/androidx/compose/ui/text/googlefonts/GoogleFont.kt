// Stand-in for androidx.compose.ui:ui-text-google-fonts, which Maven Central does not serve here. Only what the app
// calls. Downloadable fonts come from Google Play services' font provider, which this host lacks: every load
// answers "not found", so Compose draws the text in the next font of the family or the default one.
@file:JvmName("GoogleFontKt")

package androidx.compose.ui.text.googlefonts

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.ArrayRes
import androidx.compose.ui.text.font.AndroidFont
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontLoadingStrategy
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

class GoogleFont(val name: String, val bestEffort: Boolean = true) {
    class Provider(
        val providerAuthority: String,
        val providerPackage: String,
        @ArrayRes val certificates: Int,
    )
}

fun Font(
    googleFont: GoogleFont,
    fontProvider: GoogleFont.Provider,
    weight: FontWeight = FontWeight.W400,
    style: FontStyle = FontStyle.Normal,
): Font = GoogleFontImpl(googleFont.name, fontProvider, weight, style)

private class GoogleFontImpl(
    val name: String,
    val fontProvider: GoogleFont.Provider,
    override val weight: FontWeight,
    override val style: FontStyle,
) : AndroidFont(FontLoadingStrategy.Async, NoFontProviderLoader) {
    override fun toString(): String = "Font(GoogleFont(\"$name\"), weight=$weight, style=$style)"
}

private object NoFontProviderLoader : AndroidFont.TypefaceLoader {
    override fun loadBlocking(context: Context, font: AndroidFont): Typeface? = null

    override suspend fun awaitLoad(context: Context, font: AndroidFont): Typeface? = null
}
