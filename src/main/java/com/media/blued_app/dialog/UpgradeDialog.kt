/*
 * Upgrade prompt whose title formats the version into upgrade_title and whose body shows the
 * download URL as plain text. Cancel and OK run the given callbacks, after which the AlertDialog
 * dismisses itself.
 */
package com.media.blued_app.dialog

import android.app.AlertDialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.qnmd.amldj.au023e.R

class UpgradeDialog(
    private val version: String,
    private val downloadUrl: String?,
    private val onCancel: () -> Unit,
    private val onConfirm: () -> Unit
) : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?) = AlertDialog.Builder(context)
        .setTitle(getString(R.string.upgrade_title, version))
        .setMessage(downloadUrl)
        .setNegativeButton(android.R.string.cancel) { _, _ -> onCancel() }
        .setPositiveButton(android.R.string.ok) { _, _ -> onConfirm() }
        .create()
}
