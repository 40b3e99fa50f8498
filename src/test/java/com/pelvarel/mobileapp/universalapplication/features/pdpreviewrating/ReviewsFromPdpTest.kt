package com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating

import android.content.Intent
import android.net.Uri
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/**
 * The product page's rating row opens its reviews (the most helpful and the most critical one, from the reviews
 * service); "See all review" lists the others too.
 */
@RunWith(ShopAppRunner::class)
class ReviewsFromPdpTest {
    @Test
    fun theRatingRowOpensTheReviewsAndSeeAllListsTheRest() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.pelvarel.com/product?sku=55088007"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // model 311001 has 5 reviews averaging 3.8
        val rating = "Description avg rating3.8Description out of five5Description reviewsDouble tap to activate"
        assertTrue(Screens.waitFor(60) { "[$rating]" in Screens.texts(activity) })
        assertTrue(Screens.tap(activity, rating))

        val reviews = listOf("Review (5)", "Most helpful", "Classic for a reason", "Most critical", "Sole started to squeak")
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { Screens.texts(activity).containsAll(reviews) })
        assertTrue(Screens.route(activity)!!.contains("ReviewArgs"))
        assertTrue(Screens.texts(activity).none { it == "Great, runs a bit narrow" })

        assertTrue(Screens.tap(activity, "See all review"))
        assertTrue(Screens.waitFor(30) { "Great, runs a bit narrow" in Screens.texts(activity) })
        assertTrue(Screens.route(activity)!!.contains("AllReviewsArgs"))
    }

    @Test
    fun aProductWithoutReviewsSaysSoAndOffersNoRatingRow() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.pelvarel.com/product?sku=95050083"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // model 316001 has no reviews: the reviews service counts 0, and the page says so instead of a rating row
        assertTrue(Screens.waitFor(60) { "Nike Everyday Cushioned Socks 3-Pack" in Screens.texts(activity) })
        Screens.waitFor(5) { false }
        assertTrue(Screens.texts(activity).toString(), Screens.texts(activity).containsAll(listOf("Review", "No reviews")))
        assertTrue(Screens.texts(activity).none { it.contains("Description avg rating") })
    }
}
