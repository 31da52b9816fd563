package com.zomato.crystal.view

import android.app.PictureInPictureParams
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf

/**
 * The order tracking screen: the page of the order in its [CrystalFragmentV2.ARG_TAB_ID] extra;
 * its picture-in-picture state goes to the crystal view model.
 */
class CrystalActivityV2 : AppCompatActivity() {
    private val crystalFragment get() = supportFragmentManager.findFragmentById(android.R.id.content) as? CrystalFragmentV2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val fragment = CrystalFragmentV2().apply {
                arguments = bundleOf(
                    CrystalFragmentV2.ARG_TAB_ID to intent.getStringExtra(CrystalFragmentV2.ARG_TAB_ID),
                    CrystalFragmentV2.ARG_ACTION to intent.getSerializableExtra(CrystalFragmentV2.ARG_ACTION)
                )
            }
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        }
    }

    /** Leaving the screen shows the page in picture-in-picture where the page allows it. */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        crystalFragment?.viewModel?.showPipMode()
    }

    fun enterPipMode() {
        enterPictureInPictureMode(PictureInPictureParams.Builder().build())
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        crystalFragment?.viewModel?.onPipStateChanged(if (isInPictureInPictureMode) PIPState.ENTERED else PIPState.EXITED)
    }

    /** Whether the screen shows in picture-in-picture. */
    enum class PIPState { ENTERED, EXITED }
}
