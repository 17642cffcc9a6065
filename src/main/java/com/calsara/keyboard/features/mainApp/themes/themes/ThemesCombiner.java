package com.calsara.keyboard.features.mainApp.themes.themes;

/**
 * Adapts a two-argument function to the combiner interface; kind only tags the instance.
 */
public final class ThemesCombiner implements ni.c_2 {
    // selects which of the merged combiners this instance stands for
    public final int kind;
    public final vj.c_2 function;

    public ThemesCombiner(vj.c_2 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object a(Object first, Object second) {
        return function.invoke(first, second);
    }
}
