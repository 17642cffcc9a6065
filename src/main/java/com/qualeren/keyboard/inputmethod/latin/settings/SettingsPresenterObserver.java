/*
 * LiveData observer that routes one of four streams into SettingsPresenter, chosen by type. Type 0
 * hides the view's loading state, and type 1 pushes the model's settings items to the view and
 * then hides loading. Type 2 feeds a ClickAction into the presenter's ButtonState, and any other
 * type shows a String error and clears the model's layout state. Each branch reads the presenter's
 * view or model at call time and skips the work when it is null. The button is the exception: it
 * must be assigned before type 2 fires.
 */
package com.qualeren.keyboard.inputmethod.latin.settings;

import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import functions.ClickAction;
import app.core.model.ButtonState;
import core.TooltipUiState;
import util.Intrinsics;

public final class SettingsPresenterObserver implements Observer {

    public final int type;

    public final SettingsPresenter presenter;

    public SettingsPresenterObserver(SettingsPresenter settingsPresenter, int i) {
        this.type = i;
        this.presenter = settingsPresenter;
    }

    @Override
    public final void onChanged(Object value) {
        int i = this.type;
        SettingsPresenter settingsPresenter = this.presenter;
        switch (i) {
            case 0:
                TooltipUiState tooltipUiState = (TooltipUiState) value;
                Intrinsics.checkNotNullParameter(settingsPresenter, "this$0");
                Intrinsics.checkNotNullParameter(tooltipUiState, "it");
                SettingsContract.View view = settingsPresenter.view;
                // A detached view (null) turns the update into a no-op.
                if (view != null) {
                    view.hideLoading();
                    return;
                }
                return;
            case 1:
                TooltipUiState tooltipUiState2 = (TooltipUiState) value;
                Intrinsics.checkNotNullParameter(settingsPresenter, "this$0");
                Intrinsics.checkNotNullParameter(tooltipUiState2, "it");
                SettingsContract.View view2 = settingsPresenter.view;
                if (view2 != null) {
                    SettingsContract.Model model = settingsPresenter.model;
                    if (model != null) {
                        List settingsItems = model.getSettingsItems();
                        // If the model or its items are null, the list is left unchanged, but
                        // loading is still hidden.
                        if (settingsItems != null) {
                            view2.setItems(settingsItems);
                        }
                    }
                    view2.hideLoading();
                    return;
                }
                return;
            case 2:
                ClickAction clickAction = (ClickAction) value;
                Intrinsics.checkNotNullParameter(settingsPresenter, "this$0");
                ButtonState buttonState = settingsPresenter.button;
                if (buttonState != null) {
                    buttonState.clickAction = clickAction;
                    // A null action clears the handler and disables the button, and any non-null
                    // action enables it.
                    buttonState.enabled = clickAction != null;
                    buttonState.notifyChanged();
                    return;
                }
                // button is a late-initialised property, so an update that arrives before it is
                // set throws instead of being dropped.
                Intrinsics.throwUninitializedPropertyAccessException("button");
                throw null;
            default:
                String str = (String) value;
                Intrinsics.checkNotNullParameter(settingsPresenter, "this$0");
                // A null value means there is no error, and it is ignored.
                if (str != null) {
                    settingsPresenter.errorHandler.showError(new Throwable(str));
                    SettingsContract.Model model2 = settingsPresenter.model;
                    MutableLiveData layoutState = null;
                    if (model2 != null) {
                        layoutState = model2.getLayoutState();
                    }
                    if (layoutState != null) {
                        // layoutState is reset to null after the error is shown; setValue needs
                        // the main thread, which holds because LiveData calls observers there.
                        layoutState.setValue(null);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
