// Stand-in for Google datatransport's Priority (minified l2.a_2): b looks a priority up by its stored int.
package l2;

public enum a_2 {
    DEFAULT,
    VERY_LOW,
    HIGHEST;

    public static a_2 b(int value) {
        a_2[] all = values();
        if (value < 0 || value >= all.length) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return all[value];
    }
}
