/*
 * Implements one callback type whose behavior is picked by kind. Kind 0 treats its argument as a
 * Compose semantics receiver and sets its content description from the delivery tracker's
 * progress. Any other kind treats its argument as a permission result: it may enable push
 * notifications, then records the prompt as done and runs a follow-up callback.
 */
package app.orderdetails.tracker

import android.content.Context
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionAlertDialogViewModel
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.ui.progresstracker.DeliveryProgress
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.ui.progresstracker.ProgressTrackerState
import com.urbanairship.UAirship

/**
 * target and payload are untyped; their expected runtime types depend on kind, and a mismatch
 * fails with ClassCastException at the cast.
 */
public class ProgressOrPermissionAction(private val kind: Int, val target: Any?, val payload: Any?) : Function1<Any?, Unit> {
  public override operator fun invoke(receiver: Any?) {
    when(kind) {
      0 -> {
        val semantics = receiver as SemanticsPropertyReceiver
        val progress = (target as ProgressTrackerState.DeliveryTrackerState).progress
        val context = payload as Context
        // Each listed progress value maps to one localized string; any other value throws
        // NoWhenBranchMatchedException instead of leaving the description unset.
        val progressText = when (progress) {
          DeliveryProgress.CancelInitiated -> getLocalizedString(AppResources.string.canceled, context)
          DeliveryProgress.CancelComplete -> getLocalizedString(AppResources.string.cancel_complete, context)
          DeliveryProgress.Processing -> getLocalizedString(AppResources.string.processing, context)
          DeliveryProgress.Fulfilled -> getLocalizedString(AppResources.string.fulfilled, context)
          DeliveryProgress.Shipped -> getLocalizedString(AppResources.string.shipped, context)
          else -> throw NoWhenBranchMatchedException()
        }
        semantics.contentDescription = progressText
      }
      else -> {
        // Notifications are enabled only when the result is true, but the prompt is marked done
        // and the callback runs in both cases.
        if (receiver as Boolean) {
          UAirship.shared().pushManager.enableUserNotifications()
        }
        (target as PermissionAlertDialogViewModel)
          .markAskNotificationPermissionDone()
        (payload as Function0<Unit>).invoke()
      }
    }
  }
}
