/** DefaultSpecialEffectsController under its obfuscated name; hands on to it. */
package androidx.fragment.app;

import android.view.ViewGroup;

public class m_2 extends DefaultSpecialEffectsController {
    m_2(ViewGroup container) {
        super(container);
    }
}
