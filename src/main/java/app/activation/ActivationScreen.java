/*
 * The fragment makes its view model in onCreate and inflates the slider layout in onCreateView. In
 * onViewCreated it fills the pager from any slides already on the config store, wires the page and
 * button listeners, and starts a coroutine in the view's lifecycle scope. Later, the
 * ActivationHost callbacks either replace the adapter with newly loaded slides or move the pager
 * one page on.
 */
package app.activation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.k_2;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import app.ads.player.ActionClickListener;
import app.ui.binding2.SliderBinding;

import com.redraw.keyboard.theme.newkeyboard2018.R;

import coroutines.ViewUtilsKt;

import java.util.Collections;
import java.util.List;

/**
 * The activation step with the benefit slides: the pager shows the configured slides and moves on
 * by itself on the view model's timer; the button goes on to the next activation step.
 */
public class ActivationScreen extends ActivationViewModelHolder implements ActivationHost {
    public SliderBinding binding;
    public ActivationViewModel viewModel;
    public SlidesAdapter slidesAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // viewModelFactory comes from the holder base class; the view model has to exist here
        // because onViewCreated reads its repository.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(ActivationViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (SliderBinding) k_2.g(inflater, R.layout.mocha_activation_benefits_fragment, container, false, null);
        // binding.e is the inflated root view, which becomes the fragment's view.
        return binding.e;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        List slides = viewModel.kbConfigRepository.activationSlides;
        // With no slides on the store yet (null), the pager still gets an adapter, an empty one,
        // which showSlides later replaces.
        slidesAdapter = new SlidesAdapter(slides != null ? slides : Collections.emptyList());
        binding.imagePager.setAdapter(slidesAdapter);
        binding.imagePager.setOnPageChanged((kotlin.jvm.functions.Function1) new SlideSelectListener(this));
        binding.button.setOnClickListener(new ActionClickListener(this, 10));
        // Launched in the view lifecycle's scope, so the coroutine stops when the fragment's view
        // is destroyed, not when the fragment is.
        ViewUtilsKt.launch$default(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, new ActivationStartCoroutine(this, null), 3);
    }

    @Override
    public void showSlides(List slides) {
        // The loaded list replaces the adapter made in onViewCreated instead of being added to it.
        slidesAdapter = new SlidesAdapter(slides);
        binding.imagePager.setAdapter(slidesAdapter);
    }

    @Override
    public void showNextSlide() {
        // Asks for the page after the current one, for example page 2 becomes page 3.
        binding.imagePager.setCurrentItem(binding.imagePager.getCurrentItem() + 1);
    }
}
