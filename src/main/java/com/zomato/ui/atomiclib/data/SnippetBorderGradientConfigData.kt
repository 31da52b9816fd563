package com.zomato.ui.atomiclib.data

import java.io.Serializable

/** Asks for a snippet's border drawn as a gradient, in the UI kit's own colours. */
class SnippetBorderGradientConfigData : Serializable
