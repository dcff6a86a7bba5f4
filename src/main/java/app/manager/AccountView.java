/*
 * Callbacks an account observer receives. Each has a default that only null-checks its arguments,
 * so an implementer overrides just the callbacks it needs.
 */
package app.manager;

import com.evvetec.bratenix.bean.AccountMenu;
import com.evvetec.bratenix.bean.AccountYearMenu;

import kotlin.jvm.internal.Intrinsics;

public interface AccountView {

    default void onYearMenu(AccountYearMenu data) {
        DefaultImpls.onYearMenu(this, data);
    }

    default void onAmount(double money) {
        DefaultImpls.onAmount(this, money);
    }

    default void onAccountMenu(AccountMenu data) {
        DefaultImpls.onAccountMenu(this, data);
    }

    default void onBalance(String money) {
        DefaultImpls.onBalance(this, money);
    }

    default void onTotalMoney(String money) {
        DefaultImpls.onTotalMoney(this, money);
    }

    // Default bodies of the callbacks, for implementers that do not override them
    final class DefaultImpls {
        public static void onAccountMenu(AccountView accountView, AccountMenu data){
            // checkNotNullParameter throws on null, so a null AccountMenu raises an exception here
            // instead of being ignored. AccountPresenter builds a new AccountMenu for each call,
            // so data is never null from there.
            Intrinsics.checkNotNullParameter(accountView,"this");
            Intrinsics.checkNotNullParameter(data,"data");
        }

        public static void onBalance(AccountView accountView, String money){
            // AccountPresenter replaces null sums with "0" before calling onBalance and
            // onTotalMoney, which keeps these money checks from throwing.
            Intrinsics.checkNotNullParameter(accountView,"this");
            Intrinsics.checkNotNullParameter(money,"money");
        }

        public static void onYearMenu(AccountView accountView, AccountYearMenu data){
            Intrinsics.checkNotNullParameter(accountView,"this");
            Intrinsics.checkNotNullParameter(data,"data");
        }

        /**
         * money is a primitive double, so only the receiver goes through checkNotNullParameter.
         */
        public static void onAmount(AccountView accountView, double money){
            Intrinsics.checkNotNullParameter(accountView,"this");
        }

        public static void onTotalMoney(AccountView accountView, String money) {
            Intrinsics.checkNotNullParameter(accountView,"this");
            Intrinsics.checkNotNullParameter(money,"money");
        }
    }

}
