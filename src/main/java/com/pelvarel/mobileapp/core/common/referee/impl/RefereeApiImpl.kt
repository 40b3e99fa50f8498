package com.pelvarel.mobileapp.core.common.referee.impl

import android.net.Uri
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.core.common.referee.RefereeAction
import com.pelvarel.mobileapp.core.common.referee.RefereeApi
import com.pelvarel.mobileapp.core.common.referee.RefereeManager
import com.pelvarel.mobileapp.core.common.referee.RefereeRegistry
import com.pelvarel.mobileapp.core.common.referee.model.RefereeApiResult
import com.pelvarel.mobileapp.core.common.referee.model.RefereeRequest
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RefereeApiImpl
    @Inject
    constructor(
        private val refereeManager: RefereeManager,
        private val registry: RefereeRegistry,
    ) : RefereeApi {
        override suspend fun resolve(uri: Uri): RefereeApiResult {
            if (!canHandle(uri)) {
                return RefereeApiResult.Error("Not a referee URL")
            }

            val request = parseReferee(uri)
            if (request == null) {
                return RefereeApiResult.Error("Invalid referee URL format")
            }

            val action = request.action
            // A recognized action missing from IMPLEMENTED is rejected here even if the registry
            // holds a handler for it.
            if (action !in IMPLEMENTED) {
                return RefereeApiResult.Error("Action not supported: $action")
            }

            val handler = registry.handlers[action]
            if (handler == null) {
                return RefereeApiResult.Error("No handler found for action: $action")
            }

            return try {
                // An exception from either handle or enableAction lands in the catch below and is
                // reported as an Error.
                handler.handle()
                // Passing an empty map keeps the stored metadata entries as they were.
                refereeManager.enableAction(action, emptyMap())
                RefereeApiResult.Success(action)
            } catch (e: Exception) {
                FlxLog.errorWithThrowable(TAG, "Handler failed", e)
                RefereeApiResult.Error("Handler failed: ${e.message}")
            }
        }

        override fun canHandle(uri: Uri?): Boolean {
            // A null uri makes the left side false, so the host is read only on a non-null uri.
            return uri?.scheme == "pelvarel" && uri.host == "referee"
        }

        companion object {
            private const val TAG = "RefereeApiImpl"

            // Actions with a full implementation. Others are recognized but not supported yet.
            private val IMPLEMENTED: Set<RefereeAction> =
                setOf(
                    RefereeAction.NETWORK_INSPECTION,
                )

            private fun parseReferee(uri: Uri): RefereeRequest? {
                if (uri.scheme != "pelvarel" || uri.host != "referee") return null
                // Only the first path segment is used, so later segments are ignored; an empty
                // path gives null.
                val actionKey = uri.pathSegments.firstOrNull() ?: return null
                val action = RefereeAction.fromString(actionKey) ?: return null
                return RefereeRequest(action = action)
            }
        }
    }
