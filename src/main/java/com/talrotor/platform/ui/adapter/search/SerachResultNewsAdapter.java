/*
 * Declares an empty deprecated class with no fields or methods.
 */
package com.talrotor.platform.ui.adapter.search;

@Deprecated
public class SerachResultNewsAdapter {
}
