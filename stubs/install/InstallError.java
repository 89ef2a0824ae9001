// Stand-in for Play Core's InstallException: an InstallErrorCode (-9: no Play Store).
package install;

public final class InstallError extends Exception {
    public InstallError(int errorCode) {
        super("Install Error(" + errorCode + ")");
    }
}
