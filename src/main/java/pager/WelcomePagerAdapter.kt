package pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.rm.ai.legal.assistant.presentation.ui.welcome.ScreenSlidePageFragment

/** The onboarding pager's pages: one ScreenSlidePageFragment, whose Start button ends onboarding. */
class WelcomePagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = 1

    override fun createFragment(position: Int): Fragment = ScreenSlidePageFragment()
}
