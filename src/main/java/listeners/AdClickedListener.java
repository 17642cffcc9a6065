package listeners;

/** Told when the user clicks an advert that the SDK shows. */
public interface AdClickedListener {
    void onAdClicked();

    void addListener(kotlin.jvm.functions.Function0<kotlin.Unit> listener);

    void removeListener(kotlin.jvm.functions.Function0<kotlin.Unit> listener);
}
