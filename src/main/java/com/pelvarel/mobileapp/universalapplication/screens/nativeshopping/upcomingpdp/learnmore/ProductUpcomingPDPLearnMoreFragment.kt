/*
 * Hosts the learn-more pager. It reads the online_eligible and store_eligible strings from its
 * arguments, builds the two-page adapter from them and links the pager to a tab layout whose
 * titles come from the adapter. The binding is held only between onCreateView and onDestroyView.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.learnmore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentUpcomingProductPdpLearnMoreBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.google.android.material.tabs.TabLayoutMediator

class ProductUpcomingPDPLearnMoreFragment : BaseFragment() {
    private var _binding: FragmentUpcomingProductPdpLearnMoreBinding? = null
    /**
     * Throws if read outside that window, for example after onDestroyView.
     */
    private val binding: FragmentUpcomingProductPdpLearnMoreBinding get() = _binding!!

    /**
     * This method manage the tabs on screen according to options and tips layout
     *
     * @param onlineEligible Information about launch Online eligible info
     * @param storeEligible Information about launch Store eligible info
     */
    private fun manageViewPager(onlineEligible: String?, storeEligible: String?) {
        val layouts =
            intArrayOf(R.layout.layout_upcoming_learn_more_options, R.layout.layout_upcoming_learn_more_tips)
        val pdpLearMoreAdapter =
            context?.let { ProductUpcomingPDPLearnMoreAdapter(it, onlineEligible, storeEligible, layouts) }
        binding.vpLearnMore.adapter = pdpLearMoreAdapter
        // attach() must come after the adapter is set, because the mediator builds one tab per
        // adapter item when it attaches.
        TabLayoutMediator(binding.tabLayoutLearnMore, binding.vpLearnMore) { tab, position ->
            tab.text = pdpLearMoreAdapter?.getPageTitle(position).toString()
        }.attach()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentUpcomingProductPdpLearnMoreBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment does not keep the destroyed view tree reachable.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        manageViewPager(arguments?.getString("online_eligible"), arguments?.getString("store_eligible"))
    }

    companion object {
        /**
         * The launching activity's extras are used as the arguments unchanged. If a key is
         * missing, that option is treated as blank and its views are hidden.
         */
        fun newInstance(extras: Bundle?) = ProductUpcomingPDPLearnMoreFragment().apply {
            arguments = extras
        }
    }
}
