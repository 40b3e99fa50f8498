/*
 * Hosts a navigation graph starting at SecretScreenHome; NavHostRoutesLambda, built from this
 * screen's remembered controller, is applied to the graph builder.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.navigation2.NavHostRoutesLambda

@Composable
fun SecretScreen() {
    val navController = rememberNavController()
    NavHost(
        navController = navController,
        startDestination = SecretScreenHome,
    ) {
        NavHostRoutesLambda(navController, 2)(this)
    }
}
