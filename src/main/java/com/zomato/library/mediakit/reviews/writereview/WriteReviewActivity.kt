package com.zomato.library.mediakit.reviews.writereview

import android.content.Intent
import android.os.Bundle
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.R
import com.zomato.ui.atomiclib.atom.ZRadioButton

/**
 * Writes a review of a place (extras review_type "dining" or "delivery", source, draft_id,
 * existing_review). Switching the type under a written review asks what to do with it; the result
 * tells the review type and source, and whether the review was discarded.
 */
class WriteReviewActivity : AppCompatActivity() {
    lateinit var radioGroup: RadioGroup
    lateinit var radioButtons: Array<ZRadioButton>

    /** Set while a cancelled switch is undone (until its dialog closes), so the undo asks nothing. */
    var cancelled = false

    lateinit var fragment: WriteReviewFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_write_review)
        radioGroup = findViewById(R.id.review_type_group)
        radioButtons = arrayOf(findViewById(R.id.dining), findViewById(R.id.delivery))
        val reviewSource = intent.getStringExtra("source").orEmpty()
        radioGroup.check(if (intent.getStringExtra("review_type") == "delivery") R.id.delivery else R.id.dining)
        fragment = supportFragmentManager.findFragmentById(R.id.write_review_container) as? WriteReviewFragment
            ?: WriteReviewFragment().also {
                it.arguments = intent.extras
                supportFragmentManager.beginTransaction().add(R.id.write_review_container, it).commitNow()
            }
        radioGroup.setOnCheckedChangeListener { _, checkedId ->
            if (!cancelled && fragment.hasReview()) {
                fragment.showReviewTypeDialog(if (checkedId == R.id.delivery) "delivery" else "dining", reviewSource)
            }
        }
    }

    /** Ends the screen, telling the opener the new [reviewType], its [reviewSource] and whether the review was [discarded]. */
    fun exitReview(reviewType: String, reviewSource: String, discarded: Boolean) {
        setResult(
            RESULT_OK,
            Intent().putExtra("review_type", reviewType).putExtra("source", reviewSource).putExtra("discarded", discarded)
        )
        finish()
    }
}
