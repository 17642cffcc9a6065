package binders;

/** A list item holder that fills its views when bound. */
public interface Bindable {
    void onBind();
}
