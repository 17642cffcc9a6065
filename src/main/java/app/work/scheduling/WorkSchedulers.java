/*
 * Marks eligible work specs as scheduled and hands them to a list of schedulers. scheduleWork
 * reads and timestamps the work inside one database transaction, then calls each scheduler's
 * schedule() outside it. Schedulers that report limited scheduling slots receive the rescheduled
 * work. The others receive everything from getAllEligibleWork.
 */
package app.work.scheduling;

import android.os.Build;

import androidx.work.impl.WorkDatabase;

import app.internal.WorkSpec;
import app.internal.WorkStore;
import app.mocha.support.KeyboardSupport;

import java.util.ArrayList;
import java.util.List;

public abstract class WorkSchedulers {
    public static final int FLAGS = 0;

    static {
        androidx.work.u.b("Schedulers");
    }

    /**
     * Stamps every spec in the list with the same current time through markScheduled. clock is
     * only null-checked via getClass(), and an empty list does nothing.
     */
    public static void setEnqueueTime(WorkStore workSpecDao, KeyboardSupport clock, ArrayList<WorkSpec> schedulers) {
        if (schedulers.size() > 0) {
            clock.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            for (WorkSpec scheduler : schedulers) {
                workSpecDao.markScheduled(currentTimeMillis, scheduler.id);
            }
        }
    }


    /**
     * A null or empty scheduler list returns before the database is touched. Otherwise
     * endTransaction always runs in the finally block, and the reads are committed only if
     * setTransactionSuccessful is reached.
     */
    public static void scheduleWork(androidx.work.b_2 configuration, WorkDatabase workDatabase, List<TextEditor> schedulers) {
        if (schedulers == null || schedulers.size() == 0) {
            return;
        }
        WorkStore workSpecDao = workDatabase.workSpecDao();
        workDatabase.beginTransaction();

        ArrayList<WorkSpec> rescheduledWork;
        ArrayList<WorkSpec> dummyWorks;

        try {
            ArrayList<WorkSpec> eligibleEarlierWork = null;
            // On SDK 24 and above, content-URI work is stamped first and appended after the other
            // eligible work. On older versions only getEligibleWork, passed configuration.j, is
            // used.
            if (Build.VERSION.SDK_INT >= 24) {
                eligibleEarlierWork = workSpecDao.getContentUriWork();
                setEnqueueTime(workSpecDao, configuration.c, eligibleEarlierWork);
            }
            rescheduledWork = workSpecDao.getEligibleWork(configuration.j);
            setEnqueueTime(workSpecDao, configuration.c, rescheduledWork);

            if (eligibleEarlierWork != null) {
                rescheduledWork.addAll(eligibleEarlierWork);
            }
            dummyWorks = workSpecDao.getAllEligibleWork();
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }
        // Limited-slot schedulers get the stamped list, while the rest get getAllEligibleWork's
        // unstamped list; a scheduler receives at most one of the two.
        if (rescheduledWork.size() > 0) {
            WorkSpec[] eligibleWorkArray = (WorkSpec[])rescheduledWork.toArray(new WorkSpec[rescheduledWork.size()]);
            for (TextEditor scheduler : schedulers) {
                if (scheduler.hasLimitedSchedulingSlots()) {
                    scheduler.schedule(eligibleWorkArray);
                }
            }
        }
        if (dummyWorks.size() > 0) {
            WorkSpec[] eligibleWorkArray2 = (WorkSpec[])dummyWorks.toArray(new WorkSpec[dummyWorks.size()]);
            for (TextEditor scheduler2 : schedulers) {
                if (!scheduler2.hasLimitedSchedulingSlots()) {
                    scheduler2.schedule(eligibleWorkArray2);
                }
            }
        }
    }
}
