package app.manager;

import com.evvetec.bratenix.bean.AccountMenu;
import com.evvetec.bratenix.bean.AccountYearMenu;

import l.z.c.r;

/**
 * Callbacks posted by AccountPresenter; balance and total arrive as strings, "0" when there is no
 * sum to report.
 */
public interface AccountView {

    void onYearMenu(AccountYearMenu data);

    void onAmount(double money);

    void onAccountMenu(AccountMenu data);

    void onBalance(String money);

    void onTotalMoney(String money);

    // Default bodies of the callbacks, for implementers that do not override them
    final class DefaultImpls {
        public static void onAccountMenu(AccountView accountView, AccountMenu data){
            r.e(accountView,"this");
            r.e(data,"data");
        }

        public static void onBalance(AccountView accountView, String money){
            r.e(accountView,"this");
            r.e(money,"money");
        }

        public static void onYearMenu(AccountView accountView, AccountYearMenu data){
            r.e(accountView,"this");
            r.e(data,"data");
        }

        /**
         * money is a primitive double, so only the receiver goes through r.e.
         */
        public static void onAmount(AccountView accountView, double money){
            r.e(accountView,"this");
        }

        public static void onTotalMoney(AccountView accountView, String money) {
            r.e(accountView,"this");
            r.e(money,"money");
        }
    }

}
