/*
 * Binds a VAT number view model to a title text and a text input field. It shows the model's
 * title, attaches a text watcher built around the view model, and shows an error text only when
 * the data is in one particular state. setVariable and onFieldChange mark dirty bits and
 * invalidateAll marks the bit for a full pass. executeBindings reads and clears the bits under the
 * instance lock before recomputing only what they call for.
 */
package com.application.zomato.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.gold.newgold.cart.models.GoldVATNumberVM;
import com.application.zomato.gold.newgold.cart.models.VatNumberTextWatcher;
import com.application.zomato.red.data.VatNumberModel;
import com.google.android.material.textfield.TextInputLayout;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.molecules.ZTextInputField;

import payments.zomato.paymentkit.ui.ViewBindingAdapters;

public final class GoldVatNumberBinding extends GoldVatNumberBaseBinding {
    /**
     * Bit 1 is set when the view model is replaced or reports field 0, bit 2 when it reports field
     * 136, and bit 4 by invalidateAll. Mask 7 covers all three, and mask 5 leaves out bit 2.
     */
    public long dirtyFlags;
    @NonNull
    public final ZTextView titleText;
    @NonNull
    public final ZTextInputField vatNumberInput;

    public GoldVatNumberBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 1);
        this.dirtyFlags = -1;
        Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null);
        ((LinearLayout) mapBindings[0]).setTag(null);
        ZTextView zTextView = (ZTextView) mapBindings[1];
        this.titleText = zTextView;
        zTextView.setTag(null);
        ZTextInputField zTextInputField = (ZTextInputField) mapBindings[2];
        this.vatNumberInput = zTextInputField;
        zTextInputField.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        VatNumberTextWatcher textWatcher;
        long flags;
        String title;
        String errorText;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GoldVATNumberVM goldVATNumberVM = (GoldVATNumberVM) this.viewModel;
        // Example: a change to field 136 gives flags 2, which meets mask 7 but not mask 5. Only
        // the error text is recomputed and re-applied, and the title and watcher are left as they
        // were.
        if ((flags & 7) != 0) {
            if ((flags & 5) != 0 && goldVATNumberVM != null) {
                // A new watcher wrapping the view model is built on every pass that meets mask 5.
                textWatcher = new VatNumberTextWatcher(goldVATNumberVM);
                GoldVATNumberVM.Companion.VATNumberData vatNumberData = goldVATNumberVM.vatNumberData;
                // With a non-null view model the title ends up non-null: missing data, a missing
                // model or a null title all give an empty string. Only the outer else leaves it
                // null.
                if (vatNumberData != null) {
                    VatNumberModel model = vatNumberData.getModel();
                    if (model != null) {
                        title = model.getTitleText();
                    } else {
                        title = null;
                    }
                    if (title == null) {
                        title = "";
                    }
                } else {
                    title = "";
                }
            } else {
                textWatcher = null;
                title = null;
            }
            if (goldVATNumberVM != null) {
                GoldVATNumberVM.Companion.VATNumberData currentData = goldVATNumberVM.vatNumberData;
                errorText = "";
                // The error text comes from the model only when the current state equals 200. Any
                // other state, missing data, a missing model or a null error text leaves it empty.
                if (currentData != null && currentData.getCurrentState() == 200) {
                    GoldVATNumberVM.Companion.VATNumberData stateData = goldVATNumberVM.vatNumberData;
                    if (stateData != null) {
                        VatNumberModel errorModel = stateData.getModel();
                        if (errorModel != null) {
                            String error = errorModel.getErrorText();
                            if (error != null) {
                                errorText = error;
                            }
                        }
                    }
                }
            } else {
                // A null view model gives a null error text, which the step below treats the same
                // as an empty one.
                errorText = null;
            }
        } else {
            title = null;
            textWatcher = null;
            errorText = null;
        }
        if ((5 & flags) != 0) {
            ViewBindingAdapters.setText(this.titleText, title, null);
            ZTextInputField zTextInputField = this.vatNumberInput;
            // The watcher is set only when one was built, so with a null view model the field
            // keeps whatever watcher it already had.
            if (zTextInputField != null && textWatcher != null) {
                zTextInputField.setTextWatcher(textWatcher);
            }
        }
        if ((flags & 7) != 0) {
            // ZTextInputField is assigned to a TextInputLayout here, so the error goes through the
            // TextInputLayout setError method.
            TextInputLayout inputLayout = this.vatNumberInput;
            if (inputLayout != null) {
                // An empty error text clears the error shown on the field
                if (errorText == null || errorText.isEmpty()) {
                    inputLayout.setError("");
                } else {
                    inputLayout.setError(errorText);
                }
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        GoldVATNumberVM goldVATNumberVM = (GoldVATNumberVM) object;
        // Field 0 and field 136 map to bits 1 and 2. Every other field id returns false without
        // touching the flags.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != 136) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (566 != variableId) {
            return false;
        }
        GoldVATNumberVM goldVATNumberVM = (GoldVATNumberVM) variable;
        // Slot 0 matches the only localFieldId that onFieldChange accepts. A variable of another
        // class makes the cast above throw ClassCastException before anything is registered.
        updateRegistration(0, goldVATNumberVM);
        this.viewModel = goldVATNumberVM;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(566);
        super.requestRebind();
        return true;
    }
}
