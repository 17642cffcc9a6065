/*
 * Builds and subscribes a theme load for a ThemesPresenter each time c() runs, sending results to
 * ThemesUpdateLambda callbacks. It builds a source from the repository's ioDispatcher and a
 * ThemeLoader, wraps it with the io scheduler and then with the ui scheduler, and subscribes one
 * observer. The observer's next and error paths both carry the same position and view, and the
 * observer is added to the given disposables.
 */
package com.calsara.keyboard.features.mainApp.themes.themes;

import dk.f0_2;

import app.theme2.ThemeRepository;
import app.theme2.ThemeLoader;
import app.ui2.ConsumerAdapter;
import schedulers.SchedulerProvider;

public final class ThemesLoadAction extends wj.l_2 implements vj.a_2 {
    public final ThemesPresenter presenter;
    public final li.a_2 disposables;
    public final int position;
    public final ThemesView view;

    public ThemesLoadAction(ThemesPresenter presenter, li.a_2 disposables, int position, ThemesView view) {
        super(0);
        this.presenter = presenter;
        this.disposables = disposables;
        this.position = position;
        this.view = view;
    }

    @Override
    public final Object c() {
        ThemesPresenter presenter = this.presenter;
        ThemeRepository repository = (ThemeRepository) presenter.repository;
        // The loader gets the presenter's repository and null as its second argument.
        ThemeLoader loader = new ThemeLoader(repository, null);
        xi.a_2 themes = f0_2.c1(repository.ioDispatcher, loader);
        SchedulerProvider schedulers = (SchedulerProvider) presenter.schedulers;
        ji.z_2 io = schedulers.io();
        // The io wrap comes first, and the ui wrap is applied to its result, with flags 0 and 1
        // respectively; the ui-wrapped source is the one that gets subscribed.
        xi.f_2 subscribed = new xi.f_2(themes, io, 0);
        ji.z_2 ui = schedulers.ui();
        ji.a0_2 observed = new xi.f_2(subscribed, ui, 1);
        int position = this.position;
        ThemesView view = this.view;
        // Kind 0 handles loaded themes, while the three-argument constructor below gives kind 1,
        // the failure path that adds placeholders; both receive the same position and view.
        ThemesUpdateLambda onThemes = new ThemesUpdateLambda(presenter, position, view, 0);
        ConsumerAdapter onNext = new ConsumerAdapter(14, onThemes);
        ThemesUpdateLambda onFailure = new ThemesUpdateLambda(presenter, view, position);
        ConsumerAdapter onError = new ConsumerAdapter(15, onFailure);
        ri.i_2 observer = new ri.i_2(onNext, onError);
        // Subscription happens inside c(), so each call starts another load and adds another
        // observer.
        observed.c(observer);
        // Once subscribed, the observer is kept only in disposables; this class holds no other
        // reference to it.
        disposables.a(observer);
        return jj.q_2.a;
    }
}
