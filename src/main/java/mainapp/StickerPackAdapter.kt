package mainapp

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualeren.keyboard.utils.PlaceholderImageView
import ui.Dimens

/**
 * Fills a list with pulsing placeholders of the given size until the loaded content's adapter
 * replaces it; it never runs out of items.
 */
class StickerPackAdapter(private val layoutParams: ViewGroup.LayoutParams) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = Int.MAX_VALUE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = PlaceholderImageView(parent.context)
        view.layoutParams = RecyclerView.LayoutParams(layoutParams)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView as PlaceholderImageView
        view.showPlaceholder(Dimens.placeholderDrawable(view.context), true)
    }
}
