/*
 * Keeps four untyped fields whose meaning depends on which constructor filled them. The coroutine
 * constructor creates a channel and a zero counter, and enqueue uses them to send events and
 * launch work in the stored scope. buildRegion instead reads the fields as region properties and
 * validates them before building the result.
 */
package com.qualeren.sdk.internal.framework.database;

import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.concurrent.atomic.AtomicInteger;

import mm.i1_2;

public final class RegionBuilder {
    public Object scope;
    public Object handler;
    public Object channel;
    public Object pendingCount;

    public RegionBuilder() {
    }

    // Offers the message to the channel and starts the consumer when it was idle.
    public final void enqueue(v0.p_2 event) {
        Object result = ((om.l_2) this.channel).s(event);
        if (!(result instanceof om.m_2)) {
            if (!(result instanceof om.n_2)) {
                // getAndIncrement returns the old count, so only the call that finds it at zero
                // launches v0.m_2 in the scope; later calls only raise the count.
                if (((AtomicInteger) this.pendingCount).getAndIncrement() == 0) {
                    dk.f0_2.F0((mm.x_2) this.scope, null, new v0.m_2(this, null), 3);
                }
            } else {
                throw new IllegalStateException("Check failed.".toString());
            }
        } else {
            // When the send result carries no cause, an h0_2 with a fixed message is substituted,
            // so a throwable is always rethrown.
            Throwable cause = om.o_2.a(result);
            if (cause == null) {
                cause = new a7.h0_2("Channel was closed normally", 0);
            }
            throw rethrow(cause);
        }
    }

    public final qa.o0_2 buildRegion() {
        // Collects the name of each missing property. For example, with scope and channel null it
        // becomes " baseAddress name", giving "Missing required properties: baseAddress name".
        // pendingCount is not checked, and the casts below need Long in scope and handler and
        // String in the other two.
        String str = "";
        if (this.scope == null) {
            str = str + " baseAddress";
        }
        if (this.handler == null) {
            str = str + " size";
        }
        if (this.channel == null) {
            str = a7.m1_2.n(str, " name");
        }
        if (str.isEmpty()) {
            return new qa.o0_2((Long) this.scope, (Long) this.handler, (String) this.channel, (String) this.pendingCount);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    public RegionBuilder(
            mm.x_2 scope, v0.r_2 listener, v0.t_2 handler) {
        v0.s_2 dispatcher = v0.s_2.c;
        this.scope = scope;
        this.handler = handler;
        this.channel = g7.h0_2.c(Integer.MAX_VALUE, null, 6);
        this.pendingCount = new AtomicInteger(0);
        // A v0.l_2 built from listener, this builder and dispatcher is registered through R only
        // when the scope's context holds an element under jn.o_2.e.
        mm.y0_2 job = (mm.y0_2) ((mm.x_2) this.scope).getCoroutineContext().get(jn.o_2.e);
        if (job != null) {
            v0.l_2 l = new v0.l_2(0, listener, this, dispatcher);
            ((i1_2) job).R(l);
        }
    }

    public RegionBuilder(eh.a_2 settings) {
        this.channel = settings;
        this.handler = new fh.a_2(settings);
    }

    public RegionBuilder(
            LinearLayout layout,
            ExpandableListView recyclerView,
            ImageView brightnessImage,
            ImageView volumeImage) {
        this.scope = layout;
        this.handler = recyclerView;
        this.channel = brightnessImage;
        this.pendingCount = volumeImage;
    }

    public RegionBuilder(t1.i0_2 database) {
        this.scope = database;
        this.handler = new s2.b_2(this, database, 13);
        this.channel = new s2.v_2(this, database, 2);
        this.pendingCount = new s2.y_2(this, database, 5);
    }

    // Throws a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the throwable propagates unchanged; the return type
        // lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
