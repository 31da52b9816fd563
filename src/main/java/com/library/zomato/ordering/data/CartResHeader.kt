/*
 * Only bottomButton is in the primary constructor. So equals, hashCode, toString and copy of this
 * data class look at that field alone, and the other fields are mutable properties outside them.
 * The secondary constructor takes every field, passes bottomButton to the primary one, then
 * assigns the rest one by one.
 */
package com.library.zomato.ordering.data

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.checkbox.RadioSnippetData
import java.io.Serializable

/**
 * The cart's header: the button under its title, whose action the cart carries out; with the
 * full header, its texts, icons, background, right buttons (shown when [showRightButtons]) and
 * the toggle under it.
 */
data class CartResHeader(val bottomButton: ButtonData? = null) : Serializable {
    var title: TextData? = null
    var subtitle: TextData? = null
    var bottomButtonSuffixIcon: IconData? = null
    var leftIcon: IconData? = null
    var rightButtons: List<ButtonData>? = null
    var bgColor: ColorData? = null
    var bgImage: ImageData? = null
    /**
     * The list's type allows any element, including null.
     */
    var ratingSnippets: List<Any?>? = null
    /**
     * A header made with only the primary constructor gets false here until something sets it.
     */
    var showRightButtons: Boolean = false
    var toggleButton: RadioSnippetData? = null
    var rightIcons: List<IconData>? = null

    /**
     * A new property needs both a parameter and an assignment in this constructor to be set
     * through it; otherwise it keeps its default.
     */
    constructor(
        title: TextData?, subtitle: TextData?, bottomButton: ButtonData?, bottomButtonSuffixIcon: IconData?, leftIcon: IconData?,
        rightButtons: List<ButtonData>?, bgColor: ColorData?, bgImage: ImageData?, ratingSnippets: List<Any?>?,
        showRightButtons: Boolean, toggleButton: RadioSnippetData?, rightIcons: List<IconData>?
    ) : this(bottomButton) {
        // this. is required because each parameter shadows the property of the same name.
        this.title = title
        this.subtitle = subtitle
        this.bottomButtonSuffixIcon = bottomButtonSuffixIcon
        this.leftIcon = leftIcon
        this.rightButtons = rightButtons
        this.bgColor = bgColor
        this.bgImage = bgImage
        this.ratingSnippets = ratingSnippets
        this.showRightButtons = showRightButtons
        this.toggleButton = toggleButton
        this.rightIcons = rightIcons
    }
}
