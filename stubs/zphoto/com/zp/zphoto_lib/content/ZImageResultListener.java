/*
 * Stand-in for ZPhoto's ZImageResultListener (not served): how a pick ends.
 */
package com.zp.zphoto_lib.content;

import java.util.ArrayList;

public interface ZImageResultListener {
    void selectSuccess(ArrayList<ZPhotoDetail> list);

    void selectFailure();

    void selectCancel();
}
