/*
 * Binds a plain list of wallpaper thumbnails into placeholder image views and reports taps by
 * position. The list is replaced from outside, and the caller sends the change notifications.
 */
package app.wallpapers

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.utils.getPlaceholderDrawable
import com.qualeren.keyboard.utils.PlaceholderImageView
import com.redraw.keyboard.theme.newkeyboard2018.R

internal class WallpapersAdapter(
    private val onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<PlaceholderViewHolder>() {

    /**
     * The owning fragment swaps this list and dispatches the matching change notifications itself.
     */
    var wallpapers = emptyList<Wallpaper>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceholderViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.main_app_themes_wallpapers_list_item, parent, false) as PlaceholderImageView

        return PlaceholderViewHolder(view, parent.context.getPlaceholderDrawable())
    }

    override fun onBindViewHolder(holder: PlaceholderViewHolder, position: Int) {

        // When the context supplies no placeholder drawable, the row is left without an image and
        // without a click listener.
        holder.placeholder?.let {
            val thumbnail = wallpapers[position].thumbnail
            holder.imageView.loadImage(it, thumbnail, ImageView.ScaleType.CENTER_CROP)
            // Reads the holder's current adapter position at click time, so the reported index
            // follows moves made after binding.
            holder.imageView.setOnClickListener {
                val current = holder.adapterPosition
                if (current != RecyclerView.NO_POSITION) onItemClick(current)
            }
        }
    }

    override fun getItemCount(): Int {
        return wallpapers.count()
    }
}
