/*
 * Shows a four-page onboarding carousel in a ViewPager2, with dot indicators, arrow buttons, Skip
 * and Got it. onCreate builds the presenter, and onViewCreated runs initView, which draws the
 * dots, attaches the page adapter and wires the listeners. Each page change repaints the dots and
 * shows or hides the arrows and Got it for that position. Skip and Got it both store the shown
 * flag through PrefManager and finish the hosting activity.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.onboardingonlinereservation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager2.widget.ViewPager2
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.core.storage.PrefManager
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentOnboardingOnlineResBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.onboardingonlinereservation.viewpager.OnboardingOnlineResViewAdapter
import com.pelvarel.mobileapp.widgets.ViewUtil

class OnboardingOnlineResFragment : BaseFragment(), OnboardingOnlineResContract.View {

    companion object {

        /**
         * Creates a new instance of [OnboardingOnlineResFragment].
         *
         * @return A new instance of fragment OnboardingOnlineResFragment.
         */
        fun newInstance(): OnboardingOnlineResFragment {
            val f = OnboardingOnlineResFragment()
            return f
        }
    }

    private var _binding: FragmentOnboardingOnlineResBinding? = null
    /**
     * Non-null access to _binding, valid only between onCreateView and onDestroyView; reading it
     * outside that window throws.
     */
    private val binding: FragmentOnboardingOnlineResBinding get() = _binding!!
    private var presenter: OnboardingOnlineResContract.Presenter? = null
    /**
     * One indicator image per page, filled by addBottomDots and indexed by page position in the
     * page-change callback.
     */
    private lateinit var dots: Array<AppCompatImageView?>
    private lateinit var viewPagerAdapter: OnboardingOnlineResViewAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter registers itself through setPresenter
        application?.let { OnboardingOnlineResPresenter(it, this) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentOnboardingOnlineResBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared so the fragment keeps no reference to the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        // Requires this screen's own presenter type; any other BaseContract.Presenter throws
        // ClassCastException here.
        this.presenter = presenter as OnboardingOnlineResContract.Presenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        binding.apply {
            llDots.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_in))
            // Draws the dots with page 0 active before the adapter is attached; the callback below
            // repaints them on page changes.
            addBottomDots(0)
            // The adapter, arrows, page callback and buttons are wired only when validatedActivity
            // is non-null; otherwise the pager stays without an adapter.
            validatedActivity?.let {
                viewPagerAdapter = OnboardingOnlineResViewAdapter(it)
                vpOnboarding.adapter = viewPagerAdapter

                ivArrowLeft.setOnClickListener {
                    // Wraps across the four pages: page 0 jumps to 3, any other page steps back
                    // one (2 -> 1). The 3 must equal the last page index.
                    vpOnboarding.setCurrentItem(if (vpOnboarding.currentItem == 0) 3 else vpOnboarding.currentItem - 1)
                }
                ivArrowRight.setOnClickListener {
                    // Mirror of the left arrow: page 3 wraps to 0, any other page steps forward
                    // one (1 -> 2).
                    vpOnboarding.setCurrentItem(if (vpOnboarding.currentItem == 3) 0 else vpOnboarding.currentItem + 1)
                }
                vpOnboarding.registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)

                        // Every dot but the selected one is set inactive, then the selected one
                        // active, so exactly one is highlighted. The position must be below
                        // dots.size (4), or dots[position] throws.
                        if (dots.isNotEmpty()) {
                            for (i in dots.indices) {
                                if (position != i)
                                    dots[i]?.run {
                                        setImageResource(R.drawable.ic_pager_dot_inactive_16dp)
                                    }
                            }
                            dots[position]?.run {
                                setImageResource(R.drawable.ic_pager_dot_active_16dp)
                            }
                        }

                        // The first page hides the left arrow, and the last hides the right arrow
                        // and fades in Got it; middle pages show both arrows. INVISIBLE keeps each
                        // arrow's space, so the row does not shift. Positions outside 0 to 3
                        // change nothing here.
                        when (position) {
                            0 -> {
                                clBottomContent.background = null
                                ivArrowLeft.visibility = View.INVISIBLE
                                ivArrowRight.visibility = View.VISIBLE
                                buttonOkGotIt.visibility = View.GONE
                            }
                            1 -> {
                                clBottomContent.background = null
                                ivArrowLeft.visibility = View.VISIBLE
                                ivArrowRight.visibility = View.VISIBLE
                                buttonOkGotIt.visibility = View.GONE

                            }
                            2 -> {
                                clBottomContent.background = null
                                ivArrowLeft.visibility = View.VISIBLE
                                ivArrowRight.visibility = View.VISIBLE
                                buttonOkGotIt.visibility = View.GONE
                            }
                            3 -> {
                                clBottomContent.background = null
                                ivArrowLeft.visibility = View.VISIBLE
                                ivArrowRight.visibility = View.INVISIBLE
                                buttonOkGotIt.visibility = View.VISIBLE
                                ViewUtil.fadeInAnimation(buttonOkGotIt)
                            }
                        }
                    }
                })

                // Persists the shown flag, so the onboarding counts as seen, then closes the
                // activity; Got it below does the same.
                btnSkip.setOnClickListener {
                    validatedActivity?.let { activity ->
                        PrefManager(activity).setOnlineResOnboardingShown(true)
                        activity.finish()
                    }
                }
                buttonOkGotIt.setOnClickListener {
                    validatedActivity?.let { activity ->
                        PrefManager(activity).setOnlineResOnboardingShown(true)
                        activity.finish()
                    }
                }
            }
        }
    }

    private fun addBottomDots(currentPage: Int) {
        validatedActivity?.let {
            // A new four-entry array replaces any earlier one, and the container is cleared first,
            // so a repeat call does not add duplicate dots.
            dots = arrayOfNulls(4)
            binding.llDots.removeAllViews()

            for (index in dots.indices) {
                dots[index] = AppCompatImageView(it, null)
                dots[index]?.setImageResource(R.drawable.ic_pager_dot_inactive_16dp)
                // The label is the page string followed by the 1-based page number; index 0 gets
                // the string plus "1".
                dots[index]?.contentDescription =
                    getString(R.string.onboarding_page_indicator_page_a11y) + (index + 1)
                binding.llDots.addView(dots[index])
            }
            // Highlights the starting dot; currentPage must be within 0 to 3.
            if (dots.isNotEmpty())
                dots[currentPage]?.setImageResource(R.drawable.ic_pager_dot_active_16dp)
        }
    }
}
