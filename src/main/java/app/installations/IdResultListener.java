/*
 * State listener that passes the installation id to a TaskCompletionSource as soon as an entry
 * reaches REGISTERED, UNREGISTERED or REGISTER_ERROR; any other status returns false.
 */
package app.installations;

import com.google.android.gms.tasks.TaskCompletionSource;

import registration.RegistrationEntry;
import registration.RegistrationStatus;

public final class IdResultListener implements StateListener {
  public final TaskCompletionSource<String> taskSource;

  public IdResultListener(TaskCompletionSource<String> taskSource) {
    this.taskSource = taskSource;
  }

  @Override
  public final boolean onFailure(Exception exception) {
    // Failures are not passed on; the task is left as it is and the failure is reported as not
    // handled.
    return false;
  }

  @Override
  public final boolean onStateChanged(RegistrationEntry stateEvent) {
    if ((stateEvent.status == RegistrationStatus.UNREGISTERED)
            || ((stateEvent.status == RegistrationStatus.REGISTERED))
            || (stateEvent.status == RegistrationStatus.REGISTER_ERROR)) {
      // trySetResult stops a second qualifying event from throwing on a task that is already
      // complete.
      taskSource.trySetResult(stateEvent.installationId);
      return true;
    } else {
      return false;
    }
  }
}
