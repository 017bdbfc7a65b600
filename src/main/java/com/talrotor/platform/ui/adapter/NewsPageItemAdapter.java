/*
 * Holds no members and does nothing; it is marked deprecated.
 */
package com.talrotor.platform.ui.adapter;

@Deprecated
public class NewsPageItemAdapter {
}
