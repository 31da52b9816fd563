package com.application.zomato.language.sideProfile.genericForm

import android.content.Intent
import com.zomato.lifecycle.ValueObserver

// Mode 0 closes the screen on an event; any other mode copies a result extra into the form params and notifies the view model.
class GenericFormObserver(val activity: GenericFormActivity, val mode: Int) : ValueObserver {
    override fun onChanged(obj: Any?) {
        when (this.mode) {
            0 ->  {
                this.activity.finish()
            }
            else ->  {
                if (obj != null) {
                    // A non-Intent value, or an Intent lacking the extra, stores null under the
                    // result key.
                    this.activity.getViewModel().formParams.put(
                        GenericFormActivity.RESULT_PARAM_KEY,
                        (obj as? Intent)?.getStringExtra(GenericFormActivity.RESULT_EXTRA_KEY)
                    )
                    // Runs after the put so the view model reads the updated params.
                    this.activity.getViewModel().onFormParamsUpdated()
                }
            }
        }


    }
}
