/*
 * Base for objects that register a kind 0 MultiplexReceiver on the host's context, using the
 * filter from createFilter, and get onTriggered for each broadcast. build reuses the same two
 * fields, reading receiver as a Context and host as a model Class, to make a FileLoader.
 */
package app.dialog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;

import java.io.File;

import loader.Loader;
import loader.LoaderFactory;
import loader.LoaderRegistry;
import loading.FileLoader;

public abstract class ReceiverRegistration implements LoaderFactory {
    public Object receiver;
    public final Object host;

    public ReceiverRegistration(Object receiver, Object host) {
        this.receiver = receiver;
        this.host = host;
    }

    public ReceiverRegistration(ViewsHandlerImpl host) {
        this.host = host;
    }

    // The indicator renderers that share this class register nothing: no filter, no trigger.
    public void onTriggered() {}

    public int getKind() { return 0; }

    public IntentFilter createFilter() { return null; }

    /**
     * A receiver that is not registered raises IllegalArgumentException, which is ignored. The
     * field is cleared so reRegister creates a fresh receiver.
     */
    public final void unregister() {
        Object reg = this.receiver;
        if ((BroadcastReceiver) reg != null) {
            try {
                ((ViewsHandlerImpl) this.host).context.unregisterReceiver((BroadcastReceiver) reg);
            } catch (IllegalArgumentException e) {
                // ignore; receiver already gone
            }
            this.receiver = null;
        }
    }

    @Override
    public final Loader build(LoaderRegistry registry) {
        Context context = (Context) this.receiver;
        Class models = (Class) this.host;
        Loader fileModelLoader = registry.loaderFor(File.class, models);
        Loader uriModelLoader = registry.loaderFor(Uri.class, models);
        FileLoader loader = new FileLoader(context, fileModelLoader, uriModelLoader, models);
        return loader;
    }

    /**
     * Unregistering first keeps at most one registration. A null filter, or one with no actions,
     * leaves it unregistered.
     */
    public final void reRegister() {
        unregister();
        IntentFilter filter = createFilter();
        if (filter == null) return;
        int count = filter.countActions();
        if (count == 0) return;
        if ((BroadcastReceiver) this.receiver == null) {
            this.receiver = new MultiplexReceiver(this, 0);
        }
        Context context = ((ViewsHandlerImpl) this.host).context;
        context.registerReceiver((BroadcastReceiver) this.receiver, filter);
    }
}
