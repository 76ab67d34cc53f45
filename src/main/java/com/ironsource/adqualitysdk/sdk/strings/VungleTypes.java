/*
 * Groups static nested types. AdMetadata gives a reference id and a rewarded-video flag, and
 * AppInfo gives an app id. AdPayload.adUnit returns an AdCampaign yielding a campaign String and
 * TemplateSettings, and AssetUrl gives a URL String.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public class VungleTypes {

    public static class AdMetadata {
        public String getReferenceId() {
            return null;
        }
        public boolean isRewardedVideo() {
            return false;
        }
    }

    public static class AdPayload {
        public AdCampaign adUnit() {
            return null;
        }

        public static class AdCampaign {
            public String getCampaign() {
                return null;
            }
            public TemplateSettings getTemplateSettings() {
                return null;
            }
        }

        public static class AssetUrl {
            public String getUrl() {
                return null;
            }
        }

        /**
         * Declares no members and appears only as the result type of getTemplateSettings.
         */
        public static class TemplateSettings {
        }
    }

    public static class AppInfo {
        public String getAppId() {
            return null;
        }
    }
}
