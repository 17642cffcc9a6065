/*
 * Builds the grid once the view is inflated, then binds itself to the presenter, which pushes rows
 * through setData, opens the picker through showPicker and reports failures through
 * showDownloadableThemesFailedError. Binding happens only after the adapter exists, and unbinding
 * comes before the binding is cleared.
 */
package com.calsara.keyboard.features.mainApp.themes.themes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import analytics.Analytics;
import analytics.AnalyticsEvent;
import analytics.AnalyticsEventType;

import app.dispatch2.SwitchLambda;
import app.themepicker.ThemePickerFragment;

import com.redraw.keyboard.theme.newkeyboard2018.R;

import hd.MainAppThemesBinding;

import java.util.List;

/**
 * The Themes tab: the themes grid that ThemesPresenter fills; a tap on a theme goes to the presenter
 * (DelegatingFunction kind 0), which downloads it or asks for the picker.
 */
public final class ThemesFragment extends Fragment implements ThemesView {
    private static final int SPAN_COUNT = 2;

    public ThemesPresenter presenter;
    public hi.c_2 dispatchingAndroidInjector;
    public Analytics analytics;
    public MainAppThemesBinding binding;
    private ThemesAdapter themesAdapter;

    public final ThemesAdapter getThemesAdapter() {
        return themesAdapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.main_app_themes, container, false);
        themesAdapter = new ThemesAdapter(new DelegatingFunction(presenter, 0));
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), SPAN_COUNT);
        // The lookup gets the same span count as the grid, so its row widths add up to the grid's
        // columns.
        layoutManager.setSpanSizeLookup(new ThemesSpanSizeLookup(this, SPAN_COUNT));
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(themesAdapter);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bound after onCreateView has built the adapter, because the presenter may call setData
        // at once.
        presenter.bind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted on each resume, so coming back to the tab counts as another screen view.
        analytics.postEvent(AnalyticsEvent.create(AnalyticsEventType.SCREEN_VIEW, null), false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbound first, so the presenter stops calling into a view whose binding is about to
        // become null.
        presenter.unbind();
        binding.recyclerView.setAdapter(null);
        binding = null;
    }

    @Override
    public void showPicker(ThemeItemViewModel model) {
        ThemePickerFragment picker = new ThemePickerFragment();
        Bundle arguments = new Bundle();
        // The picker reads the theme under "theme_id".
        arguments.putString("theme_id", model.theme.getId());
        picker.setArguments(arguments);
        final SwitchLambda onDismiss = new SwitchLambda(this, 13);
        picker.setDismissListener(onDismiss::invoke);
        // The child fragment manager ties the picker to this fragment's lifecycle.
        picker.show(getChildFragmentManager(), "theme_picker");
    }

    @Override
    public void setData(List items) {
        themesAdapter.setItems(items);
    }

    @Override
    public void showDownloadableThemesFailedError() {
        Toast.makeText(requireContext(), R.string.main_app_themes_featured_failed, Toast.LENGTH_SHORT).show();
    }
}
