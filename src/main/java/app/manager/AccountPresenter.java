/*
 * Serves account data to AccountView observers. Each load method reads either the database's
 * AccountDao or the default MMKV store and delivers its result through postNotifyListener from the
 * CMObserver base. insertAccount and saveAmount write. A missing database, DAO or MMKV instance
 * becomes a null list, 0 or "0" instead of an exception. The database is fetched once, when the
 * presenter is constructed, from the Application held by ServiceFactory.
 */
package app.manager;

import cm.lib.core.im.CMObserver;

import com.evvetec.bratenix.bean.AccountMenu;
import com.evvetec.bratenix.bean.AccountMenuBean;
import com.evvetec.bratenix.bean.AccountYearMenu;
import com.evvetec.bratenix.bean.AccountYearMenuBean;
import com.evvetec.bratenix.db.MyDatabase;
import com.tencent.mmkv.MMKV;

import app.db.AccountDao;
import app.keep.account.util.KeyUtil;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AccountPresenter extends CMObserver<AccountView> implements AccountService {

    /**
     * Initialised during construction. ServiceFactory.getApplication throws if AppInitializer.init
     * has not stored the Application yet, so the presenter cannot be created before that.
     */
    public final MyDatabase database = MyDatabase.Companion.getInstance(ServiceFactory.Companion.getInstance().getApplication());
    @Override
    public void loadYearMenu() {
        AccountDao accountDao = database != null ? database.getAccountDao() : null;
        // If the DAO is unavailable, the AccountYearMenu is still built, with a null list, and
        // observers are notified either way.
        List<AccountYearMenuBean> accountYearMenuBeanList = accountDao != null ? accountDao.getMonthlySummaries() : null;
        AccountYearMenu yearMenu = new AccountYearMenu(accountYearMenuBeanList);
        postNotifyListener(accountView -> accountView.onYearMenu(yearMenu));
    }

    @Override
    public void saveAmount(double money, Function0<Unit> block) {
        Intrinsics.checkNotNullParameter(block,"block");

        // The amount is stored under a key derived from the current time
        MMKV defaultMMKV = MMKV.defaultMMKV();
        if (defaultMMKV != null) {
            defaultMMKV.encode(KeyUtil.getKey(String.valueOf(System.currentTimeMillis())),money);
        }
        // block runs whether or not MMKV was available, so its call does not show that the write
        // happened.
        block.invoke();
    }

    @Override
    public void loadAmount() {
        MMKV defaultMMKV = MMKV.defaultMMKV();
        // decodeDouble returns the fallback 0d when nothing is stored under the key; 0d is also
        // used when MMKV is unavailable.
        double amount = defaultMMKV != null ?  defaultMMKV.decodeDouble(KeyUtil.getKey(String.valueOf(System.currentTimeMillis())),0d) : 0d;

        postNotifyListener(accountView -> accountView.onAmount(amount));

    }

    /** Yesterday's spending; loadBalance gives this month's. */
    @Override
    public void loadTotalMoney() {
        String sumAmount =  "0";
        AccountDao accountDao = database != null ? database.getAccountDao() : null;
        if (accountDao != null){
            sumAmount = accountDao.sumYesterdayMoney();
        }
        // A null sum from the DAO becomes "0", so onTotalMoney never receives null and the
        // non-null check in AccountView's default body passes.
        final String money = sumAmount != null ? sumAmount : "0";

        postNotifyListener(accountObserver -> accountObserver.onTotalMoney(money));
    }

    @Override
    public void loadBalance() {
        String sumAmount ="0";
        AccountDao accountDao = database != null ? database.getAccountDao() : null;
        if (accountDao != null){
           sumAmount = accountDao.sumMoneyByMonth(System.currentTimeMillis());
        }
        // Same null-to-"0" rule as loadTotalMoney; the month is chosen by passing the current time
        // in milliseconds to sumMoneyByMonth.
        final String money = sumAmount != null ? sumAmount : "0";

        postNotifyListener(accountObserver -> accountObserver.onBalance(money));
    }

    @Override
    public void insertAccount(AccountMenuBean accountMenuBean) {
        Intrinsics.checkNotNullParameter(accountMenuBean,"accountMenuBean");

        // With no database or DAO, the insert is skipped and nothing is posted to observers.
        if (database != null) {
            AccountDao accountDao = database.getAccountDao();
            if (accountDao != null) {
                accountDao.insert(accountMenuBean);
            }
        }
    }

    @Override
    public void loadAccountMenu() {
        List<AccountMenuBean> accountMenuBeans = null;
        if (database != null) {
            AccountDao accountDao = database.getAccountDao();
            if (accountDao != null) {
                accountMenuBeans = accountDao.getAccountsByMonth(System.currentTimeMillis());
            }
        }
        AccountMenu accountMenu = new AccountMenu(accountMenuBeans);
        postNotifyListener(accountView -> accountView.onAccountMenu(accountMenu));
    }

    @Override
    public void loadAccountMenuByType(int type) {
        List<AccountMenuBean> accountMenuBeans = null;
        if (database != null) {
            AccountDao accountDao = database.getAccountDao();
            if (accountDao != null) {
                // type is the first argument of getAccountsByPidAndMonth. Results go through the
                // same onAccountMenu callback as loadAccountMenu, so an observer cannot tell which
                // load produced them.
                accountMenuBeans = accountDao.getAccountsByPidAndMonth(type,System.currentTimeMillis());
            }
        }
        AccountMenu accountMenu = new AccountMenu(accountMenuBeans);
        postNotifyListener(accountView -> accountView.onAccountMenu(accountMenu));
    }

}
