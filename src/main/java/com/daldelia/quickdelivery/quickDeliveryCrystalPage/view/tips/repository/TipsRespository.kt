package com.daldelia.quickdelivery.quickDeliveryCrystalPage.view.tips.repository

/** Where the tips sheet's cart comes from. */
class TipsRespository
