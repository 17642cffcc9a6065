/*
 * Adapter over the activation slides; SlideSelectListener looks up the selected slide by its index
 * in this list.
 */
package app.activation;

import java.util.List;

import com.qualeren.keyboard.framework.kbconfig.internal.KeyboardActivationConfig;

import adapters.AdapterBase;

public final class SlidesAdapter extends AdapterBase {
    public SlidesAdapter(List<KeyboardActivationConfig.Slide> list) {
        this.slides = list;
    }

    public final List<KeyboardActivationConfig.Slide> slides;
}
