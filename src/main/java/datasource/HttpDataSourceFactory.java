package datasource;

/** ExoPlayer's DefaultHttpDataSource.Factory under an invented name: the user agent its HTTP requests send. */
public final class HttpDataSourceFactory {
    public String userAgent;
}
