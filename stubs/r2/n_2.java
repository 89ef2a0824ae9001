// Stand-in for Firebase's ComponentContainer (minified r2.n_2): what a component factory is given.
package r2;

public interface n_2 {
}
