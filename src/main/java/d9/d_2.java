/** Google UMP's ConsentDebugSettings.Builder under an invented name: d is its list of test device hashed ids, a() builds; hands on to com.google.android.ump.ConsentDebugSettings.Builder. */
package d9;

import android.content.Context;

import com.google.android.ump.ConsentDebugSettings;

import java.util.ArrayList;
import java.util.List;

public final class d_2 extends ConsentDebugSettings.Builder {
    public final List<String> d = new ArrayList<>();

    public d_2(Context context) {
        super(context);
    }

    public ConsentDebugSettings a() {
        for (String hashedId : d) {
            addTestDeviceHashedId(hashedId);
        }
        return build();
    }
}
