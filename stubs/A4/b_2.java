// Stand-in for Firebase's Provider (minified A4.b_2): hands out a value on demand.
package A4;

public interface b_2 {
    Object get();
}
