/*
 * Base type for feed list rows; the no-argument constructor passes a null item view up to
 * RecyclerView.ViewHolder.
 */
package app.mivilor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class MiviLorViewHolder extends RecyclerView.ViewHolder {
    protected MiviLorViewHolder() {
        super((View) null);
    }

    protected MiviLorViewHolder(View itemView) {
        super(itemView);
    }
}
