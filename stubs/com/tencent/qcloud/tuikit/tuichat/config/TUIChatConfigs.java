// Stands in for the chat UI kit's TUIChatConfigs: the kit's general settings, at their defaults (no avatar in
// pushes; messages count as unread and as the conversation's last message).
package com.tencent.qcloud.tuikit.tuichat.config;

public class TUIChatConfigs {
    private static final TUIChatConfigs configs = new TUIChatConfigs();
    private final GeneralConfig generalConfig = new GeneralConfig();

    public static TUIChatConfigs getConfigs() {
        return configs;
    }

    public GeneralConfig getGeneralConfig() {
        return generalConfig;
    }

    /**
     * Getters only here, so these stay null and false; the kit's GeneralConfig also has setters.
     */
    public static class GeneralConfig {
        private String userFaceUrl;
        private boolean excludedFromUnreadCount;
        private boolean excludedFromLastMessage;

        public String getUserFaceUrl() {
            return userFaceUrl;
        }

        public boolean isExcludedFromUnreadCount() {
            return excludedFromUnreadCount;
        }

        public boolean isExcludedFromLastMessage() {
            return excludedFromLastMessage;
        }
    }
}
