/*
 * A plain alert showing the certificate string, whose OK button has a null listener and so only
 * dismisses the dialog.
 */
package com.media.blued_app.dialog

import android.app.AlertDialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.qnmd.amldj.au023e.R

class CertificateDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?) =
        AlertDialog.Builder(context).setMessage(R.string.certificate).setPositiveButton(android.R.string.ok, null).create()
}
