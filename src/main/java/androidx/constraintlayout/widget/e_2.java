package androidx.constraintlayout.widget;

import analyzer.Measure;

import widgets.ConstraintWidget;

/** ConstraintLayout's BasicMeasure.Measurer under its obfuscated name; b is measure(widget, measure). */
public interface e_2 {
    void b(ConstraintWidget widget, Measure measure);
}
