/*
 * Gives a property reference bound to a receiver, where one index from 0 to 20 picks both the
 * value get returns and the owner class, property name and JVM getter signature handed to the
 * superclass. Index 0 returns the last composed word held by the input logic, 1 to 19 return int
 * colors of the default keyboard theme, and 20 reads the preference holder's channel override. The
 * four switches must stay in step, so a new index needs a case in each. The receiver must be an
 * instance of the owner class for its index, or get throws ClassCastException.
 */
package app.core.model;

import com.qualeren.keyboard.inputmethod.latin.inputlogic.InputLogic;
import com.qualeren.sdk.internal.framework.data.AppPreferences;

import reflection.BoundPropertyReference;
import app.themes2.DefaultKeyboardTheme;

public final class ColorPropertyReference extends BoundPropertyReference {
    /**
     * Fixed at construction. get switches on it on every call, so it returns the receiver's
     * current value rather than one captured when the reference was made.
     */
    public final int index;

    public ColorPropertyReference(Object obj, int index) {
        // Static helpers are used because the metadata has to be built before super returns, when
        // the index field is not yet assigned, so it comes from the argument alone.
        super(obj, owner(index), propertyName(index), signature(index));
        this.index = index;
    }

    @Override
    public final Object get() {
        switch (index) {
            case 0:
                // This is the one object-typed entry besides 20, which matches a signature ending
                // in a class descriptor rather than I.
                return ((InputLogic) this.receiver).mLastComposedWord;
            case 1:
                // The theme colors are ints, boxed to Integer because get returns Object, so
                // callers must unbox them.
                return ((DefaultKeyboardTheme) this.receiver).neutralStatusColor;
            case 2:
                return ((DefaultKeyboardTheme) this.receiver).goodStatusColor;
            case 3:
                return ((DefaultKeyboardTheme) this.receiver).warningStatusColor;
            case 4:
                return ((DefaultKeyboardTheme) this.receiver).badStatusColor;
            case 5:
                return ((DefaultKeyboardTheme) this.receiver).mainColorForegroundColor;
            case 6:
                return ((DefaultKeyboardTheme) this.receiver).keyboardBackgroundColor;
            case 7:
                return ((DefaultKeyboardTheme) this.receiver).keyboardCardsColor;
            case 8:
                return ((DefaultKeyboardTheme) this.receiver).abcItemsColor;
            case 9:
                return ((DefaultKeyboardTheme) this.receiver).abcBarBackgroundColor;
            case 10:
                return ((DefaultKeyboardTheme) this.receiver).keyboardTextColor;
            case 11:
                return ((DefaultKeyboardTheme) this.receiver).toolbarItemsColor;
            case 12:
                return ((DefaultKeyboardTheme) this.receiver).toolbarActiveItemColor;
            case 13:
                return ((DefaultKeyboardTheme) this.receiver).toolbarBgColor;
            case 14:
                return ((DefaultKeyboardTheme) this.receiver).mainElementsColor;
            case 15:
                return ((DefaultKeyboardTheme) this.receiver).secondaryElementsColor;
            case 16:
                return ((DefaultKeyboardTheme) this.receiver).miscElementsColor;
            case 17:
                return ((DefaultKeyboardTheme) this.receiver).keybordersBgColor;
            case 18:
                return ((DefaultKeyboardTheme) this.receiver).keybordersTextColor;
            case 19:
                return ((DefaultKeyboardTheme) this.receiver).noKeybordersTextColor;
            default:
                // Index 20 lands in this default branch. Unlike the other cases, which return a
                // field, it calls read() on the preference holder's channelOverride object.
                return ((AppPreferences) this.receiver).channelOverride.read();
        }
    }

    private static Class<?> owner(int index) {
        switch (index) {
            case 0:
            default:
                // Index 0 shares the default branch, so any index outside 1 to 20 also reports
                // InputLogic as the owner.
                return InputLogic.class;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
                return DefaultKeyboardTheme.class;
            case 20:
                return AppPreferences.class;
        }
    }

    private static String propertyName(int index) {
        switch (index) {
            case 0:
            default:
                return "mLastComposedWord";
            case 1:
                // The names do not follow the index: indexes 1 to 10 map to color10 to color19,
                // while get reads fields such as neutralStatusColor for index 1.
                return "color10";
            case 2:
                return "color11";
            case 3:
                return "color12";
            case 4:
                return "color13";
            case 5:
                return "color14";
            case 6:
                return "color15";
            case 7:
                return "color16";
            case 8:
                return "color17";
            case 9:
                return "color18";
            case 10:
                return "color19";
            case 11:
                // The numbering wraps around here: index 11 maps to color1 and getColor1()I, while
                // get returns toolbarItemsColor.
                return "color1";
            case 12:
                return "color2";
            case 13:
                return "color3";
            case 14:
                return "color4";
            case 15:
                return "color5";
            case 16:
                return "color6";
            case 17:
                return "color7";
            case 18:
                return "color8";
            case 19:
                return "color9";
            case 20:
                return "defaultChannelOverride";
        }
    }

    private static String signature(int index) {
        switch (index) {
            case 0:
            default:
                return "getMLastComposedWord()Lcom/qualeren/keyboard/inputmethod/latin/LastComposedWord;";
            case 1:
                return "getColor10()I";
            case 2:
                return "getColor11()I";
            case 3:
                return "getColor12()I";
            case 4:
                return "getColor13()I";
            case 5:
                return "getColor14()I";
            case 6:
                return "getColor15()I";
            case 7:
                return "getColor16()I";
            case 8:
                return "getColor17()I";
            case 9:
                return "getColor18()I";
            case 10:
                return "getColor19()I";
            case 11:
                return "getColor1()I";
            case 12:
                return "getColor2()I";
            case 13:
                return "getColor3()I";
            case 14:
                return "getColor4()I";
            case 15:
                return "getColor5()I";
            case 16:
                return "getColor6()I";
            case 17:
                return "getColor7()I";
            case 18:
                return "getColor8()I";
            case 19:
                return "getColor9()I";
            case 20:
                // Returns a String, unlike the color entries, which matches read() on the channel
                // override.
                return "getDefaultChannelOverride()Ljava/lang/String;";
        }
    }
}
