package com.qualeren.sdk.search;

import static org.junit.Assert.assertTrue;

import android.text.InputType;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import com.calsara.keyboard.CalsaraIME;
import com.calsara.keyboard.CalsaraIMETest;
import com.calsara.keyboard.RunApp;
import com.qualeren.sdk.internal.framework.data.SyncScope;
import com.qualeren.sdk.sync.SyncWorkerTest;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The search widget that the keyboard puts above its keys on a browser's address field. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RunApp.InputMethodManagerWithShortcuts.class)
public class MochaSearchWidgetTest {
    @BeforeClass
    public static void startStandIns() throws Exception {
        standin.StandInServer.start();
    }

    @Test
    public void anAddressFieldGetsTheSearchWidgetBuiltAndAttachedAboveTheKeys() throws Exception {
        SyncWorkerTest.sync(SyncScope.CONFIG);
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
        field.setImeOptions(EditorInfo.IME_ACTION_GO);
        CalsaraIME ime = CalsaraIMETest.startOn(field);
        CalsaraIMETest.showInWindow(ime); // attached: its impression tracking and state collectors start
        RunApp.settle();
        assertTrue(ime.viewAboveKeyboard instanceof MochaSearchWidget);
        assertTrue(ime.viewAboveKeyboard.isAttachedToWindow());
    }
}
