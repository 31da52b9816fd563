/*
 * Hosts GenericCartFragment in a FrameLayout container. newIntent packs the init model and a
 * commons tag into extras. The fragment receives the whole extras bundle as its arguments, so it
 * sees both entries.
 */
package com.zomato.cartkit.genericcartV2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.R

/** The generic cart page: hosts [GenericCartFragment] with the [GenericCartInitModel] it was opened with. */
class GenericCartActivity : AppCompatActivity() {
    /**
     * Read from the intent on each access; null when the extra is missing or of another type.
     */
    val initModel: GenericCartInitModel? get() = intent.getSerializableExtra(INIT_MODEL) as? GenericCartInitModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The container needs this id so the fragment transaction can place the fragment in it.
        setContentView(FrameLayout(this).apply { id = R.id.generic_cart_container })
        // After recreation the fragment manager restores the fragment itself; adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.generic_cart_container, GenericCartFragment().apply { arguments = intent.extras }, "GenericCartFragment")
                .commit()
        }
    }

    companion object {
        const val INIT_MODEL = "init_model"

        /**
         * JvmStatic lets Java callers use GenericCartActivity.newIntent directly.
         */
        @JvmStatic
        fun newIntent(context: Context, model: GenericCartInitModel, commonsKitTag: String): Intent =
            Intent(context, GenericCartActivity::class.java).putExtra(INIT_MODEL, model).putExtra("KeyCommonsTag", commonsKitTag)
    }
}
