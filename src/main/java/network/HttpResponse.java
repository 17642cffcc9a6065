package network;

/** Crashlytics' network HttpResponse under an invented name: status code and body. */
public final class HttpResponse {
    public final int code;
    public final String body;

    public HttpResponse(int code, String body) {
        this.code = code;
        this.body = body;
    }
}
