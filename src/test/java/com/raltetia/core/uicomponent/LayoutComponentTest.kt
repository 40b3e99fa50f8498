package com.raltetia.core.uicomponent

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.raltetia.core.di.localFontFamilyStore
import com.raltetia.core.model.databinding.BindData
import com.raltetia.core.model.placement.OfferLayout
import com.raltetia.core.ui.BaseContract
import com.raltetia.core.uimodel.ComponentState
import com.raltetia.core.uimodel.toUiModel
import com.raltetia.core.utilities.FontFamilyStoreImpl
import com.raltetia.data.api.RoktDataBinding
import com.raltetia.data.impl.repository.mapper.LayoutType
import com.raltetia.data.impl.repository.mapper.toModel
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BasicTextElements
import com.raltetia.network.model.BasicTextModel
import com.raltetia.network.model.BasicTextStyle
import com.raltetia.network.model.ColumnModel
import com.raltetia.network.model.LayoutSchemaModel
import com.raltetia.network.model.LayoutStyle
import com.raltetia.network.model.TextStylingProperties
import com.raltetia.network.model.TextTransform
import com.raltetia.network.model.ThemeColor
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/**
 * A placement's layout drawn by the library's composables: a column holding a text block goes through the layout
 * mappers and LayoutModel.toUiModel, and the Component dispatcher renders it under the font store the library
 * provides through localFontFamilyStore.
 */
@RunWith(ShopAppRunner::class)
class LayoutComponentTest {
    private val binding = object : RoktDataBinding {
        @Suppress("UNCHECKED_CAST")
        override fun <T> bindValue(value: String, contextKey: String?, offer: OfferLayout?) = BindData.Value(value) as BindData<T>
        override fun <T> bindModel(inputKey: String, clazz: Class<T>, offer: OfferLayout?): T? = null
    }
    // The bundled font paths the library is set up with; no such asset is packaged here.
    private val store = FontFamilyStoreImpl(mapOf("BrandSans" to "fonts/brand_sans.ttf"))
    private val events = mutableListOf<BaseContract.Event>()

    /** Renders a column with one text and returns the texts on screen once the given one shows (or what shows). */
    private fun renderColumnText(value: String, shown: String, fontFamily: String? = null): List<String> {
        val text = TextStylingProperties(textColor = ThemeColor(light = "#1e90ff"), textTransform = TextTransform.Uppercase, fontFamily = fontFamily)
        val layout = LayoutSchemaModel.Column(
            ColumnModel(
                children = listOf(
                    LayoutSchemaModel.BasicText(
                        BasicTextModel(
                            styles = LayoutStyle(elements = BasicTextElements(own = listOf(BasicStateStylingBlock(BasicTextStyle(text = text))))),
                            value = value,
                        ),
                    ),
                ),
            ),
        ).toModel(null, null, null, binding, LayoutType.INNER).toUiModel(isDark = false)
        val state = ComponentState(0, 1, emptyMap(), emptyMap(), emptyList(), true, emptyMap())

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            CompositionLocalProvider(localFontFamilyStore provides store) {
                Component(layout, 0, 0L, state, Modifier, content = NoContent, onEventSent = { events.add(it) })
            }
        }
        Screens.settle(10) { shown in Screens.texts(activity) }
        return Screens.texts(activity)
    }

    @Test
    fun columnTextRendersThroughTheDispatcher() {
        val texts = renderColumnText("Save 10% today", "SAVE 10% TODAY")
        assertTrue(texts.toString(), "SAVE 10% TODAY" in texts)
        assertTrue(events.toString(), events.none { it is BaseContract.Event.UiException })
    }

    @Test
    fun bundledFontThatCannotLoadIsReportedAndTextFallsBack() {
        // The text names a font family of the bundled path map whose asset is missing: the failure is sent as a
        // UiException, nothing is cached for the name (a later composition tries again) and the text still shows.
        val texts = renderColumnText("Members only", "MEMBERS ONLY", fontFamily = "BrandSans")
        assertTrue(texts.toString(), "MEMBERS ONLY" in texts)
        assertTrue(events.toString(), events.any { it is BaseContract.Event.UiException })
        assertFalse(store.fontFamilyCache.containsKey("BrandSans"))
    }
}
