/*
 * Stand-in for the Hyphenate (Easemob) push configuration com.hyphenate.push.EMPushConfig, written
 * from this app's calls. The builder only records which vendor channels were enabled.
 */
package com.hyphenate.push;

import android.content.Context;

import java.util.EnumSet;
import java.util.Set;

public class EMPushConfig {

    public static class Builder {
        private final Set<EMPushType> enabled = EnumSet.noneOf(EMPushType.class);

        public Builder(Context context) {
        }

        /**
         * The ids and keys are ignored here, unlike the Hyphenate SDK, whose builder keeps them
         * for registering with each vendor's push service.
         */
        public Builder enableMiPush(String appId, String appKey) {
            enabled.add(EMPushType.MIPUSH);
            return this;
        }

        public Builder enableMeiZuPush(String appId, String appKey) {
            enabled.add(EMPushType.MEIZUPUSH);
            return this;
        }

        public Builder enableHWPush() {
            enabled.add(EMPushType.HMSPUSH);
            return this;
        }

        public Builder enableVivoPush() {
            enabled.add(EMPushType.VIVOPUSH);
            return this;
        }

        public Builder enableOppoPush(String appKey, String appSecret) {
            enabled.add(EMPushType.OPPOPUSH);
            return this;
        }
    }
}
