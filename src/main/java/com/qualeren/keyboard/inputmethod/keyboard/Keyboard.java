package com.qualeren.keyboard.inputmethod.keyboard;

import com.qualeren.keyboard.inputmethod.latin.common.KeyCode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A grid of keys in rows, each row ROW_UNITS key units wide; layout places the keys in view pixels. */
public final class Keyboard {
    @KeyCode public static final int CODE_SHIFT = -1;
    @KeyCode public static final int CODE_SWITCH_ALPHA_SYMBOL = -3;
    @KeyCode public static final int CODE_DELETE = -5;
    @KeyCode public static final int CODE_EMOJI = -11;
    @KeyCode public static final int CODE_LANGUAGE_SWITCH = -14;
    @KeyCode public static final int CODE_ENTER = '\n';
    @KeyCode public static final int CODE_SPACE = ' ';

    public static final float ROW_UNITS = 10f;

    public final KeyboardId keyboardId;
    public final List<List<Key>> rows;
    public final List<Key> keys;
    // Left offset of each row in key units, for rows narrower than ROW_UNITS.
    private final float[] rowOffsets;
    public int width;
    public int height;

    public Keyboard(KeyboardId keyboardId, List<List<Key>> rows, float[] rowOffsets) {
        this.keyboardId = keyboardId;
        this.rows = rows;
        this.rowOffsets = rowOffsets;
        List<Key> all = new ArrayList<>();
        for (List<Key> row : rows) {
            all.addAll(row);
        }
        this.keys = Collections.unmodifiableList(all);
    }

    /** The first key that sends code, or null. */
    public Key getKey(@KeyCode int code) {
        for (Key key : keys) {
            if (key.code == code) {
                return key;
            }
        }
        return null;
    }

    public Key findKeyWithCode(@KeyCode int code) {
        return getKey(code);
    }

    /** Sets every key's bounds and hit box for a keyboard of this size; rows share the height equally. */
    public void layout(int width, int height) {
        this.width = width;
        this.height = height;
        int rowCount = rows.size();
        if (rowCount == 0) {
            return;
        }
        float unit = width / ROW_UNITS;
        for (int r = 0; r < rowCount; r++) {
            int top = height * r / rowCount;
            int bottom = height * (r + 1) / rowCount;
            float x = rowOffsets[r] * unit;
            for (Key key : rows.get(r)) {
                float right = x + key.width * unit;
                key.bounds.set(Math.round(x), top, Math.round(right), bottom);
                key.hitBox.set(key.bounds);
                x = right;
            }
        }
    }
}
