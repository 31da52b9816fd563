package com.zomato.crystal.view

import androidx.appcompat.app.AppCompatActivity

/**
 * The order tracking screen; its picture-in-picture state goes to the crystal view model.
 */
class CrystalActivityV2 : AppCompatActivity() {

    /** Whether the screen shows in picture-in-picture. */
    enum class PIPState
}
