package com.library.zomato.ordering.menucart.rv.data.curator

import com.library.zomato.ordering.home.TextSnippetData
import com.library.zomato.ordering.menucart.repo.DiningPackagesRepository
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Builds the rows of a dining packages sheet. */
class DiningPackagesDataCurator : CustomizationDataCurator() {
    /** The sheet's header row: the repository's header text. */
    fun getBrunchesCustomizationHeaderData(repository: DiningPackagesRepository): UniversalRvData =
        TextSnippetData(repository.headerText.value ?: TextData())
}
