// Stand-in for a Crashlytics report value (minified j4.I_2): a file with its contents.
package j4;

public record I_2(String filename, byte[] contents) {
}
