package com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers

/** What a video snippet's deferred work acts on: a player's host or a snippet interaction. */
interface VideoInteractionListener
