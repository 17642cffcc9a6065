package data;

/** The keyboard's vibes data source as the provider graph hands it on; vibes.VibeDownloader implements it. */
public interface DataComponent {
}
