package support;

import app.manager.AccountService;
import app.manager.FoodService;
import app.manager.ServiceFactory;

import com.evvetec.bratenix.bean.AccountMenuBean;
import com.evvetec.bratenix.core.FoodMgr;
import com.evvetec.bratenix.db.MyDatabase;

import app.manager.AccountPresenter;

/** Each test gets its own database and services: the app's singletons outlive one test. */
public final class Ledger {
    public static void reset() {
        MyDatabase.setInstance(null);
        // FileProvider keeps each authority's roots in a static map, which would point at an
        // earlier test's folders
        try {
            java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        ServiceFactory.getInstance().registerImplement(FoodService.class, FoodMgr.class);
        ServiceFactory.getInstance().registerImplement(AccountService.class, AccountPresenter.class);
    }

    public static AccountService accounts() {
        return ServiceFactory.getInstance().createInstance(AccountService.class);
    }

    public static MyDatabase database() {
        return MyDatabase.getInstance(ServiceFactory.getInstance().getApplication());
    }

    /** Saves an expense of the given category at the given time. */
    public static void expense(int pid, String title, String money, long time) {
        AccountMenuBean bean = new AccountMenuBean();
        bean.setPid(pid);
        bean.setTitle(title);
        bean.setRes("ic_cat_" + title);
        bean.setTypeDetail(title);
        bean.setMoney(money);
        bean.setTime(String.valueOf(time));
        accounts().insertAccount(bean);
    }
}
