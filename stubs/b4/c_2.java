// Stand-in for Firebase's ComponentFactory (minified b4.c_2): makes a component from its container.
package b4;

public interface c_2 {
    Object j(r2.n_2 container);
}
