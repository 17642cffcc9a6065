/** A RecyclerView AdapterDataObserver under its obfuscated name that runs one action on every change; hands on to androidx.recyclerview.widget.RecyclerView.AdapterDataObserver. */
package androidx.recyclerview.widget;

import kotlin.jvm.functions.Function0;

public final class p1_2 extends RecyclerView.AdapterDataObserver {
    public final Function0<?> a;

    public p1_2(Function0<?> onChange) {
        a = onChange;
    }

    @Override
    public void onChanged() {
        a.invoke();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        a.invoke();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        a.invoke();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        a.invoke();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        a.invoke();
    }
}
