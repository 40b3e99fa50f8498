package com.raltetia.core.uicomponent.image

import android.net.Uri
import coil.ImageLoader
import coil.fetch.SourceResult
import coil.request.Options
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** An offer's inline image: a base64 `data:` URI of a listed image type is decoded; other types are left to coil. */
@RunWith(ShopAppRunner::class)
class DataUriFetcherTest {
    @Test
    fun listedDataUriIsDecodedAndOtherTypesAreLeft() {
        val context = RuntimeEnvironment.getApplication()
        val options = Options(context)
        val loader = ImageLoader(context)
        val factory = DataUriFetcher.Factory()

        // "aGk=" is base64 for "hi".
        val result = runBlocking {
            factory.create(Uri.parse("data:image/png;base64,aGk="), options, loader)!!.fetch() as SourceResult
        }
        assertEquals("image/png", result.mimeType)
        assertEquals("hi", result.source.source().readUtf8())
        // A gif is not listed, and an https URL is no data URI: both go to coil's own fetchers.
        assertNull(factory.create(Uri.parse("data:image/gif;base64,aGk="), options, loader))
        assertNull(factory.create(Uri.parse("https://example.test/a.png"), options, loader))
    }
}
