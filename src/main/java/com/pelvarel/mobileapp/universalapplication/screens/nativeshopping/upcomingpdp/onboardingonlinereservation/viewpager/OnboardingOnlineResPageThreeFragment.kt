/*
 * Shows the third onboarding page by inflating its layout through view binding; the binding lives
 * from onCreateView to onDestroyView, and the adapter builds the page through the no-argument
 * factory.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.onboardingonlinereservation.viewpager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.pelvarel.mobileapp.universalapplication.databinding.FragmentOnboardingOnlineResPageThreeBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment

class OnboardingOnlineResPageThreeFragment : BaseFragment() {
    private var _binding: FragmentOnboardingOnlineResPageThreeBinding? = null
    /**
     * Non-null accessor over the nullable field; reading it while no view exists throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentOnboardingOnlineResPageThreeBinding.inflate(inflater, container, false)
        return binding.getRoot()
    }

    override fun onDestroyView() {
        // Cleared before the superclass call so the binding never refers to a destroyed view.
        _binding = null
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): OnboardingOnlineResPageThreeFragment {
            return OnboardingOnlineResPageThreeFragment()
        }
    }
}
