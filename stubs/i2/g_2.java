// Stand-in for a failure callback (minified i2.g_2): told of an exception.
package i2;

public interface g_2 {
    void b(Exception exception);
}
