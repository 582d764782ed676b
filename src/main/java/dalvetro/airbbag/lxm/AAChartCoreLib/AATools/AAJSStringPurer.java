/*
 * Turns JavaScript function source held in a Java string into an expression by trimming it and
 * wrapping it in parentheses, so it can be embedded in chart options.
 */
package dalvetro.airbbag.lxm.AAChartCoreLib.AATools;

/**
 * Prepares JavaScript source given as a Java string for use inside chart options.
 */
public class AAJSStringPurer {

    /**
     * Wraps an anonymous function's source, e.g. "function () { ... }", in parentheses, so that
     * evaluating the resulting string on the chart page yields the function itself instead of a
     * syntax error (a bare "function () {}" is read as a declaration missing its name). Leading and
     * trailing whitespace is dropped; null stays null.
     */
    public static String pureAnonymousJSFunctionString(String JSFunctionStr) {
        if (JSFunctionStr == null) {
            return null;
        }
        // Example: "  function () { return 1; }\n" becomes "(function () { return 1; })".
        return "(" + JSFunctionStr.trim() + ")";
    }
}
