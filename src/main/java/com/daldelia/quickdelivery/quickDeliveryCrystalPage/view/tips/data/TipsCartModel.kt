package com.daldelia.quickdelivery.quickDeliveryCrystalPage.view.tips.data

/** The tips sheet's cart, for the order [initModel] opened it with. */
class TipsCartModel(val initModel: TipsCartInitModel?)
