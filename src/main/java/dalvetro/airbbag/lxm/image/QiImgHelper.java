/*
 * Declares a deprecated class with no fields, methods or behavior.
 */
package dalvetro.airbbag.lxm.image;

@Deprecated
public class QiImgHelper {}
