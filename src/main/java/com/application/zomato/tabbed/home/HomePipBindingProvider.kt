package com.application.zomato.tabbed.home

import com.application.zomato.databinding.HomePipBinding

/** The screen that holds the home's picture-in-picture player. */
interface HomePipBindingProvider {
    fun getPipBinding(): HomePipBinding

    fun getBinding(): HomePipBinding = getPipBinding()
}
