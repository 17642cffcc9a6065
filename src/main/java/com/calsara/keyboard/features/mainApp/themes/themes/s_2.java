package com.calsara.keyboard.features.mainApp.themes.themes;

import app.core.model.ImeEditorConnection;
import app.mivilor.ItemView;
import app.mivilor.MiviLorContentView;
import app.mivilor.MiviLorPresenter;
import model.ChatMessageType;
import video.player.VideoPlayer;

/**
 * The social hub presenter's merged callbacks under an obfuscated name; kind picks the body:
 * 2 and 3 the key callback (MiviLorPresenter.onBackPressed, equal for the same presenter, so the
 * one added in reset is removed in dismiss), then the list card's buttons with the item and its
 * index: 4 play (the item's player opens above the list), 5 share (the link goes into the text
 * field), 6 more (the link opens).
 */
public final class s_2 implements vj.b_2, vj.c_2 {
    public final MiviLorPresenter presenter;
    public final int kind;

    public s_2(MiviLorPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object keyCode) {
        if (kind != 2 && kind != 3) {
            throw new IllegalStateException("kind " + kind);
        }
        return MiviLorPresenter.onBackPressed(presenter, ((Number) keyCode).intValue());
    }

    @Override
    public final Object invoke(Object value, Object index) {
        ItemView item = (ItemView) value;
        switch (kind) {
            case 4: {
                MiviLorContentView view = presenter.presenterView;
                if (view == null) {
                    break;
                }
                view.releasePlayer();
                VideoPlayer player = item.type == ChatMessageType.TWITCH ? view.twitchController : view.youtubeController;
                presenter.selectedItem = item;
                view.player = player;
                player.loadVideo(item);
                view.attachPlayer();
                break;
            }
            case 5:
                ((ImeEditorConnection) presenter.editor).commitText(item.url);
                break;
            case 6:
                presenter.linkNavigator.open(item.url, false);
                break;
            default:
                throw new IllegalStateException("kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof s_2 && ((s_2) other).presenter == presenter && isKeyCallback() == ((s_2) other).isKeyCallback()
                && (isKeyCallback() || ((s_2) other).kind == kind);
    }

    @Override
    public final int hashCode() {
        return presenter.hashCode() * 31 + (isKeyCallback() ? 2 : kind);
    }

    private boolean isKeyCallback() {
        return kind == 2 || kind == 3;
    }
}
