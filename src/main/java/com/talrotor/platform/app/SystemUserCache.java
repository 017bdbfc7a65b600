/*
 * An empty class with no fields or methods.
 */
package com.talrotor.platform.app;

public class SystemUserCache {
}
