package com.zomato.android.zcommons.zStories

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.application.zomato.R
import com.zomato.android.zcommons.filters.bottomsheet.SwitchingClickListener
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity

/**
 * The stories viewer: its pager holds a [ZStoriesParentFragment] with the stories it was opened
 * with; the close button ends the viewer.
 */
class ZStoriesActivity : BaseAppCompactActivity() {
    var viewPager: ViewPager2? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pager = ViewPager2(this).apply { id = R.id.stories_parent_container }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(Button(context).apply {
                setText(R.string.h1_close)
                setOnClickListener(SwitchingClickListener(this@ZStoriesActivity, 5))
            })
            addView(pager, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        viewPager = pager.apply {
            adapter = object : FragmentStateAdapter(this@ZStoriesActivity) {
                override fun getItemCount() = 1

                override fun createFragment(position: Int): Fragment =
                    ZStoriesParentFragment().apply { arguments = intent.extras }
            }
        }
    }

    /** The stories page the pager shows; the pager's adapter tags each page "f" and its position. */
    fun currentStoryFragment(): Fragment? = supportFragmentManager.findFragmentByTag("f${viewPager?.currentItem}")

    companion object {
        @JvmStatic
        fun newIntent(context: Context, wrapper: ZStoriesPiggybackWrapper, source: String): Intent =
            Intent(context, ZStoriesActivity::class.java).putExtra("piggyback", wrapper).putExtra("source", source)
    }
}
