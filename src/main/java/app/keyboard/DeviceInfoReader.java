package app.keyboard;

import android.content.pm.PackageManager;
import android.content.res.Configuration;

import java.io.File;

/**
 * The install properties read from the device, by kind: 0 the app's version name, 1 whether the
 * device is rooted ("true" when an su binary is found), 2 the UI appearance ("dark" or "light").
 */
public final class DeviceInfoReader implements kotlin.jvm.functions.Function0<String> {
    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/app/Superuser.apk"};

    public final AnalyticsRecorder recorder;
    public final int kind;

    public DeviceInfoReader(AnalyticsRecorder recorder, int kind) {
        this.recorder = recorder;
        this.kind = kind;
    }

    @Override
    public String invoke() {
        switch (kind) {
            case 0:
                try {
                    String version = recorder.context.getPackageManager().getPackageInfo(recorder.context.getPackageName(), 0).versionName;
                    return version == null ? "" : version;
                } catch (PackageManager.NameNotFoundException e) {
                    return "";
                }
            case 1:
                for (String path : SU_PATHS) {
                    if (new File(path).exists()) {
                        return "true";
                    }
                }
                return "false";
            default:
                int night = recorder.context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                return night == Configuration.UI_MODE_NIGHT_YES ? "dark" : "light";
        }
    }
}
