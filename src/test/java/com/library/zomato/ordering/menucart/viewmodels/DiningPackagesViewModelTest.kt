/*
 * Builds the dining-packages view model through its factory with a pro-member restaurant 42 and
 * the selection "brunch-1". It then checks three things: the header and title accessors return the
 * same object; the header text set on the repository becomes the lead row once customisation items
 * arrive; and counter taps are queued as tracking events carrying the restaurant, the selection
 * and the membership.
 */
package com.library.zomato.ordering.menucart.viewmodels

import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.TrackingEventTable
import com.library.zomato.ordering.data.CustomizationHelperData
import com.library.zomato.ordering.data.Restaurant
import com.library.zomato.ordering.data.ZMenuItem
import com.library.zomato.ordering.home.TextSnippetData
import com.library.zomato.ordering.menucart.repo.CustomiseItemSelectResultModel
import com.library.zomato.ordering.menucart.repo.DiningPackagesRepository
import com.library.zomato.ordering.menucart.rv.data.curator.DiningPackagesDataCurator
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DiningPackagesViewModelTest {

    @Test
    fun headerLeadsThePackageRowsAndCounterTapsAreTrackedAsAddOrRemove() {
        val repository = DiningPackagesRepository(Restaurant(42, isProMember = true), CustomiseItemSelectResultModel("brunch-1"))
        val viewModel = DiningPackagesViewModel.DiningPackagesViewModelFactory(repository, DiningPackagesDataCurator())
            .create(DiningPackagesViewModel::class.java)
        // The header and title accessors must hand out one and the same object, not equal copies.
        assertSame(viewModel.headerData(), viewModel.titleData())

        repository.headerText.value = TextData("Sunday brunch")
        // The header text is set before addHeaderItems, so the header row is built from "Sunday
        // brunch".
        viewModel.addHeaderItems(CustomizationHelperData())
        val shown = mutableListOf<List<UniversalRvData>>()
        viewModel.itemsLiveData().observeForever { shown.add(it) }
        // Setting the items triggers the emission observed below; its rows are only the header
        // snippet.
        repository.customisationItems.value = listOf(ZMenuItem("p1"))
        assertEquals(listOf(TextSnippetData(TextData("Sunday brunch"))), shown.last())

        // Worked trace: (2, 1) is queued as "add" with "2" and (1, 0) as "remove" with "1". Each
        // event also carries "42", "brunch-1" and "pro".
        viewModel.trackCounterChange(2, 1)
        viewModel.trackCounterChange(1, 0)
        assertEquals(
            listOf(
                TrackingEventTable("PackagesCounterTapped", "42", "brunch-1", "add", "2", "pro"),
                TrackingEventTable("PackagesCounterTapped", "42", "brunch-1", "remove", "1", "pro")
            ),
            Jumbo.pendingEvents.takeLast(2)
        )
    }
}
