/*
 * Declares an empty, deprecated class with no fields or methods.
 */
package com.talrotor.platform.db;

@Deprecated
public class MessageDao {
}
