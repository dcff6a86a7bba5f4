/*
 * Names every tab kind the main screen can route; MainActivity uses only account and photo.
 */
package com.alvaza.cmmagnify.middle

/** The tabs that the main screen can show. */
enum class TabType {
    bdnews, browser, photo, joke, weather, callshow, callshow_classify, sports, pedometer, learning,
    brain, drink, idiom, answer, cook, my, novel, ttvideo, account, magnifier, magnifier_main
}
