/*
 * Part of the stand-in server (see StandInServer.java): the routes of the home screen, cities and search.
 */
package standin.server;

final class HomeRoutes {
    private HomeRoutes() {
    }

    static void register(StandInServer s) {
    }
}
