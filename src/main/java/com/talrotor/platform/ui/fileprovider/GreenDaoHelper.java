/*
 * Declares a deprecated, empty class with no fields or methods.
 */
package com.talrotor.platform.ui.fileprovider;

@Deprecated
public class GreenDaoHelper {

}
