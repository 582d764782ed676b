/*
 * Declares an empty final class with no fields or methods.
 */
package dalvetro.airbbag.lxm.utils;

public final class PriceUtils$$ExternalSyntheticBackportWithForwarding0 {
}
