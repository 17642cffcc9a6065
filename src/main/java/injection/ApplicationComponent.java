/*
 * Adds nothing to ContextComponent; AppComponent implements it and returns itself from
 * getApplicationComponent.
 */
package injection;

import app.settings.ContextComponent;

public interface ApplicationComponent extends ContextComponent {
}
