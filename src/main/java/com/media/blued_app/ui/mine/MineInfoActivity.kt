/*
 * Bare activity adding nothing to FragmentActivity.
 */
package com.media.blued_app.ui.mine

import androidx.fragment.app.FragmentActivity

class MineInfoActivity : FragmentActivity()
