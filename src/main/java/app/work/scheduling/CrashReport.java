package app.work.scheduling;

import settings.SettingsData;

/** Crashlytics' settings provider under an invented name: the settings now in force. */
public interface CrashReport {
    SettingsData getSettings();
}
