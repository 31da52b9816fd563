package com.zomato.ui.lib.organisms.snippets.snackbar.type3

/** What an opened type-3 snackbar shows under its title. */
data class SnackbarExpandedStateData(val subtitle: String? = null)
