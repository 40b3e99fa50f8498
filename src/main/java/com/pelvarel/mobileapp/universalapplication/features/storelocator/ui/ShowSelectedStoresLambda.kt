/*
 * Confirms a multi-store selection. It rejects zero stores or more than three with a short toast.
 * Otherwise it serializes the list to JSON, stores it on the previous back stack entry and pops
 * back. The pop goes through the New Relic wrapper when the controller is a NavHostController.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.ui

import android.content.Context
import android.widget.Toast
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.pelvarel.mobileapp.core.common.SerializationUtils
import com.pelvarel.mobileapp.core.common.showToast
import com.pelvarel.mobileapp.core.database.entity.Store
import com.pelvarel.mobileapp.universalapplication.features.storelocator.navigation.SelectedStoresArgs
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController

@Instrumented
internal class ShowSelectedStoresLambda(
    private val context: Context,
    private val tooManyMessage: String,
    private val noneSelectedMessage: String,
    private val navController: NavController
): (List<Store>)-> Unit {
    override fun invoke(selectedStoreList: List<Store>) {
        // Valid sizes are 1 to 3; for example, 4 stores show tooManyMessage and no navigation
        // happens.
        if(selectedStoreList.size > 3){
            context.showToast(tooManyMessage, Toast.LENGTH_SHORT)
        }else if(selectedStoreList.size == 0)
            context.showToast(noneSelectedMessage, Toast.LENGTH_SHORT)
        else{
            // Wrapping the list in SelectedStoresArgs and serializing it lets it be kept as a
            // string in the saved state handle.
            val selectedStoresJsonString = SerializationUtils.serialize(SelectedStoresArgs(selectedStoreList), SelectedStoresArgs.serializer())

            //send the selected stores to the other screen via savedStateHandle
            navController.previousBackStackEntry?.savedStateHandle?.let {
                // The receiving screen must read this same key; with no previous entry nothing is
                // stored, but the pop still runs.
                it["release_stores_args"] = selectedStoresJsonString
            }

            //pop through the New Relic wrapper when we have a NavHostController
            if (navController is NavHostController) {
                NavigationController.popBackStack(navController)
            } else {
                navController.popBackStack()
            }
        }
    }
}
