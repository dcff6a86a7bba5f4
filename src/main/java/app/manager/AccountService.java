package app.manager;

import cm.lib.core.in.ICMMgr;
import cm.lib.core.in.ICMObserver;

import com.evvetec.bratenix.bean.AccountMenuBean;

import l.q_2;
import l.z.b.a;

/**
 * Registered in ServiceFactory against AccountPresenter; load methods answer through AccountView
 * callbacks, not return values.
 */
public interface AccountService extends ICMMgr, ICMObserver<AccountView> {

    void insertAccount(AccountMenuBean accountMenuBean);

    void loadAccountMenu();

    void loadAccountMenuByType(int type);

    void loadBalance();

    void loadTotalMoney();

    void saveAmount(double money, a<q_2> block);

    void loadAmount();

    void loadYearMenu();
}
