/*
 * Stand-in for JPush's NotificationMessage (not served; a host service): a pushed notification.
 * None arrive here.
 */
package cn.jpush.android.api;

public class NotificationMessage {
}
