/*
 * Part of the stand-in server (see StandInServer.java): the routes of trips and help-bring offers.
 */
package standin.server;

final class TripRoutes {
    private TripRoutes() {
    }

    static void register(StandInServer s) {
    }
}
