/** A RecyclerView OnScrollListener under its obfuscated name that runs one action on every scroll; hands on to androidx.recyclerview.widget.RecyclerView.OnScrollListener. */
package androidx.recyclerview.widget;

import kotlin.jvm.functions.Function0;

public final class x_2 extends RecyclerView.OnScrollListener {
    public final Function0<?> a;

    public x_2(Function0<?> onScroll) {
        a = onScroll;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        a.invoke();
    }
}
