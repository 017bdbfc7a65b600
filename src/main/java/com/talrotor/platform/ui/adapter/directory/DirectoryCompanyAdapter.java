/*
 * Declares an empty deprecated class with no fields or methods.
 */
package com.talrotor.platform.ui.adapter.directory;

@Deprecated
public class DirectoryCompanyAdapter {

}
