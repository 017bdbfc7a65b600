/*
 * Empty Serializable class that declares no fields or methods.
 */
package com.talrotor.platform.http.bean.zxzx;

import java.io.Serializable;

public class TestInfo implements Serializable {
}
