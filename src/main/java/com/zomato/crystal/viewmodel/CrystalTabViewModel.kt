package com.zomato.crystal.viewmodel

/**
 * A crystal page shown as a tab: [tabId] names the order it tracks.
 */
interface CrystalTabViewModel {
    val tabId: String
}
