/*
 * A callback over a QuickLinksRepository whose kind picks how it reacts to a quick links list.
 * Kind 0 ignores the list and reloads, while any other kind hands the list to the repository's
 * linksLiveData. QuickLinksRepository uses kind 0 for its subject subscription and kind 1 as the
 * result handler in load.
 */
package com.qualeren.sdk.internal.repository.quicklinks;

import java.util.List;

import kotlin.Unit;

import vj.Callback1;

import wi.Intrinsics;

import wj.FunctionBase;

public final class QuickLinksListHandler extends FunctionBase implements Callback1 {
    public final int kind;
    public final QuickLinksRepository repository;

    public QuickLinksListHandler(QuickLinksRepository quickLinksRepository, int i10) {
        super(1);
        this.kind = i10;
        this.repository = quickLinksRepository;
    }

    // kind 0 reloads the links, any other kind publishes the given list
    public final void onQuickLinks(List list) {
        QuickLinksRepository quickLinksRepository = this.repository;
        switch (this.kind) {
            case 0:
                quickLinksRepository.load();
                return;
            default:
                // Only this path checks the list for null, since kind 0 never reads it.
                Intrinsics.checkNotNullParameter(list, "it");
                quickLinksRepository.linksLiveData.h(list);
                return;
        }
    }

    @Override // vj.Callback1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                onQuickLinks((List) obj);
                return unit;
            default:
                onQuickLinks((List) obj);
                return unit;
        }
    }
}
