/*
 * Declares the account-table operations: inserting one entry, listing entries by month or by pid
 * and month, summing money, and grouping entries by month.
 */
package app.db;

import com.evvetec.bratenix.bean.AccountMenuBean;
import com.evvetec.bratenix.bean.AccountYearMenuBean;

import java.util.List;

public interface AccountDao {

    void insert(AccountMenuBean account);

    List<AccountMenuBean> getAccountsByMonth(long dateMonth);

    List<AccountMenuBean> getAccountsByPidAndMonth(int pid,long dateMonth);

    String sumMoneyByMonth(long dateMonth);

    List<AccountYearMenuBean> getMonthlySummaries();

    String sumYesterdayMoney();
}
