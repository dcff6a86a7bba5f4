/*
 * Keeps tests apart by dropping the static state that outlives one test: the database instance,
 * FileProvider's cached roots and every manager cached in four CMFactory singletons. It also gives
 * tests the account service and database of the current application, and a shortcut to store an
 * expense. reset() must run before a test builds any activity, or that activity could pick up the
 * previous test's objects.
 */
package support;

import app.manager.AccountService;
import app.manager.ServiceFactory;

import com.evvetec.bratenix.bean.AccountMenuBean;
import com.evvetec.bratenix.db.MyDatabase;


/** Each test gets its own database and managers: the app's singletons outlive one test. */
public final class Ledger {
    public static void reset() {
        // With the instance gone, the next getInstance call builds a database for the current
        // test's application.
        MyDatabase.setInstance(null);
        // FileProvider keeps each authority's roots in a static map, which would point at an
        // earlier test's folders
        try {
            java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            // A failed reflective access fails the test instead of letting it run on stale state.
            throw new AssertionError(e);
        }
        forget(ServiceFactory.getInstance());
        forget(app.AppContext.getInstance());
        forget(app.AppFactory.getFactory());
        forget(app.feature.enlarger.core.factory.MyFactory.getInstance());
    }

    /** Drops the managers a factory has created, which hold the previous test's application. */
    private static void forget(cm.lib.core.im.CMFactory factory) {
        try {
            java.lang.reflect.Field field = cm.lib.core.im.CMFactory.class.getDeclaredField("mCMFactoryInterfaceMap");
            field.setAccessible(true);
            for (Object map : ((java.util.Map<?, ?>) field.get(factory)).values()) {
                // Emptying every cached object makes the factory build a new manager on the next
                // createInstance call, because the factory returns a cached object only while
                // objects[0] is not null.
                java.util.Arrays.fill(((cm.lib.core.im.CMFactory.CMFactoryImplementMap) map).objects, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static AccountService accounts() {
        return ServiceFactory.getInstance().createInstance(AccountService.class);
    }

    public static MyDatabase database() {
        // The database is opened with ServiceFactory's application, which is the same instance the
        // screens reach after reset.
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
        // The time is stored as millisecond text. The title also supplies the res suffix and the
        // detail.
        bean.setTime(String.valueOf(time));
        accounts().insertAccount(bean);
    }
}
