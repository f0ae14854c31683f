/*
 * Runs a three-page onboarding pager and ends it by marking the intro as shown and opening the
 * login screen. onCreate builds the page items from string and raw resources and draws the
 * position dots. It then attaches a fragment adapter and a page listener that redraws the dots on
 * every selection. Pages end the flow by calling launchHomeScreen on their host activity.
 */
package com.pelrilio.android.dornenex.features.intro

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import app.dialog.BaseActivity
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.user.login.LoginActivity
import com.pelrilio.android.dornenex.util.ResourceUtils
import app.databinding.IntroBinding
import app.extensions.toSpanned
import kotlinx.coroutines.launch

class IntroActivity : BaseActivity() {

	private var dotsContainer: LinearLayout? = null
	/**
	 * Items are kept in pager order, and getItem indexes into this list directly.
	 */
	private var items = ArrayList<IntroItem>()
	lateinit var binding: IntroBinding
	private var pagerAdapter: IntroPagerAdapter? = null
	private var pageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
		override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
		override fun onPageSelected(position: Int) = updateDots(position)
		override fun onPageScrollStateChanged(state: Int) {}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = DataBindingUtil.setContentView(this, R.layout.activity_intro)
		binding.setVariable(1, this)
		dotsContainer = findViewById(R.id.dotsContainer)
		ResourceUtils.let {
			items.add(IntroItem(it.getString3(R.string.intro_first_title), it.getString3(R.string.intro_first_content),
				R.raw.intro1_new, 0))
			items.add(IntroItem(it.getString3(R.string.intro_second_title), it.getString3(R.string.intro_second_content),
				R.raw.intro2_new, 1))
			items.add(IntroItem(it.getString3(R.string.intro_third_title),
				it.getString3(R.string.notification_description), R.raw.lottie_notifications,
				2))
		}

		// The dots for page 0 are drawn here because the page listener is not attached yet and
		// would not report the starting page.
		updateDots(0)
		pagerAdapter = IntroPagerAdapter()
		binding.pager.setAdapter(pagerAdapter)
		// A limit of 3 with only three pages keeps every intro fragment alive once it has been
		// created.
		binding.pager.setOffscreenPageLimit(3)
		binding.pager.addOnPageChangeListener(pageChangeListener)

		Handler().postDelayed({
			binding.pager.setCurrentItem(0)
		}, 50)
	}

	/**
	 * Rebuilds every dot on each call: one TextView per item, all in the inactive color, then the
	 * dot at current is recolored. With 3 items and current 1, the middle dot is highlighted.
	 * current must be a valid index whenever items is non-empty.
	 */
	private fun updateDots(current: Int) {
		val dots = arrayOfNulls<TextView>(items.size)
		dotsContainer!!.removeAllViews()
		for (pos in dots.indices) {
			dots[pos] = TextView(this)
			dots[pos]!!.text = "&#8226;".toSpanned()
			dots[pos]!!.textSize = 35f
			dots[pos]!!.setTextColor(ResourceUtils.getColorSafe(R.color.alternative_date_stops_stroke))
			dotsContainer!!.addView(dots[pos])
		}
		if (dots.isNotEmpty()) dots[current]!!.setTextColor(ResourceUtils.getColorSafe(R.color.favorites_text_expired))
	}

	/**
	 * Giriş ekranına gider, introyu geçildi olarak kaydeder.
	 */
	fun launchHomeScreen() {
		// The preference write runs in a coroutine tied to this activity's lifecycle; login starts
		// and the activity finishes right after, without waiting for it.
		lifecycleScope.launch {
            dorneNexPreferences.setIntroShown(true)
        }

		LoginActivity.start(this)
		overridePendingTransition(android.R.anim.fade_in, 2130772072)
		finish()
	}

	fun onDelayedStart() {
		launchHomeScreen()
	}

	data class IntroItem(val title: String, val detail: String, val aniamtionResource: Int, val indexOfItem: Int)

	inner class IntroPagerAdapter : FragmentStatePagerAdapter(supportFragmentManager) {
		/**
		 * The fixed count of 3 matches the three items added in onCreate; getItem would fail if
		 * the list held fewer.
		 */
		override fun getCount() = 3
		override fun getPageTitle(position: Int): CharSequence? = ""

		override fun getItem(position: Int): Fragment {
			val item = items[position]
			return IntroPageFragment.create(item.title, item.detail, item.aniamtionResource, item.indexOfItem)
		}
	}

	companion object IntroNavigator {
		/**
		 * Starts IntroActivity.
		 * @param context Used to start activity
		 * @see IntroActivity
		 */
		fun start(context: Context) {
			context.startActivity(Intent(context, IntroActivity::class.java))
		}
	}
}
