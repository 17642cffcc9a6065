/*
 * Holds a provider holder and a coroutine scope; each launchWork call starts a new Work job in
 * that scope, so repeated calls run separate jobs.
 */
package app.pager;

import kotlinx.coroutines.CoroutineScope;

import injection.ProviderHolder;

import jobs.JobLauncher;

import scopes.BoundScope;

public final class CoroutineController {
  public final ProviderHolder scope;
  public final CoroutineScope dispatcher;

  public ThemesPage job;
  public boolean started;

  public CoroutineController(
      ProviderHolder scope,
      BoundScope dispatcher) {
    this.scope = scope;
    this.dispatcher = dispatcher;
  }

  public final void launchWork() {
    CoroutineScope scope = this.dispatcher;
    Work work = new Work(this, null);
    JobLauncher.launch(scope, null, work, 3);
  }
}
