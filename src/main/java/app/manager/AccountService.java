/*
 * Contract for the account manager that ServiceFactory maps to AccountPresenter. Load methods
 * report through AccountView callbacks, while saveAmount signals completion through its block
 * argument.
 */
package app.manager;

import cm.lib.core.in.ICMMgr;
import cm.lib.core.in.ICMObserver;

import com.evvetec.bratenix.bean.AccountMenuBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface AccountService extends ICMMgr, ICMObserver<AccountView> {

    void insertAccount(AccountMenuBean accountMenuBean);

    void loadAccountMenu();

    void loadAccountMenuByType(int type);

    void loadBalance();

    void loadTotalMoney();

    void saveAmount(double money, Function0<Unit> block);

    void loadAmount();

    void loadYearMenu();
}
