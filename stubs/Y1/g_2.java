// Stand-in for a Firebase callback type (minified Y1.g_2); MultiCallbackHandler only declares it.
package Y1;

public interface g_2 {
}
