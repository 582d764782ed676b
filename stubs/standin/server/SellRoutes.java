/*
 * Part of the stand-in server (see StandInServer.java): the routes of selling and my purchases.
 */
package standin.server;

final class SellRoutes {
    private SellRoutes() {
    }

    static void register(StandInServer s) {
    }
}
