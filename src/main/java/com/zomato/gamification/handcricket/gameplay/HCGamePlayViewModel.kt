package com.zomato.gamification.handcricket.gameplay

import androidx.lifecycle.ViewModel

/** The hand-cricket game screen's model: the match it plays. */
class HCGamePlayViewModel(val repo: HCMultiPlayRepo = HCMultiPlayRepo()) : ViewModel()
