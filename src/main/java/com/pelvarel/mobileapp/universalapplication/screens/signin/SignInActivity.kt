package com.pelvarel.mobileapp.universalapplication.screens.signin

import android.os.Bundle
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity

/**
 * The older screens' sign-in: the app signs members in on its own start screens, so this hands
 * the member over to them (BaseActivity.showSignInView) and closes.
 */
class SignInActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showSignInView()
    }
}
