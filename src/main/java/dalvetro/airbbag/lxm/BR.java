/*
 * Holds a single int constant, _all, fixed at 0.
 */
package dalvetro.airbbag.lxm;

public class BR {
  public static final int _all = 0;
}
