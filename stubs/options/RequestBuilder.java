// Stand-in for the ad SDK's AdRequest.Builder under another name (h0.i).
package options;

public final class RequestBuilder extends h0.i {
    public RequestBuilder(int kind) {
        super(kind);
    }
}
