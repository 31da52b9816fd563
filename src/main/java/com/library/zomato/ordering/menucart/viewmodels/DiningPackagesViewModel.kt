/*
 * Specialises MenuCustomisationViewModel for dining packages by pointing its header, title,
 * snackbar and item streams at the DiningPackagesRepository and its curator. The item stream
 * re-emits the inherited curatedItems list whenever the repository's customisation items change,
 * and addHeaderItems places a brunch header row first in that list. Counter taps are reported as
 * tracking events.
 */
package com.library.zomato.ordering.menucart.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.library.zomato.jumbo2.tables.TrackingEventTable
import com.library.zomato.ordering.data.CustomizationHelperData
import com.library.zomato.ordering.data.dine.CustomisationBottomSnackBarData
import com.library.zomato.ordering.menucart.repo.DiningPackagesRepository
import com.library.zomato.ordering.menucart.rv.data.curator.CustomizationDataCurator
import com.library.zomato.ordering.menucart.rv.data.curator.DiningPackagesDataCurator
import com.zomato.lifecycle.LiveDataMapper
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

class DiningPackagesViewModel(
    override val repository: DiningPackagesRepository,
    val curator: DiningPackagesDataCurator
) : MenuCustomisationViewModel(repository, curator) {

    /**
     * create ignores modelClass and always builds a DiningPackagesViewModel, so this factory must
     * only be asked for that class.
     */
    class DiningPackagesViewModelFactory(
        val repository: DiningPackagesRepository,
        val curator: DiningPackagesDataCurator
    ) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return DiningPackagesViewModel(repository, curator) as T
        }
    }

    val headerText: MutableLiveData<TextData> = repository.headerText
    val snackBarData: MutableLiveData<CustomisationBottomSnackBarData> = repository.snackBarData
    /**
     * The mapped value ignores the emitted items and returns curatedItems as it stands at that
     * moment.
     */
    val packagesItems: LiveData<List<UniversalRvData>> =
        LiveDataMapper.map(repository.customisationItems) {
            curatedItems
        }

    override fun addHeaderItems(helperData: CustomizationHelperData) {
        // Index 0 keeps the header above every curated row.
        curatedItems.add(0, curator.getBrunchesCustomizationHeaderData(repository))
    }

    override fun headerData(): MutableLiveData<TextData> {
        return headerText
    }

    /**
     * Returns the same LiveData as headerData, so title and header always show one text.
     */
    override fun titleData(): MutableLiveData<TextData> {
        return headerText
    }

    override fun snackBarLiveData(): MutableLiveData<CustomisationBottomSnackBarData> {
        return snackBarData
    }

    override fun itemsLiveData(): LiveData<List<UniversalRvData>> {
        return packagesItems
    }

    override fun dataCurator(): CustomizationDataCurator {
        return curator
    }

    override fun trackCounterChange(count: Int, changeType: Int) {
        TrackingEventTable.builder().apply {
            eventName = "PackagesCounterTapped"
            var1 = repository.restaurant.resId.toString()
            var2 = repository.item.itemId
            // changeType 1 is reported as add; every other value, such as 0 or 2, as remove.
            var3 = if (changeType == 1) {
                "add"
            } else {
                "remove"
            }
            var4 = count.toString()
            // Tags the event by the restaurant's pro membership flag.
            var5 = if (repository.restaurant.isProMember) {
                "pro"
            } else {
                "non_pro"
            }
        }.send()
    }
}
