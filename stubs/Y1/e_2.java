// Stand-in for a Firebase callback type (minified Y1.e_2); MultiCallbackHandler only declares it.
package Y1;

public interface e_2 {
}
