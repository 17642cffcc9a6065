/*
 * Callable bound to a WallpapersPresenter whose c() starts loadWallpapers on it. It implements
 * vj.a_2, the type whose c() NativeAdListener calls for each registered listener, and the receiver
 * must be a WallpapersPresenter or the cast in c() throws.
 */
package app.wallpapers;

import com.calsara.keyboard.features.mainApp.themes.wallpapers.wallpapers.WallpapersPresenter;

import jj.q_2;

public final class LoadWallpapersCommand extends wj.a_2 implements vj.a_2 {

    public final int kind;

    public LoadWallpapersCommand(Object receiver, int kind) {
        super(0, receiver, WallpapersPresenter.class, "loadWallpapers", "loadWallpapers()Lkotlinx/coroutines/Job;", 8);
        this.kind = kind;
    }

    @Override
    public final Object c() {
        // Every kind branch makes the same call, so kind never changes the outcome; the return
        // value of loadWallpapers is dropped and q_2.a is returned instead.
        Object result = q_2.a;
        Object receiver = this.b;
        int kind = this.kind;
        switch (kind) {
            case 0:
                switch (kind) {
                    case 0:
                        ((WallpapersPresenter) receiver).loadWallpapers();
                        break;
                    default:
                        ((WallpapersPresenter) receiver).loadWallpapers();
                        break;
                }
                break;
            default:
                switch (kind) {
                    case 0:
                        ((WallpapersPresenter) receiver).loadWallpapers();
                        break;
                    default:
                        ((WallpapersPresenter) receiver).loadWallpapers();
                        break;
                }
                break;
        }
        return result;
    }
}
