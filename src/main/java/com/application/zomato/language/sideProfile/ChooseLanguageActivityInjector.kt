/*
 * ChooseLanguageActivity calls this on itself before super.onCreate.
 */
package com.application.zomato.language.sideProfile

interface ChooseLanguageActivityInjector {
    fun injectChooseLanguageActivity(activity: ChooseLanguageActivity)
}
