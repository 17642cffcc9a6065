/*
 * Handles a newly selected slide on the activation screen, given its index as a Number. It moves
 * the slide indicator to that index, then fetches the slide from the adapter's list. Only when
 * that slide differs from the view model's selectedSlide does it store the slide and restart the
 * activation timer. The screen's binding, viewModel and slidesAdapter must all be set beforehand.
 */
package app.activation;

import com.qualeren.keyboard.framework.kbconfig.internal.KeyboardActivationConfig;

import core.TooltipUiState;

import app.ui.binding2.SliderBinding;

import util.Intrinsics;

import functions.FunctionBase;

import callbacks.Callback1;

import io.reactivex.disposables.Disposable;

public final class SlideSelectListener extends FunctionBase implements Callback1 {
    public SlideSelectListener(ActivationScreen activationScreen) {
        // The arity of 1 matches invoke's single argument, the slide index.
        super(1);
        this.owner = activationScreen;
    }

    public final ActivationScreen owner;

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        ActivationScreen activationScreen = owner;
        SliderBinding sliderBinding = activationScreen.binding;
        if (sliderBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        sliderBinding.slidesIndicator.setSelection(intValue);

        ActivationViewModel activationViewModel = activationScreen.viewModel;
        if (activationViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        SlidesAdapter slidesAdapter = activationScreen.slidesAdapter;
        if (slidesAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("slidesAdapter");
            throw null;
        }
        // The index must be within the slides list, or get throws; by that point the indicator has
        // already moved.
        KeyboardActivationConfig.Slide slide = (KeyboardActivationConfig.Slide) slidesAdapter.slides.get(intValue);
        Intrinsics.checkNotNullParameter(slide, "slide");

        // Comparison uses equals, so selecting index 2 twice restarts the timer only the first
        // time.
        if (!Intrinsics.areEqual(slide, activationViewModel.selectedSlide)) {
            activationViewModel.selectedSlide = slide;
            Disposable subscription = activationViewModel.subscription;
            if (subscription != null) {
                // Disposing here still stops the running timer when the view model is cancelled,
                // even though scheduleActivation will then start no new one.
                subscription.dispose();
            }

            activationViewModel.scheduleActivation();
        }

        return TooltipUiState.a;
    }
}
