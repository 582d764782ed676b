/*
 * Part of the stand-in server (see StandInServer.java): the routes of chat, customer service, messages and push.
 */
package standin.server;

final class ChatRoutes {
    private ChatRoutes() {
    }

    static void register(StandInServer s) {
    }
}
