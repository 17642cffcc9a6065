package listeners;

/** Told when the user clicks an advert that the SDK shows. */
public interface AdClickedListener {
    void onAdClicked();
}
