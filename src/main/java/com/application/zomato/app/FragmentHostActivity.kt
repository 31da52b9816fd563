package com.application.zomato.app

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Shows the screen (fragment) whose class the extra [EXTRA_FRAGMENT] names, its extras as the
 * screen's arguments: the host of the screens no other screen of the app holds (the games, the
 * identity check's onboarding).
 */
class FragmentHostActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        val name = intent.getStringExtra(EXTRA_FRAGMENT) ?: return finish()
        val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, name).apply { arguments = intent.extras }
        supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
    }

    companion object {
        const val EXTRA_FRAGMENT = "fragment"
    }
}
