/*
 * A bottom panel showing the monthly budget, the amount spent and what is left of it. updateMoney
 * fills all three fields and keeps the spent amount as text. The edit icon opens a popup that
 * takes a new budget. A numeric entry is saved through AccountService, and its callback text
 * becomes the shown budget. The remainder is then worked out again from the stored spent amount.
 */
package com.evvetec.bratenix.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.evvetec.bratenix.R
import com.lxj.xpopup.XPopup

import app.ledger.main.utils.MoneyFormatter

import app.manager.AccountService
import app.manager.ServiceFactory

class BottomInfoLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {
    private val brateNixModel = ServiceFactory.sInstance.createInstance(AccountService::class.java)
    var view: View? = null

    var currentMonthPlanText: DigitTextView? = null
    var currentMonthLeaveText: DigitTextView? = null
    var currentMonthText: DigitTextView? = null
    var editPlanText: ImageView? = null

    /**
     * Last spent amount given to updateMoney, kept as text; "" until the first call.
     */
    var currentPayMoney = ""

    init {
        // Inflated without a parent, then added as full width and wrap-content height below.
        view = LayoutInflater.from(context).inflate(R.layout.layout_bottom_account_info, null)
        initView()
        addView(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    private fun initView() {
        currentMonthPlanText = view?.findViewById(R.id.current_month_plan_text)
        currentMonthLeaveText = view?.findViewById(R.id.current_month_leave_text)
        currentMonthText = view?.findViewById(R.id.account_money_text)
        editPlanText = view?.findViewById(R.id.edit_plan_text)

        editPlanText?.setOnClickListener(this::onEditPlanClick)
    }

    private fun onEditPlanClick(view: View) {
        XPopup.Builder(context).apply {
            dismissOnBackPressed(true)
            dismissOnTouchOutside(true)
            asCustom(
                PlanMoneyEditPop(context) {
                    Log.i("ccc", "---$it")
                    // Text that is no number, such as an empty field, leaves the budget as it was.
                    val plan = it.toDoubleOrNull() ?: return@PlanMoneyEditPop
                    // The budget label shows the text passed to the callback, while the remainder
                    // uses the parsed plan.
                    brateNixModel.saveAmount(plan) {
                        currentMonthPlanText?.text = it
                        // Example: plan 500 with currentPayMoney "120" gives 380 to format.
                        val leave = plan - currentPayMoney.toDouble()
                        currentMonthLeaveText?.text = MoneyFormatter.format(leave)
                    }
                }).show()
        }
    }

    fun updateMoney(planString: String, payMoneyString: String) {
        currentMonthPlanText?.text = planString
        currentMonthText?.text = payMoneyString
        this.currentPayMoney = payMoneyString

        // Both strings must parse as numbers; "1000" and "250.5" leave 749.5 for MoneyFormatter.
        val leave = planString.toDouble() - payMoneyString.toDouble()
        currentMonthLeaveText?.text = MoneyFormatter.format(leave)
    }


}
