package com.zomato.chatsdk.chatuikit.data

/** The options the user can pick under an assistant's message, and whether they show. */
class ZiaInteractiveChildOptions(val options: List<String> = emptyList()) {
    private var visible = true

    fun isVisible(): Boolean = visible

    fun setVisibility(visible: Boolean) {
        this.visible = visible
    }
}
