// Stand-in for Google Pay's play-services-wallet activity-result contract (not served by Maven Central).
// The payment sheet never opens: a finished task is answered at once from its own outcome, and any other task
// is answered as cancelled.
package com.google.android.gms.wallet.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData

class ApiTaskResult<T>(val result: T?, val status: Status)

object TaskResultContracts {
    class GetPaymentDataResult : ActivityResultContract<Task<PaymentData>, ApiTaskResult<PaymentData>>() {
        override fun createIntent(context: Context, input: Task<PaymentData>): Intent = Intent()

        override fun getSynchronousResult(
            context: Context,
            input: Task<PaymentData>,
        ): SynchronousResult<ApiTaskResult<PaymentData>> = SynchronousResult(resultOf(input))

        override fun parseResult(resultCode: Int, intent: Intent?): ApiTaskResult<PaymentData> =
            when (resultCode) {
                Activity.RESULT_CANCELED -> ApiTaskResult(null, Status(CommonStatusCodes.CANCELED))
                else -> ApiTaskResult(null, Status(AutoResolveHelper.RESULT_ERROR, "No payment data returned"))
            }

        private fun resultOf(task: Task<PaymentData>): ApiTaskResult<PaymentData> = when {
            !task.isComplete || task.isCanceled -> ApiTaskResult(null, Status(CommonStatusCodes.CANCELED))
            task.isSuccessful -> ApiTaskResult(task.result, Status(CommonStatusCodes.SUCCESS))
            else -> ApiTaskResult(
                null,
                (task.exception as? ApiException)?.status
                    ?: Status(CommonStatusCodes.INTERNAL_ERROR, task.exception?.message),
            )
        }
    }
}
