/*
 * Inflates fragment_update_contact_2fa.xml and keeps its LinearLayout root, the country code and
 * phone fields, and the submit button. inflate always inflates the layout detached and attaches it
 * to the parent itself, so the binding's root is always the layout's own LinearLayout.
 */
package com.application.zomato.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.application.zomato.R;

/**
 * The views of fragment_update_contact_2fa.xml, as view binding generates them.
 */
public final class FragmentUpdateContact2faBinding {
    public final LinearLayout rootView;
    public final EditText countryCodeEditText;
    public final EditText phoneEditText;
    public final Button submitButton;

    private FragmentUpdateContact2faBinding(LinearLayout rootView, EditText countryCodeEditText, EditText phoneEditText, Button submitButton) {
        this.rootView = rootView;
        this.countryCodeEditText = countryCodeEditText;
        this.phoneEditText = phoneEditText;
        this.submitButton = submitButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentUpdateContact2faBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed on, because with true the inflater returns the parent, and
        // casting that to LinearLayout could fail or bind the wrong view.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.fragment_update_contact_2fa, parent, false);
        if (attachToParent) {
            // Attaching here keeps the root returned above. If attachToParent is true, parent must
            // not be null.
            parent.addView(root);
        }
        // Each view is looked up once; a missing id leaves that field null.
        return new FragmentUpdateContact2faBinding(root, root.findViewById(R.id.countryCodeEditText),
                root.findViewById(R.id.phoneEditText), root.findViewById(R.id.submitButton));
    }
}
