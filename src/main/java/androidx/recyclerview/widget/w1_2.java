/** RecyclerView's ViewHolder under its obfuscated name; hands on to androidx.recyclerview.widget.RecyclerView.ViewHolder. */
package androidx.recyclerview.widget;

import android.view.View;

public abstract class w1_2 extends RecyclerView.ViewHolder {
    /** itemView. */
    public final View a;

    public w1_2(View itemView) {
        super(itemView);
        a = itemView;
    }
}
