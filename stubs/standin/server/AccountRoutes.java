/*
 * Part of the stand-in server (see StandInServer.java): the routes of login, registration, account security and settings.
 */
package standin.server;

final class AccountRoutes {
    private AccountRoutes() {
    }

    static void register(StandInServer s) {
    }
}
