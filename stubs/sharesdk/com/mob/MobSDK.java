/*
 * Stand-in for MobSDK (com.mob, not served; a host service): takes the user's answer to the
 * privacy policy, which there is no one to send to here.
 */
package com.mob;

public final class MobSDK {

    private MobSDK() {
    }

    /** callback: told when the answer has been sent; may be null. */
    public static void submitPolicyGrantResult(boolean granted, Object callback) {
    }
}
