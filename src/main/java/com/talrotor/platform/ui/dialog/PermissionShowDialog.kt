/*
 * Shows a cancelable dialog explaining a permission request, with the message chosen by a type
 * code. newInstance stores the code in the fragment arguments, and init reads it back, sets the
 * text and wires the buttons. Only the confirm button notifies dialogChildClickListener before
 * dismissing.
 */
package com.talrotor.platform.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.talrotor.platform.R
import com.talrotor.platform.base.BaseDialog
import kotlin.jvm.JvmStatic

class PermissionShowDialog : BaseDialog<PermissionShowDialog>() {

    companion object {

        const val TYPE_PHOTO = 0
        const val TYPE_CAMERA = 1
        const val TYPE_RECORD_AUDIO = 2

        /**
         * JvmOverloads also gives Java callers a no-argument newInstance that uses TYPE_PHOTO.
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(type : Int = TYPE_PHOTO) : PermissionShowDialog {
            val args = Bundle()
            // The key must match the one read in init.
            args.putInt("pType",type)
            val fragment = PermissionShowDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getDialog(savedInstanceState: Bundle?, dialogStyle: Int): Dialog {
        return Dialog(requireContext(), R.style.Common_Dialog)
    }

    private var type = 0

    override fun init(view: View, savedInstanceState: Bundle?) {

        // Missing arguments fall back to 0, and any code other than camera or audio, such as 7,
        // shows the photo text.
        type = arguments?.getInt("pType",0)?:0

        requireView().findViewById<TextView>(R.id.dpsContentTxt).setText(when(type) {
            TYPE_CAMERA -> R.string.str_permission_camera
            TYPE_RECORD_AUDIO -> R.string.str_permission_record_audio
            else -> R.string.str_permission_photo
        })

        requireView().findViewById<SuperTextView>(R.id.dpsCancelBtn).setOnClickListener {
                dismiss()
            }
        requireView().findViewById<SuperTextView>(R.id.dpsDownBtn).setOnClickListener {
                dialogChildClickListener?.childClick(it, null)
                dismiss()
            }
    }

    override fun onStart() {
        super.onStart()

        dialog?.setCancelable(true)
    }

    override fun getContentView(): Int {
        return R.layout.dialog_permission_show
    }
}
