package app.viewtree;

/** A view of the app's own view tree. */
public interface ViewComponent {
}
