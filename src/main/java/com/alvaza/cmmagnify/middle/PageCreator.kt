/*
 * Maps each TabType to the fragment shown for that tab and to the bottom-bar view that represents
 * it. Most fragments are resolved from a route string through the navigationFragment extension,
 * while ttvideo goes through FragmentRouter instead. Every tab view gets two drawables, a label
 * read from string resources, and the same pair of colours. A tab type with no case gets a null
 * fragment but still gets a view, drawn with the home tab's look.
 */
package com.alvaza.cmmagnify.middle

import android.content.Context
import androidx.fragment.app.Fragment
import cm.logic.utils.getResColor
import cm.lib.utils.navigationFragment
import cm.lib.utils.parseToString
import com.alvaza.cmmagnify.R
import com.alvaza.cmmagnify.view.MainTabView
import lib.route.fragment.core.api.FragmentRouter

/**
 * Top-level values, so both colours are looked up once when this file's members are first used and
 * are then shared by every tab view.
 */
private val tabNormalColor = R.color.color_tab_normal.getResColor()
private val tabSelectColor = R.color.color_tab_select.getResColor()

/**
 * Unlike getTabFragment, this never returns null, because buildTabView ends in a fallback branch.
 */
fun createTabView(context: Context, tab: TabType): MainTabView = buildTabView(context, tab)

/**
 * Any TabType not listed here reaches else and returns null, so callers must handle a tab with no
 * fragment.
 */
fun getTabFragment(tabType: TabType): Fragment? = when (tabType) {
    TabType.bdnews -> "/browser/HomeBrowserContainerFragment".navigationFragment { }
    TabType.browser -> "/browser/BrowserFragment".navigationFragment { }
    TabType.photo -> "/photo/PhotoFragment".navigationFragment()
    TabType.joke -> "/joke/JokeFragment".navigationFragment()
    TabType.weather -> "/weather/WeatherFragment".navigationFragment()
    TabType.callshow -> "/callshow/CallShowFragment".navigationFragment()
    TabType.callshow_classify -> "/callshow/classify/CallShowFragment".navigationFragment()
    TabType.sports -> "/sport/SportFragment".navigationFragment()
    TabType.pedometer -> "/step/StepFragment".navigationFragment()
    TabType.learning -> "/learning/LearningFragment".navigationFragment()
    TabType.brain -> "/brain/BrainFragment".navigationFragment()
    TabType.drink -> "/drink/DrinkFragment".navigationFragment()
    TabType.idiom -> "/idiom/IdiomFragment".navigationFragment()
    TabType.answer -> "/answer/AnswerFragment".navigationFragment()
    TabType.cook -> "/cook/CookFragment".navigationFragment()
    TabType.my -> "/mine/MineFragment".navigationFragment()
    TabType.novel -> "/baidu/NovelFragment".navigationFragment()
    // The video tab is loaded through its own router rather than the ARouter extension
    TabType.ttvideo -> FragmentRouter.createFragment("/tt/TtVideoFragment")
    TabType.account -> "/account/BrateNixMainFragment".navigationFragment()
    // Both magnifier types resolve the same route, so they open the same screen.
    TabType.magnifier,
    TabType.magnifier_main-> "/enlarger/EnlargerMainFragment".navigationFragment()
    else -> null
}

/**
 * The drawables, label and colours are passed positionally, so their order in each branch must
 * match MainTabView's constructor.
 */
private fun buildTabView(context: Context, tab: TabType): MainTabView = when (tab) {
    TabType.browser -> MainTabView(
        context,
        R.drawable.ic_shouye_w,
        R.drawable.ic_shouye_x,
        R.string.tab_text_home.parseToString(),
        tabNormalColor,
        tabSelectColor
    )
    // Same icons and label as browser, so bdnews and browser look identical in the bar.
    TabType.bdnews -> MainTabView(
        context,
        R.drawable.ic_shouye_w,
        R.drawable.ic_shouye_x,
        R.string.tab_text_home.parseToString(),
        tabNormalColor,
        tabSelectColor
    )
    TabType.my -> MainTabView(
        context,
        R.drawable.ic_wode_w,
        R.drawable.ic_wode_x,
        R.string.tab_text_mine.parseToString(),
        tabNormalColor,
        tabSelectColor
    )
    TabType.pedometer -> MainTabView(
        context,
        R.drawable.ic_jibu_w,
        R.drawable.ic_jibu_x,
        R.string.tab_text_step.parseToString(),
        tabNormalColor,
        tabSelectColor
    )
    TabType.idiom -> MainTabView(
        context,
        R.drawable.ic_fangsong_w,
        R.drawable.ic_fangsong_x,
        R.string.tab_text_idiom.parseToString(),
        tabNormalColor,
        tabSelectColor
    )
    // Shares one icon and label, just as both types share one fragment route.
    TabType.magnifier,
    TabType.magnifier_main -> MainTabView(
        context,
        R.drawable.ic_fangdajing_w,
        R.drawable.ic_fangdajing_x,
        R.string.tab_text_enlarger.parseToString(),
        tabNormalColor,
        tabSelectColor
        )
    TabType.account -> MainTabView(
        context,
        R.drawable.ic_jizhang_w,
        R.drawable.ic_jizhang_x,
        R.string.tab_text_account.parseToString(),
        tabNormalColor,
        tabSelectColor
        )
    else -> MainTabView(
        context,
        R.drawable.ic_shouye_w,
        R.drawable.ic_shouye_x,
        R.string.tab_text_home.parseToString(),
        tabNormalColor,
        tabSelectColor
    )
}
