// Stand-in for a function type (minified q.a_2): maps one value to another.
package q;

public interface a_2 {
    Object apply(Object input);
}
