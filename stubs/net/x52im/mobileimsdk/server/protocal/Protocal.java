/*
 * Stand-in for the MobileIMSDK protocol packet net.x52im.mobileimsdk.server.protocal.Protocal,
 * written from this app's calls: one data frame this client sent (see ClientCoreSDK for the wire
 * format).
 */
package net.x52im.mobileimsdk.server.protocal;

/**
 * Holds only fp, to, dataContent and typeu, while MobileIMSDK's Protocal also carries from and
 * type.
 */
public class Protocal {
    private final String fp;
    private final String to;
    private final String dataContent;
    private final int typeu;

    public Protocal(String fp, String to, String dataContent, int typeu) {
        this.fp = fp;
        this.to = to;
        this.dataContent = dataContent;
        this.typeu = typeu;
    }

    /** The frame's fingerprint (message id). */
    public String getFp() {
        return fp;
    }

    public String getTo() {
        return to;
    }

    public String getDataContent() {
        return dataContent;
    }

    public int getTypeu() {
        return typeu;
    }
}
