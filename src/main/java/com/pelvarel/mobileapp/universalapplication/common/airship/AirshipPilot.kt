package com.pelvarel.mobileapp.universalapplication.common.airship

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
import com.urbanairship.actions.DeepLinkListener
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
    override fun onAirshipReady(airship: UAirship) {

        val context = UAirship.getApplicationContext()

        // Register the location permission delegate
        val permissionsManager = UAirship.shared().permissionsManager
        // Both calls run under the lock of permissionsManager.permissionDelegates, so other code
        // synchronizing on it never sees the put without the call that follows.
        synchronized(permissionsManager.permissionDelegates) {
            permissionsManager.permissionDelegates.put(Permission.LOCATION, locationPermissionDelegate)
            permissionsManager.updatePermissionStatus(Permission.LOCATION)
        }

        //Create a notification channel
        val airshipChannelName =
            getLocalizedString(
                R.string.airship_channel_name, context)

        /** Create one or multiple channels*/
        val demochannel =
            NotificationChannelCompat(
                "testChannel",
                airshipChannelName,
                IMPORTANCE_DEFAULT
            )
        /** Add the channel to Airship */
        airship.pushManager.notificationChannelRegistry.createNotificationChannel(demochannel)

        /** Customize the notification */
        airship.pushManager.notificationProvider =
            CustomNotificationFactory(UAirship.getApplicationContext(), airship.airshipConfigOptions)

        /** Add Airship listeners */

        val listener = AirshipListener()
        // The same listener object goes into two collections and a single field. Assigning
        // notificationListener replaces whatever listener it held before.
        airship.pushManager.addPushListener(listener)
        airship.pushManager.addPushTokenListener(listener)
        airship.pushManager.notificationListener = listener

        // Ignores its argument and always returns false.
        airship.deepLinkListener = DeepLinkListener { _: String -> false }
    }

    override fun createAirshipConfigOptions(context: Context): AirshipConfigOptions {
        val configBuilder =
            AirshipConfigOptions.Builder()

        configBuilder.applyDefaultProperties(context)
        // Arrays.asList gives a fixed-size list, so adding entries to urlAllowList later would throw
        // UnsupportedOperationException.
        configBuilder.urlAllowList = Arrays.asList("*")
        configBuilder.requireInitialRemoteConfigEnabled = true
        return configBuilder.build()
    }

    /** A custom notification factory modifies default Airship notifications*/
    class CustomNotificationFactory(
        private val context: Context,
        airshipConfigOptions: AirshipConfigOptions
    ) :
        AirshipNotificationProvider(context, airshipConfigOptions) {

        override fun onExtendBuilder(
            context: Context,
            builder: NotificationCompat.Builder,
            arguments: NotificationArguments
        ): NotificationCompat.Builder {

            // The default builder setup runs first, so each field set below overrides the default
            // value.
            super.onExtendBuilder(context, builder, arguments)

            val pushMessage = arguments.message

            // Set the notification text.
            builder.setContentText(pushMessage.alert)

            // Set the notification title.
            builder.setContentTitle(pushMessage.title)

            // Set the notification icon.
            builder.setSmallIcon(
                R.drawable.ic_push_notification)

            //Modify the notification styling
            val bigTextStyle = NotificationCompat.BigTextStyle()
            // The expanded style reuses the alert text, so collapsed and expanded views show the
            // same body.
            bigTextStyle.bigText(pushMessage.alert)
            builder.setStyle(bigTextStyle)

            builder.setAutoCancel(true)

            // Set the notification color.
            builder.setColor(this.context.getColor(R.color.black))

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
            UAirship.shared().channel.id?.let { channelId ->
                continuation.resume(channelId)
            } ?: run {
                // No channel ID yet, wait for the channel to be created
                val listener = object : AirshipChannelListener {
                    override fun onChannelCreated(channelId: String) {
                        // The isActive check stops the continuation from being resumed after
                        // cancellation or a second time. The listener removes itself after its
                        // first call.
                        if (continuation.isActive) continuation.resume(channelId)
                        UAirship.shared().channel.removeChannelListener(this)
                    }
                }
                UAirship.shared().channel.addChannelListener(listener)
                // Cancelling while waiting unregisters the listener so it is not left behind.
                continuation.invokeOnCancellation {
                    UAirship.shared().channel.removeChannelListener(listener)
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
                event.addProperty("brand", cart.brand.toString())
            } else if (cart.name.isMeaningful() == true) {
                event.addProperty("name", cart.name.toString())
            } else if (cart.gender.isMeaningful() == true) {
                event.addProperty("gender", cart.gender.toString())
            } else if (cart.sku.isMeaningful() == true) {

                // Only the sku branch can add a second property, "image", and only when the image
                // URL is non-null.
                event.addProperty("sku", cart.sku.toString())

                //Image URL
                ProductImageUtils.buildImageUrl(
                    context = UAirship.getApplicationContext(),
                    height = UAirship.getApplicationContext().resources
                        .getInteger(R.integer.urban_shopping_cart_image_height_int),
                    width = UAirship.getApplicationContext().resources
                        .getInteger(R.integer.urban_shopping_cart_image_width_int),
                    imageId = cart.sku.toString()
                )?.let { event.addProperty("image", it) }

            } else if (cart.color.isMeaningful() == true) {
                event.addProperty("color", cart.color.toString())
            } else if (cart.price.isMeaningful() == true) {
                event.addProperty("price", cart.price.toString())
            } else if (cart.onSale != null) {
                event.addProperty("onSale", cart.onSale.toString())
            } else if (cart.excludedFromDiscount != null) {
                event.addProperty("excludedFromDiscount", cart.excludedFromDiscount.toString())
            }

            /**
             * Build and record the event
             */
            event.build().track()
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
