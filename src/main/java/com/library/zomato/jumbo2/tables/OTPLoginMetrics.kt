package com.library.zomato.jumbo2.tables

/** One sign-in event of the OTP flow: the page it happened on and the kind of control used. */
data class OTPLoginMetrics(val pageType: PageType, val buttonFormat: ButtonFormat) {
    enum class PageType { PAGE_TYPE_OTP_PAGE }

    enum class ButtonFormat { BUTTON_FORMAT_BUTTON }
}
