// Stand-in for emoji2's replaceable span (minified f0): marks text that is deleted only as a whole.
package f0;

public class ReplaceableSpan {
}
