/*
 * Provides the app component's chat helper, a new one each call.
 */
package com.application.zomato.di

import com.library.zomato.chat.ChatHelper

object CommonProvidesModule {
    fun provideChatHelper(module: CommonModule): ChatHelper = ChatHelper()
}
