/*
 * Picks eligible work specs from the database inside one transaction, stamps them as scheduled
 * with the current time, and then hands them to the given schedulers. Schedulers with limited
 * slots get the capped list, plus content-URI work on API 24 and up. The other schedulers get a
 * separate list fetched with the greedy limit. Scheduling happens only after the transaction has
 * ended.
 */
package app.work.scheduling;

import android.os.Build;

import androidx.work.Clock;
import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;

import java.util.ArrayList;
import java.util.List;

public abstract class WorkSchedulers {
    public static final int FLAGS = 0;

    static {
        androidx.work.Logger.tagWithPrefix("Schedulers");
    }

    /**
     * Marks every spec in the list with one shared timestamp from System.currentTimeMillis(); an
     * empty list does nothing, and getClass() only checks that clock is non-null.
     */
    public static void setEnqueueTime(WorkSpecDao workSpecDao, Clock clock, List<WorkSpec> schedulers) {
        if (schedulers.size() > 0) {
            clock.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            for (WorkSpec scheduler : schedulers) {
                workSpecDao.markWorkSpecScheduled(scheduler.id, currentTimeMillis);
            }
        }
    }


    public static void scheduleWork(androidx.work.Configuration configuration, WorkDatabase workDatabase, List<Scheduler> schedulers) {
        // With no schedulers, returns before opening a transaction, so nothing is marked
        // scheduled.
        if (schedulers == null || schedulers.size() == 0) {
            return;
        }
        WorkSpecDao workSpecDao = workDatabase.workSpecDao();
        workDatabase.beginTransaction();

        List<WorkSpec> rescheduledWork;
        List<WorkSpec> dummyWorks;

        try {
            List<WorkSpec> eligibleEarlierWork = null;
            // Content-URI work is fetched and marked only on API 24 or higher; below that,
            // eligibleEarlierWork stays null and is not merged.
            if (Build.VERSION.SDK_INT >= 24) {
                eligibleEarlierWork = workSpecDao.getEligibleWorkForSchedulingWithContentUris();
                setEnqueueTime(workSpecDao, configuration.getClock(), eligibleEarlierWork);
            }
            rescheduledWork = workSpecDao.getEligibleWorkForScheduling(configuration.getMaxSchedulerLimit());
            setEnqueueTime(workSpecDao, configuration.getClock(), rescheduledWork);

            if (eligibleEarlierWork != null) {
                rescheduledWork.addAll(eligibleEarlierWork);
            }
            dummyWorks = workSpecDao.getAllEligibleWorkSpecsForScheduling(Scheduler.MAX_GREEDY_SCHEDULER_LIMIT);
            // If any query throws, the transaction ends unsuccessful and the exception propagates
            // before any scheduler is called.
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }
        if (rescheduledWork.size() > 0) {
            WorkSpec[] eligibleWorkArray = (WorkSpec[])rescheduledWork.toArray(new WorkSpec[rescheduledWork.size()]);
            for (Scheduler scheduler : schedulers) {
                // Limited-slot schedulers receive the capped list; other schedulers receive
                // dummyWorks, which is fetched separately and not stamped here.
                if (scheduler.hasLimitedSchedulingSlots()) {
                    scheduler.schedule(eligibleWorkArray);
                }
            }
        }
        if (dummyWorks.size() > 0) {
            WorkSpec[] eligibleWorkArray2 = (WorkSpec[])dummyWorks.toArray(new WorkSpec[dummyWorks.size()]);
            for (Scheduler scheduler2 : schedulers) {
                if (!scheduler2.hasLimitedSchedulingSlots()) {
                    scheduler2.schedule(eligibleWorkArray2);
                }
            }
        }
    }
}
