/*
 * Shows the account entries for the current month, with a popup that filters them by type and a
 * bottom bar showing the budget and balance. In init, initView creates the adapter before
 * initListener registers the callbacks that fill it, and loadData then asks the service for the
 * list, balance and budget. Filtering reloads through the same service, so every result lands in
 * onAccountMenu.
 */
package com.evvetec.bratenix.ui

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cm.logic.utils.gone
import cm.logic.utils.visible
import com.evvetec.bratenix.bean.AccountMenu
import com.evvetec.bratenix.widget.MainTabPop
import com.model.base.base.BaseActivity
import app.account.adapter.AccountMenuAdapter
import app.bratenix.binding.AccountListBinding
import app.manager.AccountService
import app.manager.AccountView
import app.manager.ServiceFactory
import app.keep.account.util.AppUtil
import app.ledger.main.utils.SpaceItemDecoration
import app.base.common.core.util.SizeUtil
import app.screen.status.bar.MacroDefine

class CurrentMonthAccountActivity: BaseActivity<AccountListBinding>() {
    companion object Launcher {
        /**
         * Puts title and content into the intent as extras, each an empty string unless given.
         */
        fun start(activity: Activity, title: String = "", content: String = "") {
            val intent = Intent(activity, CurrentMonthAccountActivity::class.java)
            intent.putExtra("content", content)
            intent.putExtra("title", title)
            activity.startActivity(intent)
        }
    }

    private val accountModel = ServiceFactory.sInstance.createInstance(AccountService::class.java)
    private lateinit var mAdapter: AccountMenuAdapter
    private var amount: Double = 0.0

    private fun onTitleClick(view: View) {
        MainTabPop(this) {
            // An id of -1 loads every entry, and any other id loads only entries of that type.
            if (it.id == -1){
                accountModel.loadAccountMenu()
            } else {
                accountModel.loadAccountMenuByType(it.id)
            }
            // The icon is looked up by the drawable name in res1 within the app's own package.
            viewBinding.typeImage.setImageResource(resources.getIdentifier(it.res1, "drawable", AppUtil.getPackageName(this)))
            viewBinding.typeText.text = it.title
        }.showAt(viewBinding.titleLayout)
    }

    private fun initListener() {
        accountModel.addListener(this, object : AccountView {
            override fun onBalance(money: String) {
                super.onBalance(money)
                amount = money.toDouble()
            }

            override fun onAmount(money: Double) {
                super.onAmount(money)
                // Passes the budget with the balance last received from onBalance, which is 0.0
                // until that callback runs.
                viewBinding.bottomLayout.updateMoney(money.toString(), amount.toString())
            }

            override fun onAccountMenu(data: AccountMenu) {
                // Clearing first keeps a filtered result from piling onto the previous one.
                mAdapter.clear()
                // A null list takes the else branch, so the list view is shown with no rows added.
                if (data.list?.isEmpty() == true){
                    viewBinding.emptyLayout.visible()
                    viewBinding.recyclerView.gone()
                } else {
                    viewBinding.emptyLayout.gone()
                    viewBinding.recyclerView.visible()
                    data.list?.let { mAdapter.addItems(it) }
                }
            }
        })

        viewBinding.typeLayout.setOnClickListener { onTitleClick(it) }
    }

    override fun createViewBinding(inflater: LayoutInflater): AccountListBinding {
        return AccountListBinding.inflate(inflater)
    }

    override fun init() {
        MacroDefine.setFullStatusAndActionBar(this)
        initView()
        initListener()
        loadData()
    }

    override fun initData() {

    }

    private fun initView() {
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mAdapter = AccountMenuAdapter{

        }
        viewBinding.recyclerView.adapter = mAdapter
        viewBinding.recyclerView.addItemDecoration(SpaceItemDecoration(1, SizeUtil.dp2px(1f), 0))
    }

    private fun loadData() {
        // Each result comes back through the listener set in initListener.
        accountModel.loadAccountMenu()
        accountModel.loadBalance()
        accountModel.loadAmount()
    }

}
