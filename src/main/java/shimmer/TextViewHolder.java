/*
 * RecyclerView holder whose item view is a single TextView, kept in a field for direct binding.
 */
package shimmer;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public final class TextViewHolder extends RecyclerView.ViewHolder
{
	@NotNull public final TextView textView;
	
	public TextViewHolder(@NotNull TextView textView1)
	{
		super(textView1);
		this.textView = textView1;
	}
}
