/** RecyclerView's LayoutParams under its obfuscated name; hands on to androidx.recyclerview.widget.RecyclerView.LayoutParams. */
package androidx.recyclerview.widget;

public class h1_2 extends RecyclerView.LayoutParams {
    public h1_2(int width, int height) {
        super(width, height);
    }
}
