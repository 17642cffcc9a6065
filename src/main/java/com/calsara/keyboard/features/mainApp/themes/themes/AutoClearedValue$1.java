package com.calsara.keyboard.features.mainApp.themes.themes;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * AutoClearedValue's lifecycle observer (the constructor names it; its body is not in the tree): once the fragment
 * is created it follows each of the fragment's views, and clears the held value when that view is destroyed.
 */
public final class AutoClearedValue$1 implements DefaultLifecycleObserver {
    public final AutoClearedValue owner;

    public AutoClearedValue$1(AutoClearedValue owner) {
        this.owner = owner;
    }

    @Override
    public void onCreate(LifecycleOwner lifecycleOwner) {
        owner.fragment.getViewLifecycleOwnerLiveData().observe(owner.fragment, viewOwner -> {
            if (viewOwner != null) {
                viewOwner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                    @Override
                    public void onDestroy(LifecycleOwner view) {
                        owner.value = null;
                    }
                });
            }
        });
    }
}
