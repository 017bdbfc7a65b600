/*
 * Stand-in for ZPhoto's image-compress hook (not served): makes a picked picture smaller when
 * the configuration asks for compression.
 */
package com.zp.zphoto_lib.content;

import android.content.Context;

import java.io.File;

public interface ZImageCompress {
    /** The compressed file (or file itself, left as it is). */
    File compress(Context context, File file);
}
