/*
 * Part of the stand-in server (see StandInServer.java): the routes of the me tab, profiles, social, invites, favourites and VIP.
 */
package standin.server;

final class MeRoutes {
    private MeRoutes() {
    }

    static void register(StandInServer s) {
    }
}
