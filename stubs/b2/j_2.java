// Stand-in for Google datatransport's TransportContext (minified b2.j_2): backend, extras and priority; a() starts a builder.
package b2;

public record j_2(String backendName, byte[] extras, l2.a_2 priority) {
    public static B3.h_2 a() {
        return new B3.h_2();
    }
}
