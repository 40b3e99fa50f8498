/*
 * Supplies a coroutine scope for the state manager, built on first access from the given
 * dispatcher, a supervisor job and an exception handler.
 */
package com.pelvarel.mobileapp.core.statemanager.scopes

import android.util.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.CoroutineContext

class StateManagerCoroutineScopeImpl(dispatcher: CoroutineDispatcher) : StateManagerCoroutineScope() {

   /**
    * SupervisorJob lets one child coroutine fail without cancelling the scope or its other
    * children.
    */
   private val coroutineContext: CoroutineContext = dispatcher + SupervisorJob()

   private val exceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
      exception.printStackTrace()
      exception.message?.let { Log.d("Error", it) }
   }

   // Scope built from the dispatcher, the supervisor job and the exception handler
   internal val lazyScope by lazy { CoroutineScope(coroutineContext + exceptionHandler) }
}
