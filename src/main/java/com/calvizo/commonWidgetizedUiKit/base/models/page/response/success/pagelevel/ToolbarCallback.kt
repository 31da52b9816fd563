package com.calvizo.commonWidgetizedUiKit.base.models.page.response.success.pagelevel

/** A widgetized page's toolbar navigation (back) icon. */
interface ToolbarCallback {
    fun onNavigationClicked()
}
