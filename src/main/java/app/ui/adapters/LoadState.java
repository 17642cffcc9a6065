/*
 * Three shared singleton states for loading, empty and error that carry no data; CallbackAdapter
 * compares against EMPTY.
 */
package app.ui.adapters;

public final class LoadState extends com.bumptech.glide.d_2 {
    public static final LoadState LOADING = new LoadState();
    public static final LoadState EMPTY = new LoadState();
    public static final LoadState ERROR = new LoadState();
}
