/*
 * Holds one public, mutable static string, sequence, set initially to "aliasType".
 */
package dalvetro.airbbag.lxm.umengpush;

public class TagAliasOperatorHelper {

    public static String sequence = "aliasType";

}
