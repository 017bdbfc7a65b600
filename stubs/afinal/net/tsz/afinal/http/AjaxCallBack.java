/*
 * Stand-in for afinal's AjaxCallBack (net.tsz.afinal.http, not served): what a request reports,
 * on the main thread.
 */
package net.tsz.afinal.http;

public abstract class AjaxCallBack<T> {

    /** count: the total bytes, current: the bytes so far. */
    public void onLoading(long count, long current) {
    }

    public void onSuccess(T t) {
    }

    /** errorNo: the HTTP status, or 0 when no answer came. */
    public void onFailure(Throwable t, int errorNo, String strMsg) {
    }
}
