package com.application.zomato.loginConsent

import com.daldelia.blinkitanalytics.events.core.TrackingEvent
import com.library.zomato.jumbo2.Jumbo

/** The consent page's tracking: made when the page is first tracked, it records the page as seen. */
class LoginConsentTracker {
    init {
        Jumbo.writeEvent(TrackingEvent("login_consent_page_viewed", emptyMap()))
    }
}
