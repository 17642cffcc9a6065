/*
 * Resolves view bindings for ten layouts. A static table maps each layout resource id to a code
 * from 1 to 10. getDataBinder switches on that code, checks the root view's tag and constructs the
 * matching binding class from the component and the view. Layouts missing from the table yield
 * null, while a registered layout whose view has a missing or unexpected tag throws. The View[]
 * overload never constructs a binding and only applies the tag check; collectDependencies names
 * one further mapper.
 */
package com.qualeren.keyboard;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.mivilor.SocialFilterBindings;

import app.ui.binding2.ImageButtonBindingImpl;
import app.ui.binding2.ImageButtonStateBindingImpl;
import app.ui.binding2.PrivacyOnboardingBindingImpl;
import app.ui.binding2.PrivacyPolicyBindingImpl;
import app.ui.binding2.SectionsBindingAltImpl;
import app.ui.binding2.SectionsBindingImpl;
import app.ui.binding2.SliderBindingImpl;
import app.ui.binding2.SwitchOnboardingBindingImpl;
import app.ui.binding2.ToggleTextBindingImpl;
import app.ui.binding2.ToolbarButtonBindingImpl;

import com.redraw.keyboard.theme.newkeyboard2018.R;

import java.util.ArrayList;
import java.util.List;

import text.Strings;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
     * layout is not in this table.
     */
    public static final SparseIntArray layoutIdToCode = new SparseIntArray(10);

    static {
        layoutIdToCode.put(R.layout.mocha_activation_add_keyboard_fragment, 1);
        layoutIdToCode.put(R.layout.mocha_activation_benefits_fragment, 2);
        layoutIdToCode.put(R.layout.mocha_activation_splash, 3);
        layoutIdToCode.put(R.layout.mocha_activation_switch_keyboard_fragment, 4);
        layoutIdToCode.put(R.layout.mocha_toolbar_button_expand, 5);
        layoutIdToCode.put(R.layout.mocha_vibes_bottom_navigation, 6);
        layoutIdToCode.put(R.layout.mocha_vibes_emoji_section, 7);
        layoutIdToCode.put(R.layout.mocha_vibes_emojis_bottom_navigation, 8);
        layoutIdToCode.put(R.layout.mocha_vibes_recent_section, 9);
        layoutIdToCode.put(R.layout.mocha_vibes_section, 10);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The list has exactly one entry, a fresh base adapters mapper, on every call.
        List<DataBinderMapper> dataBinderMappers = new ArrayList<>(1);
        dataBinderMappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return dataBinderMappers;
    }

    @Override
    public final ViewDataBinding getDataBinder(SocialFilterBindings component, View view, int layoutId) {
        // Example: a layout id that the static block never registered reads as 0, the check below
        // fails, and null is returned without the tag being read.
        int localizedLayoutId = layoutIdToCode.get(layoutId);
        if (localizedLayoutId > 0) {
            // A registered layout with a null tag is an error here; it is not a reason to return
            // null.
            final Object tag = view.getTag();
            if (tag == null) throw new RuntimeException("view must have a tag");
            // Each code from 1 to 10 has a case that either returns or throws, so the final return
            // null is reached only for unregistered layouts.
            switch (localizedLayoutId) {
                case 1: {
                    // Each expected tag is "layout/", the layout name and "_0", and it must match
                    // exactly; for example, a splash view tagged with "_1" instead of "_0" throws
                    // IllegalArgumentException with the received tag in the message.
                    if ("layout/mocha_activation_add_keyboard_fragment_0".equals(tag)) {
                        return new PrivacyOnboardingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for mocha_activation_add_keyboard_fragment is invalid. Received: ", tag));
                }
                case 2: {
                    if ("layout/mocha_activation_benefits_fragment_0".equals(tag)) {
                        return new SliderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for mocha_activation_benefits_fragment is invalid. Received: ", tag));
                }
                case 3: {
                    if ("layout/mocha_activation_splash_0".equals(tag)) {
                        return new PrivacyPolicyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for mocha_activation_splash is invalid. Received: ", tag));
                }
                case 4: {
                    if ("layout/mocha_activation_switch_keyboard_fragment_0".equals(tag)) {
                        return new SwitchOnboardingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for mocha_activation_switch_keyboard_fragment is invalid. Received: ", tag));
                }
                case 5: {
                    if ("layout/mocha_toolbar_button_expand_0".equals(tag)) {
                        return new ToolbarButtonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for mocha_toolbar_button_expand is invalid. Received: ", tag));
                }
                case 6: {
                    if ("layout/mocha_vibes_bottom_navigation_0".equals(tag)) {
                        return new SectionsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for mocha_vibes_bottom_navigation is invalid. Received: ", tag));
                }
                case 7: {
                    if ("layout/mocha_vibes_emoji_section_0".equals(tag)) {
                        return new ImageButtonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for mocha_vibes_emoji_section is invalid. Received: ", tag));
                }
                case 8: {
                    if ("layout/mocha_vibes_emojis_bottom_navigation_0".equals(tag)) {
                        return new SectionsBindingAltImpl(component, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for mocha_vibes_emojis_bottom_navigation is invalid. Received: ", tag));
                }
                case 9: {
                    if ("layout/mocha_vibes_recent_section_0".equals(tag)) {
                        return new ImageButtonStateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for mocha_vibes_recent_section is invalid. Received: ", tag));
                }
                case 10: {
                    if ("layout/mocha_vibes_section_0".equals(tag)) {
                        return new ToggleTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for mocha_vibes_section is invalid. Received: ", tag));
                }
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(SocialFilterBindings component, View[] views, int layoutId) {
        // An empty array returns null before the lookup, so views[0] below always exists.
        if (views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdToCode.get(layoutId);
        // For a registered layout, the only effect is to throw when the first view has no tag. The
        // other views are never checked, and a tagged view still gets null.
        if (localizedLayoutId > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
