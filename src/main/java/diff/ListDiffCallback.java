package diff;

import androidx.recyclerview.widget.DiffUtil;

/** RecyclerView's DiffUtil.Callback under an invented name; a subclass of it. */
public abstract class ListDiffCallback extends DiffUtil.Callback {
}
