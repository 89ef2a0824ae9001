// Stand-in for Crashlytics' report transform (minified n4.a_2): b is its shared instance.
package n4;

public final class a_2 {
    public static final a_2 b = new a_2();
}
