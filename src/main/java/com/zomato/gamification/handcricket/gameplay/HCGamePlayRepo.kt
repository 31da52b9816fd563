package com.zomato.gamification.handcricket.gameplay

import androidx.lifecycle.MutableLiveData

/** A match played out step by step: each state taken from the source is shown on the output. */
interface HCGamePlayRepo {
    fun sourceLiveData(): MutableLiveData<String?>

    fun outputLiveData(): MutableLiveData<String?>

    fun processNext()
}
