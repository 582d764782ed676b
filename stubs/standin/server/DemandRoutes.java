/*
 * Part of the stand-in server (see StandInServer.java): the routes of buy-on-behalf demands and their orders.
 */
package standin.server;

final class DemandRoutes {
    private DemandRoutes() {
    }

    static void register(StandInServer s) {
    }
}
