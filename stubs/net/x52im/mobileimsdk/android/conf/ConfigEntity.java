/*
 * Stand-in for the MobileIMSDK settings net.x52im.mobileimsdk.android.conf.ConfigEntity, written
 * from this app's calls: the server address and the heartbeat interval.
 */
package net.x52im.mobileimsdk.android.conf;

public class ConfigEntity {
    /** IM server host; must be set before logging in. */
    public static String serverIP;
    /** IM server TCP port. */
    public static int serverPort;

    private static SenseMode senseMode = SenseMode.MODE_5S;

    private ConfigEntity() {
    }

    public static void setSenseMode(SenseMode mode) {
        senseMode = mode;
    }

    public static SenseMode getSenseMode() {
        return senseMode;
    }

    /** How often the client sends a heartbeat while logged in. */
    public enum SenseMode {
        MODE_3S(3), MODE_5S(5), MODE_10S(10), MODE_15S(15), MODE_30S(30), MODE_60S(60), MODE_120S(120);

        public final int keepAliveSeconds;

        SenseMode(int keepAliveSeconds) {
            this.keepAliveSeconds = keepAliveSeconds;
        }
    }
}
