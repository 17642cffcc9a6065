/*
 * Starts one theme fetch each time it is invoked and routes the result to the panel. The
 * repository's fetch task becomes a single on its io dispatcher. That single is wrapped in
 * CombinedFlow first with the io scheduler and then with the main scheduler. It is subscribed with
 * a success callback built from an index 0 ThemeLoader and an error callback built from an index 1
 * DisposeCallback, and the subscription is added to the presenter's compositeDisposable.
 */
package app.themes;

import app.emoji.suggestions.CallbackAdapter;

import repository.FetchThemesTask;
import app.theme2.ThemeRepository;

import coroutines.ViewUtilsKt;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import disposables.Disposables;

import kotlin.Unit;

import schedulers.SchedulersHolder;

import observers.CallbackPair;

import util.Intrinsics;

import functions.ClickAction;

import lambdas.FunctionBase;

import singles.CombinedFlow;
import singles.Flow;

/**
 * Loads the themes from the repository and hands the result to a [ThemeLoader];
 * errors go to the panel's error feedback.
 */
public final class ThemeSubscriber extends FunctionBase implements ClickAction {

    public final ThemePickerPresenter owner;
    public final ThemesPanel holder;

    public ThemeSubscriber(ThemesPanel themesPanel, ThemePickerPresenter presenter) {
        super(0);
        this.owner = presenter;
        this.holder = themesPanel;
    }

    @Override
    public Object invoke() {
        ThemePickerPresenter owner = this.owner;
        ThemeRepository repo = (ThemeRepository) owner.themesRepo;
        FetchThemesTask fetchThemes = new FetchThemesTask(repo, null);
        Flow downloadThemes = ViewUtilsKt.rxSingle(repo.ioDispatcher, fetchThemes);
        SchedulersHolder schedulers = (SchedulersHolder) owner.schedulers;

        Scheduler io = schedulers.io();
        CombinedFlow combineLatest = new CombinedFlow(downloadThemes, io, 0);
        Scheduler main = schedulers.main();
        Single single = new CombinedFlow(combineLatest, main, 1);

        ThemesPanel holder = this.holder;
        ThemeLoader themeLoader = new ThemeLoader(owner, holder, 0);
        CallbackAdapter callbackAdapter = new CallbackAdapter(18, themeLoader);
        // Index 1 makes the error callback use the panel directly rather than reading it from the
        // presenter.
        DisposeCallback flatMap = new DisposeCallback(holder, 1);
        CallbackAdapter callbackAdapter2 = new CallbackAdapter(19, flatMap);
        CallbackPair callbackPair = new CallbackPair(callbackAdapter, callbackAdapter2);
        single.subscribe(callbackPair);

        Disposables compositeDisposable = owner.compositeDisposable;
        // compositeDisposable must be set before invoke runs. By this point the subscription has
        // already started, and w0 is called with the field name before the throw.
        if (compositeDisposable == null) {
            Intrinsics.w0("compositeDisposable");
            throw null;
        }
        compositeDisposable.add(callbackPair);
        return Unit.INSTANCE;
    }
}
