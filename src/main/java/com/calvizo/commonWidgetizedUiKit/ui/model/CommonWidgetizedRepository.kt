package com.calvizo.commonWidgetizedUiKit.ui.model

/** Where a widgetized page's widgets come from. */
class CommonWidgetizedRepository
