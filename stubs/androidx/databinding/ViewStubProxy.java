package androidx.databinding;

import android.view.View;
import android.view.ViewStub;

/**
 * Stand-in for the data-binding runtime's ViewStubProxy (not served here): a binding's handle on a
 * ViewStub, which tells whether the stub has been inflated and gives the view it became.
 */
public class ViewStubProxy {
    private ViewStub viewStub;
    private View root;

    public ViewStubProxy(ViewStub viewStub) {
        this.viewStub = viewStub;
        viewStub.setOnInflateListener((stub, inflated) -> {
            root = inflated;
            this.viewStub = null;
        });
    }

    public boolean isInflated() {
        return root != null;
    }

    /** The stub, until it is inflated. */
    public ViewStub getViewStub() {
        return viewStub;
    }

    public View getRoot() {
        return root;
    }
}
