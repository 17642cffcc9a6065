package app.themes2;

/**
 * Source of a theme download that the stream holder carries; ThemeDownloadConnection is the one
 * the downloader reads.
 */
public interface InputStreamProvider {
}
