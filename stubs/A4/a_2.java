// Stand-in for Firebase's deferred-provider handler (minified A4.a_2): told when a provider becomes available.
package A4;

public interface a_2 {
    void a(b_2 provider);
}
