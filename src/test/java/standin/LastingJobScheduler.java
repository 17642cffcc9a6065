package standin;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.os.PersistableBundle;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkQuery;
import androidx.work.impl.background.systemjob.SystemJobService;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part in the app's WorkManager jobs. The device's JobScheduler keeps an app's jobs while the app lives on
 * (Robolectric's forgets them with each test, while the app's WorkManager lives on in the JVM), and it runs each job
 * once it is due through the job service that the job names: {@link #runDueJobs()} does that for WorkManager's
 * SystemJobService.
 */
@Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
public class LastingJobScheduler {
    private static final Map<Integer, JobInfo> jobs = new LinkedHashMap<>();

    @Implementation
    protected int schedule(JobInfo job) {
        synchronized (jobs) {
            jobs.put(job.getId(), job);
        }
        return JobScheduler.RESULT_SUCCESS;
    }

    @Implementation
    protected int enqueue(JobInfo job, JobWorkItem work) {
        return schedule(job);
    }

    @Implementation
    protected void cancel(int id) {
        synchronized (jobs) {
            jobs.remove(id);
        }
    }

    @Implementation
    protected void cancelAll() {
        synchronized (jobs) {
            jobs.clear();
        }
    }

    @Implementation
    protected List<JobInfo> getAllPendingJobs() {
        synchronized (jobs) {
            return new ArrayList<>(jobs.values());
        }
    }

    @Implementation
    protected JobInfo getPendingJob(int id) {
        synchronized (jobs) {
            return jobs.get(id);
        }
    }

    /**
     * Runs the jobs that are due now as JobScheduler does: those with no minimum delay (WorkManager counts its delays
     * on the wall clock, which a test can't move on), with a network where the job needs one. Each is handed to
     * SystemJobService; a job leaves the scheduler as it starts (WorkManager schedules
     * a periodic work's next run, or a retry, anew). Returns once no job has been running or due for a second (a
     * finished job's follow-ups are queued after WorkManager's database observers, on other threads, have seen it).
     */
    public static void runDueJobs() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SystemJobService service = Robolectric.buildService(SystemJobService.class).create().get();
        Set<Integer> started = new HashSet<>();
        // Quiet for a second: what a finished job leads to (an observer's new work) has time to be scheduled.
        // Work that WorkManager holds back (past its scheduler's limit of jobs) is waited for ten seconds at most.
        long patience = System.currentTimeMillis() + 10_000;
        for (int quiet = 0; quiet < 20; ) {
            shadowOf(Looper.getMainLooper()).idle();
            List<JobInfo> due = new ArrayList<>();
            synchronized (jobs) {
                for (JobInfo job : jobs.values()) {
                    if (job.getMinLatencyMillis() == 0 && networkMet(context, job) && started.add(job.getId())) {
                        due.add(job);
                    }
                }
                for (JobInfo job : due) {
                    jobs.remove(job.getId());
                }
            }
            for (JobInfo job : due) {
                service.onStartJob(parameters(job));
            }
            // The service holds a job's parameters until it tells the system that the job has finished.
            Map<?, ?> running = ReflectionHelpers.getField(service, "mJobParameters");
            boolean idle;
            synchronized (running) {
                idle = running.isEmpty();
            }
            boolean waiting = System.currentTimeMillis() < patience && awaitingSchedule(context);
            quiet = due.isEmpty() && idle && !waiting ? quiet + 1 : 0;
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether WorkManager holds work that is due and not yet handed to the scheduler (it schedules on its own thread). */
    private static boolean awaitingSchedule(Context context) throws Exception {
        Set<String> scheduled = new HashSet<>();
        synchronized (jobs) {
            for (JobInfo job : jobs.values()) scheduled.add(job.getExtras().getString("EXTRA_WORK_SPEC_ID"));
        }
        for (WorkInfo work : WorkManager.getInstance(context).getWorkInfos(WorkQuery.fromStates(WorkInfo.State.ENQUEUED)).get()) {
            // A retry is the system's to reschedule after its backoff (its job finished asking for one).
            if (work.getRunAttemptCount() == 0 && work.getNextScheduleTimeMillis() <= System.currentTimeMillis()
                    && !scheduled.contains(work.getId().toString())) return true;
        }
        return false;
    }

    private static boolean networkMet(Context context, JobInfo job) {
        if (job.getRequiredNetwork() == null) return true;
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    private static JobParameters parameters(JobInfo job) {
        return ReflectionHelpers.callConstructor(JobParameters.class,
                ClassParameter.from(android.os.IBinder.class, null), ClassParameter.from(String.class, null),
                ClassParameter.from(int.class, job.getId()), ClassParameter.from(PersistableBundle.class, job.getExtras()),
                ClassParameter.from(Bundle.class, job.getTransientExtras()), ClassParameter.from(android.content.ClipData.class, null),
                ClassParameter.from(int.class, 0), ClassParameter.from(boolean.class, false), ClassParameter.from(boolean.class, false),
                ClassParameter.from(boolean.class, false), ClassParameter.from(android.net.Uri[].class, null),
                ClassParameter.from(String[].class, null), ClassParameter.from(android.net.Network.class, null));
    }
}
