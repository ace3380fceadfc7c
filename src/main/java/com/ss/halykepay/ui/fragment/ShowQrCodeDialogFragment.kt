package com.ss.halykepay.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.ss.halykepay.R
import com.ss.halykepay.utils.textToImageEncode

/**
 * The payer's Homebank applications page as a QR code, for a device without the Homebank app to
 * open it on another one.
 */
class ShowQrCodeDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val qrCode = ImageView(requireContext()).apply {
            setImageBitmap(textToImageEncode("https://homebank.kz/cabinet/application"))
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.my_applications)
            .setView(qrCode)
            .setPositiveButton(R.string.close, null)
            .create()
    }
}
