// Stand-in for a Crashlytics report value (minified j4.F_2): a native library's build id.
package j4;

public record F_2(String arch, String libraryName, String buildId) {
}
