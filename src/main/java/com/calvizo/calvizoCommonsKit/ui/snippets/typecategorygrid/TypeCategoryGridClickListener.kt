/*
 * Declares the callback that receives a category grid cell's data when it is clicked.
 */
package com.calvizo.calvizoCommonsKit.ui.snippets.typecategorygrid

interface TypeCategoryGridClickListener {
    fun onTypeCategoryGridClicked(gridData: ImageTextSnippetDataTypeCategoryGrid?)
}
