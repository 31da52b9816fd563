package com.zomato.android.zcommons.viewModels

/**
 * What the commons kit's view models are.
 */
interface ZCommonsViewModel
