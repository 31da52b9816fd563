package com.zomato.ui.lib.organisms.snippets.video.data

/** A video snippet's data. */
class BaseVideoData
