package com.pelvarel.mobileapp.universalapplication.common.airship

import android.app.Application
import android.app.NotificationManager.IMPORTANCE_DEFAULT
import android.content.Context
import androidx.core.app.NotificationCompat
import com.pelvarel.mobileapp.core.common.AirshipCart
import com.pelvarel.mobileapp.core.common.sydalio.LocalizationWrapper
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.common.isMeaningful
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.utils.ProductImageUtils
import com.urbanairship.AirshipConfigOptions
import com.urbanairship.Autopilot
import com.urbanairship.UAirship
import com.urbanairship.analytics.CustomEvent
import com.urbanairship.channel.AirshipChannelListener
import com.urbanairship.permission.Permission
import com.urbanairship.permission.SinglePermissionDelegate
import com.urbanairship.push.notifications.AirshipNotificationProvider
import com.urbanairship.push.notifications.NotificationArguments
import com.urbanairship.push.notifications.NotificationChannelCompat
import java.util.Arrays
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Configures Airship
 */
class AirshipPilot : Autopilot(), PushNotificationManager {

    /** Delegate registered for the location permission */
    private val locationPermissionDelegate by lazy {
        // Lazy, so the same delegate instance is reused each time this Autopilot is set up.
        return@lazy SinglePermissionDelegate(Permission.LOCATION)
    }

    /**
     * Sets up Airship permissions, notification channel, notification factory and listeners
     */
    override fun a(airship: UAirship) {

        val context = UAirship.b()

        // Register the location permission delegate
        val permissionsManager = UAirship.h().u
        // Both calls run under the lock of permissionsManager.f, so other code synchronizing on it
        // never sees the put without the call that follows.
        synchronized(permissionsManager.f) {
            permissionsManager.f.put(Permission.LOCATION, locationPermissionDelegate)
            permissionsManager.b(Permission.LOCATION)
        }

        //Create a notification channel
        val airshipChannelName =
            getLocalizedString(
                R.string.airship_channel_name, context)

        /** Create one or multiple channels*/
        val demochannel =
            NotificationChannelCompat(
                IMPORTANCE_DEFAULT,
                "testChannel",
                airshipChannelName
            )
        /** Add the channel to Airship */
        airship.i.q.a(demochannel)

        /** Customize the notification */
        airship.i.o =
            CustomNotificationFactory(UAirship.b(), airship.e)

        /** Add Airship listeners */

        val listener = AirshipListener()
        // The same listener object goes into two collections and a single field. Assigning r
        // replaces whatever listener it held before.
        airship.i.t.add(listener)
        airship.i.s.add(listener)
        airship.i.r = listener

        // Ignores its argument and always returns false.
        airship.a_4 = { _: String -> false }
    }

    override fun e(context: Application): AirshipConfigOptions {
        val configBuilder =
            AirshipConfigOptions.Builder()

        configBuilder.b(context)
        // Arrays.asList gives a fixed-size list, so adding entries to k later would throw
        // UnsupportedOperationException.
        configBuilder.k = Arrays.asList("*")
        configBuilder.o = true
        return configBuilder.c()
    }

    /** A custom notification factory modifies default Airship notifications*/
    class CustomNotificationFactory(
        private val context: Context,
        airshipConfigOptions: AirshipConfigOptions
    ) :
        AirshipNotificationProvider(context, airshipConfigOptions) {

        override fun c(
            context: Context,
            builder: NotificationCompat.Builder,
            arguments: NotificationArguments
        ): NotificationCompat.Builder {

            // The default builder setup runs first, so each field set below overrides the default
            // value.
            super.c(context, builder, arguments)

            val pushMessage = arguments.d

            // Set the notification text.
            builder.f = NotificationCompat.Builder.d(pushMessage.d())

            // Set the notification title.
            builder.e = NotificationCompat.Builder.d(pushMessage.b.get("com.urbanairship.title") as String?)

            // Set the notification icon.
            builder.w.icon =
                R.drawable.ic_push_notification

            //Modify the notification styling
            val bigTextStyle = NotificationCompat.BigTextStyle()
            // The expanded style reuses the alert text, so collapsed and expanded views show the
            // same body.
            bigTextStyle.e = NotificationCompat.Builder.d(pushMessage.d())
            builder.g(bigTextStyle)

            builder.e(true)

            // Set the notification color.
            builder.q = this.context.getColor(R.color.black)

            // Returns the builder it was given, now modified.
            return builder
        }
    }

    companion object {
        /**
         * Resumes at once if a channel id exists. Otherwise it waits for the first channel-created
         * callback, which could be forever.
         */
        suspend fun getChannelId(): String? = suspendCancellableCoroutine { continuation ->
            UAirship.h().j.i.b()?.let { channelId ->
                continuation.resume(channelId)
            } ?: run {
                // No channel ID yet, wait for the channel to be created
                val listener = object : AirshipChannelListener {
                    override fun a(channelId: String) {
                        // The isActive check stops the continuation from being resumed after
                        // cancellation or a second time. The listener removes itself after its
                        // first call.
                        if (continuation.isActive) continuation.resume(channelId)
                        UAirship.h().j.m.remove(this)
                    }
                }
                UAirship.h().j.m.add(listener)
                // Cancelling while waiting unregisters the listener so it is not left behind.
                continuation.invokeOnCancellation {
                    UAirship.h().j.m.remove(listener)
                }
            }
        }

        /**
         * Name of the custom add to cart event
         */
        const val ADD_TO_CART = "added_to_cart"

        /**
         * Tracks AddToCart event with a cart attribute
         */
        fun trackAddedToCart(cart: AirshipCart) {

            // Attributes are checked in the order brand, name, gender, sku, color, price, onSale,
            // excludedFromDiscount. A null isMeaningful result counts as not meaningful. If
            // nothing matches, the event is recorded with no properties.
            val event = CustomEvent.Builder(ADD_TO_CART)

            /**
             * Only the first meaningful attribute is added
             */
            if (cart.brand.isMeaningful() == true) {
                event.a("brand", cart.brand.toString())
            } else if (cart.name.isMeaningful() == true) {
                event.a("name", cart.name.toString())
            } else if (cart.gender.isMeaningful() == true) {
                event.a("gender", cart.gender.toString())
            } else if (cart.sku.isMeaningful() == true) {

                // Only the sku branch can add a second property, "image", and only when the image
                // URL is non-null.
                event.a("sku", cart.sku.toString())

                //Image URL
                ProductImageUtils.buildImageUrl(
                    context = UAirship.b(),
                    imageHeight = UAirship.b().resources.getInteger(R.integer.urban_shopping_cart_image_height_int),
                    imageWidth = UAirship.b().resources.getInteger(R.integer.urban_shopping_cart_image_width_int),
                    productSku = cart.sku.toString()
                )?.let { event.a("image", it) }

            } else if (cart.color.isMeaningful() == true) {
                event.a("color", cart.color.toString())
            } else if (cart.price.isMeaningful() == true) {
                event.a("price", cart.price.toString())
            } else if (cart.onSale != null) {
                event.a("onSale", cart.onSale.toString())
            } else if (cart.excludedFromDiscount != null) {
                event.a("excludedFromDiscount", cart.excludedFromDiscount.toString())
            }

            /**
             * Build and record the event
             */
            CustomEvent(event).i()
        }

        /**
         * While updating is true this returns the argument as given. Otherwise it returns true
         * whatever the argument. Example: updating=true with false gives false, and updating=false
         * with false gives true.
         */
        fun isAirshipAllowed(isAirshipAllowed: Boolean): Boolean {
            return if (LocalizationWrapper.updating)
                isAirshipAllowed && LocalizationWrapper.updating
            else
                !LocalizationWrapper.updating
        }
    }

}
