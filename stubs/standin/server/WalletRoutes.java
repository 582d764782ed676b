/*
 * Part of the stand-in server (see StandInServer.java): the routes of the wallet and payment.
 */
package standin.server;

final class WalletRoutes {
    private WalletRoutes() {
    }

    static void register(StandInServer s) {
    }
}
