package com.application.zomato.npsreview

import android.os.Bundle
import androidx.camera.camera2.internal.compat.C
import com.application.zomato.R
import com.application.zomato.databinding.ActivityNpsReviewBinding
import com.application.zomato.npsreview.view.NpsReviewPageItemsFragment
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity

/**
 * The review page: it hosts the page's items ([NpsReviewPageItemsFragment]); its content stays
 * hidden until the page's first frame is up.
 */
class NpsReviewActivity : BaseAppCompactActivity() {
    lateinit var binding: ActivityNpsReviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNpsReviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.content_view, NpsReviewPageItemsFragment()).commit()
        }
        binding.contentView.post(C(this, 18))
    }
}
