/*
 * Builds a bottom-bar tab in code as a vertical, centred icon above a label. Every change of
 * selection goes through setSelected, which swaps the icon resource and the text colour together.
 */
package com.alvaza.cmmagnify.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/** A bottom tab: icon and label, each in its normal or selected look. */
@SuppressLint("ViewConstructor")
class MainTabView(
    context: Context,
    private val normalIcon: Int,
    private val selectIcon: Int,
    val text: String,
    private val normalColor: Int,
    private val selectColor: Int
) : LinearLayout(context) {
    private val iconView = ImageView(context)
    private val textView = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(iconView)
        addView(textView)
        textView.text = text
        // This runs the override below, so the icon gets its first picture and the label its
        // normal colour; before this the image view shows nothing.
        isSelected = false
    }

    /**
     * Calling super first keeps the view's own selected state, which the framework reads for
     * drawable states.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        iconView.setImageResource(if (selected) selectIcon else normalIcon)
        textView.setTextColor(if (selected) selectColor else normalColor)
    }
}
