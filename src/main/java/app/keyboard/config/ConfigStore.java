package app.keyboard.config;

import android.content.Context;

import java.util.List;

import coroutines.ViewUtilsKt;

import jh.g0_2;

import kotlinx.coroutines.CoroutineDispatcher;

import app.themes2.BundledKeyboardTheme;

/**
 * Keyboard config repository: reads the bundled keyboard config assets (toolbar buttons, themes,
 * activation slides) with Moshi on its dispatcher and checks the resources they name.
 */
public final class ConfigStore {
    public final Context context;
    public final g0_2 moshi;
    public final CoroutineDispatcher dispatcher;
    // Written by the activation loader once its slides are parsed and sorted.
    public List activationSlides;

    public ConfigStore(Context context, g0_2 moshi, CoroutineDispatcher dispatcher) {
        this.context = context;
        this.moshi = moshi;
        this.dispatcher = dispatcher;
    }

    public static void setActivationSlides(ConfigStore store, List slides) {
        store.activationSlides = slides;
    }

    /**
     * Suspends while the toolbar buttons are read on the dispatcher and returns them sorted, with
     * their titles and icons checked.
     */
    public final Object load(nj.d_2 continuation) {
        ConfigLoadContinuation frame;
        if (continuation instanceof ConfigLoadContinuation && (((ConfigLoadContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ConfigLoadContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ConfigLoadContinuation(this, continuation);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                com.bumptech.glide.d_2.F0(result);
                frame.label = 1;
                // Returns COROUTINE_SUSPENDED when the loader suspends; the frame then re-enters
                // here with label 1 and the buttons as its result.
                return ViewUtilsKt.withContext(frame, dispatcher, new ToolbarLoader(this, null));
            case 1:
                com.bumptech.glide.d_2.F0(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /**
     * Blocks while the bundled themes are parsed and built into previews; callers run it on the
     * dispatcher.
     */
    public final List<BundledKeyboardTheme> loadThemes() {
        return (List<BundledKeyboardTheme>) new ThemesLoader(this, null).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    /**
     * Returns the identifier of a resource named in the config, or throws IllegalArgumentException
     * when the app has no resource of that name and type.
     */
    public final int resolveResource(String name, String type, String group) {
        int identifier = context.getResources().getIdentifier(name, type, context.getPackageName());
        if (identifier == 0) {
            throw new IllegalArgumentException("Non-existent " + type + " resource (" + name + ") is referenced in " + group);
        }
        return identifier;
    }
}
