// Stand-in for a Crashlytics report value (minified j4.U_2): a loaded binary image.
package j4;

public record U_2(String name, String uuid, long baseAddress, long size) {
}
