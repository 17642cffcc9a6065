package com.qualeren.keyboard.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A wheel that picks one of a list of labels by index; the settings screen's picker dialogue holds it. */
public class MochaListPicker extends NumberPicker {

    public MochaListPicker(Context context) {
        super(context);
    }

    public MochaListPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSelectedTextColor(int color) {
        setTextColor(color);
    }

    /** Index i of the wheel shows values[i]. */
    @Override
    public void setDisplayedValues(String[] values) {
        // NumberPicker checks the values against the current range, so the old labels go first.
        super.setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(values.length - 1);
        super.setDisplayedValues(values);
    }

    public void setOnValueChangeListener(Function1<? super Integer, Unit> listener) {
        setOnValueChangedListener((picker, oldValue, newValue) -> listener.invoke(newValue));
    }
}
