/*
 * Stand-in for JPush's CustomMessage (not served; a host service): a pushed custom message.
 * None arrive here.
 */
package cn.jpush.android.api;

public class CustomMessage {
}
