package com.zomato.gamification.handcricket.teamselection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.library.zomato.ordering.menucart.repo.NetworkResource
import com.zomato.android.zcommons.genericForm.DispatchingCallback

/**
 * The hand cricket team selection: the answer to the team submitted arrives in
 * [submissionLiveData]; a failed one posts its message to [errorLiveData].
 */
class HCTeamSelectionViewmodel : ViewModel() {
    val errorLiveData = MutableLiveData<String>()
    val submissionLiveData = MutableLiveData<NetworkResource<TeamSubmissionResponse>>()

    /** The team the backend saved, or null while none is. */
    val submittedTeamLiveData: LiveData<Any?> = submissionLiveData.map(DispatchingCallback(this, 7)::apply)
}
