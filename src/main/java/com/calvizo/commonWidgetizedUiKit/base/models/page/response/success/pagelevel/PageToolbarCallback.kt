package com.calvizo.commonWidgetizedUiKit.base.models.page.response.success.pagelevel

/** A widgetized page's toolbar actions. */
interface PageToolbarCallback {
    fun onBackClicked()
}
