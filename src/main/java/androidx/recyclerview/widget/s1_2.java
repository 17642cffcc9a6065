/** RecyclerView's State under its obfuscated name; hands on to androidx.recyclerview.widget.RecyclerView.State. */
package androidx.recyclerview.widget;

public final class s1_2 {
    public final RecyclerView.State a;

    public s1_2(RecyclerView.State state) {
        a = state;
    }

    /** getItemCount. */
    public int b() {
        return a.getItemCount();
    }
}
