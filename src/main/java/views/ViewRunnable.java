package views;

/** A view's own task posted to its handler (the tooltip toolbar's hide step). */
public interface ViewRunnable extends Runnable {
}
