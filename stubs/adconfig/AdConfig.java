// Stand-in for the ad SDK's AdRequest.Builder under another name (h0.i).
package adconfig;

public final class AdConfig extends h0.i {
    public AdConfig(int kind) {
        super(kind);
    }
}
