/*
 * Click listener that holds a ShareDialog and seven values fixed at construction. On each click it
 * passes those values, in constructor order, plus the clicked view to that dialog's
 * _lambda$init$1$ShareDialog method. Every field is final, so every click sends the same
 * arguments.
 */
package com.talrotor.platform.ui.dialog;

import android.view.View;

public final class _$$Lambda$ShareDialog$JoDF3HxQagiBQW_PDFhwjpzEeww implements View.OnClickListener {
   public final ShareDialog f$0;
   public final boolean f$1;
   public final boolean f$2;
   public final String f$3;
   public final int f$4;
   public final String f$5;
   public final String f$6;
   public final String f$7;

   public _$$Lambda$ShareDialog$JoDF3HxQagiBQW_PDFhwjpzEeww(ShareDialog dialog, boolean flag1, boolean flag2, String text1, int number, String text2, String text3, String text4) {
      this.f$0 = dialog;
      this.f$1 = flag1;
      this.f$2 = flag2;
      this.f$3 = text1;
      this.f$4 = number;
      this.f$5 = text2;
      this.f$6 = text3;
      this.f$7 = text4;
   }

   @Override
   public final void onClick(View view) {
      this.f$0._lambda$init$1$ShareDialog(this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, view);
   }
}
