package app.activation;

/** The screen that shows the activation slides; the view model's timer moves it on to the next slide. */
public interface ActivationHost {
    void showNextSlide();

    /** The slides that ScheduleActivationCoroutine loaded. */
    void showSlides(java.util.List slides);
}
