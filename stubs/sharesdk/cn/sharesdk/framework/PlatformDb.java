/*
 * Stand-in for ShareSDK's PlatformDb (not served; a host service): the signed-in account of a
 * platform. No account is ever signed in here, so every value is empty.
 */
package cn.sharesdk.framework;

public class PlatformDb {

    public String exportData() {
        return "{}";
    }

    public String getUserId() {
        return "";
    }

    public String getUserName() {
        return "";
    }

    public String getUserIcon() {
        return "";
    }

    public String getUserGender() {
        return "";
    }
}
