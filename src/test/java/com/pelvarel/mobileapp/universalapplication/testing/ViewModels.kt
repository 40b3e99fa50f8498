package com.pelvarel.mobileapp.universalapplication.testing

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.pelvarel.mobileapp.universalapplication.features.login.viewmodel.SignInViewModel
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManagerHolder
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric

/**
 * The app's view models as Hilt hands them to a screen: from the application's component, through an activity
 * component and Hilt's view-model factory, into a ComponentActivity's view-model store.
 */
object ViewModels {
    fun <T : ViewModel> get(type: Class<T>): T {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val app = activity.application as GeneratedComponentManagerHolder
        val holder = SavedStateHandleHolder::class.java.getDeclaredConstructor(CreationExtras::class.java)
            .apply { isAccessible = true }.newInstance(null)
        val retained = (app.generatedComponent() as HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint)
            .retainedComponentBuilder().savedStateHandleHolder(holder).build()
        val activityComponent = (retained as ActivityComponentManager.ActivityComponentBuilderEntryPoint)
            .activityComponentBuilder().activity(activity).build() as HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
        val factory = HiltViewModelFactory(
            activityComponent.viewModelKeys, activity.defaultViewModelProviderFactory, activityComponent.viewModelComponentBuilder,
        )
        return ViewModelProvider.create(activity.viewModelStore, factory, activity.defaultViewModelCreationExtras)[type.kotlin]
    }

    inline fun <reified T : ViewModel> get(): T = get(T::class.java)

    /** Signs [email] in through the app's sign-in view model, as the sign-in screen does; fails unless it succeeds within [seconds]. */
    fun signIn(email: String, password: String, seconds: Long = 30) {
        val signIn = get<SignInViewModel>()
        signIn.updateLoginDetails(email, password)
        signIn.validateAndSignIn()
        assertTrue(signIn.currentState.toString(), Screens.waitFor(seconds) { signIn.currentState.signInSuccess })
    }
}
