/*
 * Shows the home screen: a category list on one side picks which detail page a swipe-disabled
 * ViewPager2 displays, while header labels show totals, the balance, the monthly budget and what
 * remains of it. Categories and money figures arrive through listeners on a FoodService and an
 * AccountService, which are registered once in init and refilled by the load calls in onResume.
 * The category list and the pager are both built from the same delivered list, so a row's position
 * and its page index line up, and the selected category is tracked by id so it survives a reload.
 */
package com.evvetec.bratenix.ui

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.evvetec.bratenix.bean.FoodCategoriesBean
import com.model.base.base.BaseFragment
import app.account.adapter.FoodCategoryAdapter
import app.bratenix.binding.BrateNixMainBinding
import app.manager.AccountService
import app.manager.AccountView
import app.manager.FoodListener
import app.manager.FoodService
import app.manager.ServiceFactory
import app.ledger.main.utils.SpaceItemDecoration
import app.keep.account.util.KeyUtil
import app.ledger.main.utils.MoneyFormatter
import app.base.common.core.util.SizeUtil

@Route(path = "/account/BrateNixMainFragment")
class BrateNixMainFragment : BaseFragment<BrateNixMainBinding>() {
    private val categoryModel = ServiceFactory.sInstance.createInstance(FoodService::class.java)
    private val accountModel = ServiceFactory.sInstance.createInstance(AccountService::class.java)
    /**
     * Category id paired with its detail page, in the order of the last delivered list.
     */
    private val fragments = mutableListOf<Pair<Int, Fragment>>()
    private lateinit var mAdapter: FoodCategoryAdapter
    /**
     * Last balance that parsed as a number, subtracted from the budget in onAmount; 0.0 until
     * then.
     */
    private var amount: Double = 0.0
    /**
     * Id of the chosen category; -1 means nothing has been chosen yet.
     */
    private var selectedId = -1
    /**
     * Last category data shown, used to skip a reload that brings the same list.
     */
    private var categories: FoodCategoriesBean? = null

    private fun onMonthClick(view: View) {
        CurrentMonthAccountActivity.start(activity ?: return)
    }

    private fun observeData() {
        categoryModel.addListener(viewLifecycleOwner, object : FoodListener {
            override fun onCategories(data: FoodCategoriesBean) {
                if (data.list == categories?.list) return
                categories = data
                // Finds where the chosen id sits in the new list, falling back to the first page;
                // e.g. ids [3, 7, 9] with selectedId 7 give pos 1, while selectedId -1 gives 0.
                var pos = 0
                for ((index, bean) in data.list.withIndex()) {
                    if (selectedId == bean.id){
                        pos = index
                        break
                    }
                }
                // The pages are rebuilt before selectPage runs, so pos is checked against the new
                // page count.
                showCategories(data)
                if (!data.list.isNullOrEmpty()) {
                    data.list!![pos].isChoice = true
                    // Storing the id here keeps the first row chosen after the first load, so
                    // later reloads return to it.
                    selectedId = data.list!![pos].id
                }
                mAdapter.clear()
                data.list?.let { mAdapter.addItems(it) }
                selectPage(pos)
            }

        })
        accountModel.addListener(viewLifecycleOwner, object : AccountView {
            override fun onTotalMoney(money: String) {
                viewBinding.spendingYesterday.text = money
            }

            override fun onBalance(money: String) {
                try {
                    amount = money.toDouble()
                } catch (e: Exception) {
                    // keep the previous amount when the text is not a number
                }
                viewBinding.spendingDuringMonth.text = money
            }

            override fun onAmount(money: Double) {
                viewBinding.budgetOfThisMonth.text = MoneyFormatter.format(money).toString()
                // Remaining is budget minus the stored balance, e.g. 3000.0 and 1250.5 give 1749.5
                // before formatting.
                viewBinding.remainingAmount.text = MoneyFormatter.format(money - amount).toString()
            }
        })
    }

    override fun createViewBinding(inflater: LayoutInflater): BrateNixMainBinding {
        return BrateNixMainBinding.inflate(inflater)
    }

    private fun showCategories(bean: FoodCategoriesBean) {
        fragments.clear()
        bean.list?.forEach {
            fragments.add(Pair(it.id, ClassifyDetailsListFragment.newInstance(it)))
        }
        // A fresh adapter is set on each call, so the pager takes its pages from the rebuilt list.
        viewBinding.viewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position].second
            }

        }
    }

    private fun loadData() {
        categoryModel.loadCategories()
        accountModel.loadTotalMoney()
        accountModel.loadBalance()
        accountModel.loadAmount()
    }

    private fun selectPage(position: Int) {
        // Ignores positions past the last page; false switches pages without an animation.
        if (position < fragments.size) {
            viewBinding.viewPager2.setCurrentItem(position, false)
        }
    }

    private fun initView() {
        // Pages change only through a tap on the category list.
        viewBinding.viewPager2.isUserInputEnabled = false
        viewBinding.recycleView.layoutManager = LinearLayoutManager(activity)
        mAdapter = FoodCategoryAdapter {
            var pos = 0
            // Clears every flag before marking the tapped row, so only one row stays chosen.
            for (item in mAdapter.items) {
                item.isChoice = false
            }
            it.isChoice = true
            selectedId = it.id
            mAdapter.notifyDataSetChanged()
            // Counts through the pages to find the one whose id matches the tapped category.
            fragments.forEach { fragment ->
                if (fragment.first == it.id) {
                    selectPage(pos)
                }
                pos++
            }
        }

        viewBinding.recycleView.adapter = mAdapter
        viewBinding.recycleView.addItemDecoration(SpaceItemDecoration(1, SizeUtil.dp2px(1f), 0))
        val date = KeyUtil.formatYearMonth(System.currentTimeMillis().toString())
        // Splits the formatted year-month text on "-": index 0 fills the year label and index 1
        // the month label.
        viewBinding.carouselHint.text = date.split("-")[0] + "年"
        viewBinding.budgetOfThisMonthHint.text = date.split("-")[1] + "月"

        viewBinding.currentMonth.setOnClickListener { onMonthClick(it) }
        viewBinding.currentYear.setOnClickListener { startActivity(Intent(activity, YearOfAccountListActivity::class.java)) }
    }

    override fun init() {
        // initView must come first, because the category listener uses the adapter it creates.
        initView()
        observeData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fragments.clear()
        // The next view starts empty, so the next list is shown even when it equals this one.
        categories = null
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, and the results arrive through the listeners set in init.
        loadData()
    }

}
