/*
 * Part of the stand-in server (see StandInServer.java): the routes of categories, products, the cart and stores.
 */
package standin.server;

final class ShopRoutes {
    private ShopRoutes() {
    }

    static void register(StandInServer s) {
    }
}
