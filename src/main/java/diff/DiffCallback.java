package diff;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.DiffUtil;

/**
 * RecyclerView's DiffUtil.ItemCallback shared by several lists, picked by kind: 0 the emojis, 4 the vibe items, 5 the
 * quick-link search states, 6 the recent search strings. Items of these kinds are values, compared by equality.
 */
public class DiffCallback<T> extends DiffUtil.ItemCallback<T> {
    public final int kind;

    public DiffCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(T oldItem, T newItem) {
        return oldItem.equals(newItem);
    }

    @SuppressLint("DiffUtilEquals")
    @Override
    public boolean areContentsTheSame(T oldItem, T newItem) {
        return oldItem.equals(newItem);
    }
}
