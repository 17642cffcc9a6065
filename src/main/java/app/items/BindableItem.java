/*
 * Base for data-bound list items with a public selected flag; setSelected also notifies observers
 * under property id 14.
 */
package app.items;

import androidx.databinding.BaseObservable;

public abstract class BindableItem extends BaseObservable {

    public boolean selected;

    public final void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(14);
    }
}
