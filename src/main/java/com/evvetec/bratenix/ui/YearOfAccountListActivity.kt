/*
 * Lists the account data grouped by year. init sets up the list view and adapter, registers a
 * listener on AccountService, and only then asks for the year menu, so the adapter exists when the
 * result arrives through onYearMenu.
 */
package com.evvetec.bratenix.ui

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.evvetec.bratenix.bean.AccountYearMenu
import com.model.base.base.BaseActivity
import app.account.adapter.AccountYearMenuAdapter
import app.bratenix.binding.AccountOfYearListBinding
import app.manager.AccountService
import app.manager.AccountView
import app.manager.ServiceFactory
import app.ledger.main.utils.SpaceItemDecoration
import app.base.common.core.util.SizeUtil
import app.screen.status.bar.MacroDefine

class YearOfAccountListActivity: BaseActivity<AccountOfYearListBinding>() {
    private val accountModel = ServiceFactory.sInstance.createInstance(AccountService::class.java)
    private lateinit var mAdapter: AccountYearMenuAdapter
    private fun observeData() {
        accountModel.addListener(this, object : AccountView {
            override fun onYearMenu(data: AccountYearMenu) {
                super.onYearMenu(data)
                // The return leaves onYearMenu, so an empty list adds nothing, and a null list
                // skips both lets.
                data.list?.let { if (it.isEmpty()) return }
                data.list?.let { mAdapter.addItems(it) }
            }

        })
    }

    override fun createViewBinding(inflater: LayoutInflater): AccountOfYearListBinding {
        return AccountOfYearListBinding.inflate(inflater)
    }

    override fun initData() {

    }

    private fun loadData() {
        accountModel.loadYearMenu()
    }

    override fun init() {
        MacroDefine.setFullStatusAndActionBar(this)
        initView()
        // The listener is registered before loadData, so the result of the request has a receiver.
        observeData()
        loadData()
    }

    private fun initView() {
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mAdapter = AccountYearMenuAdapter{

        }
        viewBinding.recyclerView.adapter = mAdapter
        viewBinding.recyclerView.addItemDecoration(SpaceItemDecoration(1, SizeUtil.dp2px(1f), 0))
    }

}
