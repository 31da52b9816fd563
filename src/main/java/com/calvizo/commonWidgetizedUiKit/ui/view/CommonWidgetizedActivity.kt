package com.calvizo.commonWidgetizedUiKit.ui.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.viewbinding.ViewBinding
import com.calvizo.calvizoCommonsKit.models.QdStatusBarConfig
import com.calvizo.commonWidgetizedUiKit.base.models.page.response.success.pagelevel.ToolbarCallback
import com.calvizo.commonWidgetizedUiKit.databinding.WidgetizedBinding

/**
 * A quick-delivery screen built of widgets: it shows the widgetized page (a container with an
 * anchor for the page's content), draws the status bar as [getStatusBarConfig] says, and lets the
 * screen set up its views. Its toolbar's navigation icon goes back.
 */
abstract class CommonWidgetizedActivity : AppCompatActivity(), ToolbarCallback {
    private var binding: WidgetizedBinding? = null

    abstract fun getStatusBarConfig(): QdStatusBarConfig

    abstract fun setupViews()

    fun getBinding(): ViewBinding? = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = WidgetizedBinding.inflate(layoutInflater).also { binding = it }
        setContentView(binding.root)
        val statusBar = getStatusBarConfig()
        window.statusBarColor = statusBar.color
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = statusBar.lightIcons
        setupViews()
    }

    /** The toolbar's navigation icon goes back. */
    override fun onNavigationClicked() {
        onBackPressedDispatcher.onBackPressed()
    }
}
