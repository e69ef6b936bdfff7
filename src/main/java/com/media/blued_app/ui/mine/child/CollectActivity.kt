/*
 * Bare activity with no behaviour beyond FragmentActivity's.
 */
package com.media.blued_app.ui.mine.child

import androidx.fragment.app.FragmentActivity

class CollectActivity : FragmentActivity()
