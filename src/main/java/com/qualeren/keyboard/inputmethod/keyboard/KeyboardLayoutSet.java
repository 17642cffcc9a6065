/*
 * Builds and caches the keyboards of one layout set. Each keyboard is a list of rows of keys whose
 * widths, in key units, fill Keyboard.ROW_UNITS, plus a left offset for each row. getKeyboard
 * looks in a static cache whose key holds every input that changes the rows, and calls build on a
 * miss. invalidate empties that cache for all instances. Letter pages use the QWERTY rows,
 * upper-cased when the id is shifted, while the symbols page puts digits and punctuation in their
 * place. Both kinds end with the same bottom row.
 */
package com.qualeren.keyboard.inputmethod.keyboard;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * The keyboards of one subtype layout (the subtype's "KeyboardLayoutSet" extra value): QWERTY letters,
 * their shifted forms and a symbols page. Built keyboards are cached until invalidate().
 */
public final class KeyboardLayoutSet {
    public static final String QWERTY = "qwerty";

    /**
     * Shared by all instances and guarded by locking on the map itself. A cached keyboard is
     * handed out as the same object every time, so every caller that lays it out changes the same
     * key bounds.
     */
    private static final HashMap<String, Keyboard> sKeyboardCache = new HashMap<>();

    private static final String NUMBERS = "1234567890";
    private static final String[] QWERTY_ROWS = {"qwertyuiop", "asdfghjkl", "zxcvbnm"};
    private static final String[] SYMBOL_ROWS = {"@#$%&-+()", "*\"':;!?"};

    public final String layoutSetName;
    public final boolean numbersRow;
    // The globe key, shown while more than one language is enabled.
    public final boolean languageSwitchKey;

    /** Only the QWERTY layout is defined; every layout set name is built with it. */
    public KeyboardLayoutSet(String layoutSetName, boolean numbersRow, boolean languageSwitchKey) {
        // A null name falls back to QWERTY, which keeps "null" out of both the cache key and the
        // KeyboardId.
        this.layoutSetName = layoutSetName == null ? QWERTY : layoutSetName;
        this.numbersRow = numbersRow;
        this.languageSwitchKey = languageSwitchKey;
    }

    /** Drops every cached keyboard, so the next getKeyboard builds anew. */
    public static void invalidate() {
        synchronized (sKeyboardCache) {
            sKeyboardCache.clear();
        }
    }

    public Keyboard getKeyboard(int elementId) {
        // numbersRow and languageSwitchKey are part of the key because they change the rows that
        // get built. For example, "qwerty:<id>:true:false" and "qwerty:<id>:false:false" are
        // separate entries.
        String cacheKey = layoutSetName + ':' + elementId + ':' + numbersRow + ':' + languageSwitchKey;
        synchronized (sKeyboardCache) {
            Keyboard keyboard = sKeyboardCache.get(cacheKey);
            if (keyboard == null) {
                keyboard = build(new KeyboardId(layoutSetName, elementId));
                sKeyboardCache.put(cacheKey, keyboard);
            }
            return keyboard;
        }
    }

    private Keyboard build(KeyboardId id) {
        List<List<Key>> rows = new ArrayList<>();
        List<Float> offsets = new ArrayList<>();
        boolean symbols = id.elementId == KeyboardId.ELEMENT_SYMBOLS;
        // The symbols page already starts with its own digit row, so the optional numbers row is
        // only added to letter pages.
        if (numbersRow && !symbols) {
            rows.add(charKeys(NUMBERS));
            offsets.add(0f);
        }
        if (symbols) {
            rows.add(charKeys(NUMBERS));
            offsets.add(0f);
            rows.add(charKeys(SYMBOL_ROWS[0]));
            // Nine one-unit symbols plus a 0.5 offset reach 9.5 of the 10 units, which leaves half
            // a unit on each side and centres the row.
            offsets.add(0.5f);
            List<Key> third = new ArrayList<>();
            // Each third row adds up to 1.5 + 7 + 1.5 = 10 units, which fills the row exactly.
            third.add(new Key(',', ",", 1.5f));
            third.addAll(charKeys(SYMBOL_ROWS[1]));
            third.add(new Key(Keyboard.CODE_DELETE, "\u232B", 1.5f));
            rows.add(third);
            offsets.add(0f);
        } else {
            String[] letters = QWERTY_ROWS.clone();
            if (id.isAlphabetShifted()) {
                for (int i = 0; i < letters.length; i++) {
                    letters[i] = letters[i].toUpperCase(Locale.ROOT);
                }
            }
            // The shift key's label sets the shift-locked page apart from every other letter page.
            String shiftLabel = id.elementId == KeyboardId.ELEMENT_ALPHABET_SHIFT_LOCKED ? "\u21EA" : "\u21E7";
            rows.add(charKeys(letters[0]));
            offsets.add(0f);
            rows.add(charKeys(letters[1]));
            // Nine letters after a 0.5 offset reach 9.5 units, centred the same way as the second
            // symbol row.
            offsets.add(0.5f);
            List<Key> third = new ArrayList<>();
            third.add(new Key(Keyboard.CODE_SHIFT, shiftLabel, 1.5f));
            third.addAll(charKeys(letters[2]));
            third.add(new Key(Keyboard.CODE_DELETE, "\u232B", 1.5f));
            rows.add(third);
            offsets.add(0f);
        }
        List<Key> bottom = new ArrayList<>();
        bottom.add(new Key(Keyboard.CODE_SWITCH_ALPHA_SYMBOL, symbols ? "ABC" : "?123", 1.5f));
        bottom.add(new Key(Keyboard.CODE_EMOJI, "\u263A", 1f));
        if (languageSwitchKey) {
            bottom.add(new Key(Keyboard.CODE_LANGUAGE_SWITCH, "\uD83C\uDF10", 1f));
        }
        // Space loses one unit when the language key is present, so the row still totals 10 units:
        // 1.5 + 1 + 1 + 4 + 1 + 1.5 with the key, or 1.5 + 1 + 5 + 1 + 1.5 without it.
        bottom.add(new Key(Keyboard.CODE_SPACE, "", languageSwitchKey ? 4f : 5f));
        bottom.add(new Key('.', ".", 1f));
        bottom.add(new Key(Keyboard.CODE_ENTER, "\u21B5", 1.5f));
        rows.add(bottom);
        offsets.add(0f);
        // Copies the offsets into the float array that Keyboard takes, one per row and in the same
        // order as rows.
        float[] rowOffsets = new float[offsets.size()];
        for (int i = 0; i < rowOffsets.length; i++) {
            rowOffsets[i] = offsets.get(i);
        }
        return new Keyboard(id, rows, rowOffsets);
    }

    private static List<Key> charKeys(String chars) {
        List<Key> keys = new ArrayList<>();
        for (int i = 0; i < chars.length(); i++) {
            char c = chars.charAt(i);
            keys.add(new Key(c, String.valueOf(c), 1f));
        }
        return keys;
    }
}
