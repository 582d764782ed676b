/*
 * Part of the stand-in server (see StandInServer.java): the routes of posts.
 */
package standin.server;

final class PostRoutes {
    private PostRoutes() {
    }

    static void register(StandInServer s) {
    }
}
