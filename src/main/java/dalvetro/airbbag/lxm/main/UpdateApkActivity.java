/*
 * Empty class with no fields, methods or supertype.
 */
package dalvetro.airbbag.lxm.main;

public class UpdateApkActivity  {
}
