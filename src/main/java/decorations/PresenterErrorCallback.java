package decorations;

import app.emoji.suggestions.VibesSearchPresenter;

/** The vibe search presenter's error callback (kind 29): hands a stream error to the presenter's showError. */
public final class PresenterErrorCallback extends wj.l_2 implements vj.b_2 {
    public final VibesSearchPresenter presenter;
    public final int kind;

    public PresenterErrorCallback(VibesSearchPresenter presenter, int kind) {
        super(1);
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object error) {
        this.presenter.showError((Throwable) error);
        return jj.q_2.a;
    }
}
