/*
 * Runs jc.b_2 tasks one after another on a single-thread pool when built with a count, keeping a
 * deque of waiting tasks and a reference to the running one. The other constructors reuse the same
 * fields for a database, four lists, or a map of enum entries keyed by K.
 */
package com.qualeren.sdk.internal.framework.database;

import android.os.AsyncTask;

import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class SerialExecutor {
	public Object active;
	public Object executor;
	public Object queue;
	public Object tasks;
	public Object entries;
	public Object lazyNames;

	public SerialExecutor(int n) {
		// With n equal to 3, no field is set and every field stays null.
		if (n != 3) {
			this.tasks = new ArrayDeque();
			this.active = null;
			LinkedBlockingQueue<Runnable> linkedBlockingQueue = new LinkedBlockingQueue<>();
			this.queue = linkedBlockingQueue;
			// Core and maximum size of 1 with an unbounded queue means one thread runs the tasks;
			// it is released after one idle second.
			this.executor = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, linkedBlockingQueue);
			return;
		}
	}

	public SerialExecutor(t1.i0_2 database) {
		this.queue = database;
		this.executor = new s2.b_2(this, database, 17);
		this.tasks = new s2.v_2(this, database, 5);
		this.active = new s2.y_2(this, database, 11);
	}

	// Starts the next queued task on the single-thread pool, if any.
	public final void scheduleNext() {
		// poll returns null on an empty deque, which clears active so that the next execute starts
		// its task at once.
		AsyncTask task = (jc.b_2) ((ArrayDeque) this.tasks).poll();
		this.active = task;
		if (task != null) {
			task.executeOnExecutor((ThreadPoolExecutor) this.executor);
		}
	}

	public final void execute(jc.b_2 task) {
		task.a = this;
		((ArrayDeque) this.tasks).add(task);
		// While a task is active, the new one waits in the deque; tasks start only through
		// scheduleNext.
		if (((jc.b_2) this.active) == null) {
			scheduleNext();
		}
	}

	public SerialExecutor(TypingSessionAnalytics typingSessionAnalytics) {
		this.queue = (List) typingSessionAnalytics.first;
		this.executor = (List) typingSessionAnalytics.second;
		this.tasks = (List) typingSessionAnalytics.third;
		this.active = (List) typingSessionAnalytics.fourth;
	}

	public SerialExecutor(zl.i_2 descriptor) {
		this.active = descriptor;
		List entries = descriptor.f.u;
		wi.q_2.p(entries, "classProto.enumEntryList");
		Iterable iterable = (Iterable) entries;
		zl.i_2 owner = (zl.i_2) this.active;
		int capacity = dk.f0_2.H0(kj.m_2.I0(iterable, 10));
		// Keys come from K applied to owner.m.c and each entry's e, and a later entry with an
		// equal key replaces the earlier one. The map capacity is at least 16.
		LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
		for (Object obj : iterable) {
			linkedHashMap.put(wi.q_2.K((hl.f_2) owner.m.c, ((fl.t_2) obj).e), obj);
		}
		this.queue = linkedHashMap;
		am.u storageManager = ((zl.i_2) this.active).m.g();
		this.executor = ((am.q_2) storageManager).c(new m1.b_2(22, this, (zl.i_2) this.active));
		am.u secondStorageManager = ((zl.i_2) this.active).m.g();
		this.tasks = new am.l_2((am.q_2) secondStorageManager, new vk.k_2(this, 9));
		// entries and lazyNames alias the map and the am.l_2 built above.
		this.entries = this.queue;
		this.lazyNames = this.tasks;
	}
}
