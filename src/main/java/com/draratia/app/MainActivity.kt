/*
 * Builds the main tab screen. onCreate makes one MainTabView per entry of tabs through
 * createTabView and puts them in R.id.tab_bar, and each click calls selectTab with that tab's
 * index. selectTab highlights exactly one view and swaps the fragment that getTabFragment routes
 * into R.id.fragment_container.
 */
package com.draratia.app

import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.alvaza.cmmagnify.middle.TabType
import com.alvaza.cmmagnify.middle.createTabView
import com.alvaza.cmmagnify.middle.getTabFragment
import com.alvaza.cmmagnify.view.MainTabView

/** The main tab screen: one tab view and one routed fragment per tab. */
class MainActivity : AppCompatActivity() {
    /**
     * List order fixes the tab indexes. Index 0, account, is the tab shown on first start.
     */
    private val tabs = listOf(TabType.account, TabType.photo)
    private val tabViews = mutableListOf<MainTabView>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val tabBar = findViewById<LinearLayout>(R.id.tab_bar)
        tabs.forEachIndexed { index, tab ->
            val view = createTabView(this, tab)
            view.setOnClickListener { selectTab(index) }
            // A width of 0 with weight 1 gives every tab an equal share of the bar.
            tabBar.addView(view, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            tabViews.add(view)
        }
        // After a recreation the fragment manager restores the last fragment itself, so replacing
        // it again is skipped.
        if (savedInstanceState == null) {
            selectTab(0)
        }
    }

    private fun selectTab(index: Int) {
        tabViews.forEachIndexed { i, view -> view.isSelected = i == index }
        // With no fragment for the tab, the highlight still moves but the container keeps its
        // current fragment.
        val fragment = getTabFragment(tabs[index]) ?: return
        // replace removes whatever the container held; commit runs the change later on the main
        // thread.
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit()
    }
}
