/*
 * Shows a single row built in code: a centred, full-width text view with the empty icon as its top
 * drawable. The icon and the text are tinted only when a tint is set.
 */
package shimmer;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

/**
 * The list shown before any results: one row with the empty-state icon over its text, both in the
 * empty tint.
 */
public final class ShimmerAdapter extends RecyclerView.Adapter<TextViewHolder>
{
	public Drawable emptyIcon;
	public int emptyTextRes;
	public int emptyTint;
	
	@Override
	public int getItemCount()
	{
		// Always one row, whether or not an icon or text has been set.
		return 1;
	}
	
	@NotNull
	@Override
	public TextViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType)
	{
		TextView textView = new TextView(parent.getContext());
		// -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the row spans the list's width and is as
		// tall as its content.
		textView.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
		textView.setGravity(Gravity.CENTER);
		return new TextViewHolder(textView);
	}
	
	@Override
	public void onBindViewHolder(@NotNull TextViewHolder holder, int position)
	{
		Drawable icon = this.emptyIcon;
		if(icon != null)
		{
			// mutate gives this drawable its own state, so the tint does not spread to other
			// drawables loaded from the same resource.
			icon = icon.mutate();
			if(this.emptyTint != 0)
				icon.setTint(this.emptyTint);
		}
		holder.textView.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
		// Zero counts as unset for both the text resource and the tint, and the text view keeps
		// its defaults.
		if(this.emptyTextRes != 0)
			holder.textView.setText(this.emptyTextRes);
		if(this.emptyTint != 0)
			holder.textView.setTextColor(this.emptyTint);
	}
}
