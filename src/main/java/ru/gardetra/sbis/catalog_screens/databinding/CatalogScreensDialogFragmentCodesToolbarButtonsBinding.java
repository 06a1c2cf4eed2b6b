/*
 * Wraps the codes-toolbar-buttons layout, whose root is a LinearLayout, so callers reach its
 * camera-scan button through a typed field instead of repeated lookups. Both inflate overloads
 * inflate the layout detached, optionally add it to the parent, and then hand the root to bind.
 * bind finds the button by ID and builds the holder, or throws if the button is absent.
 */
package ru.gardetra.sbis.catalog_screens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.catalog_screens.R;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;

/**
 * A view holder of the {@code catalog_screens_dialog_fragment_codes_toolbar_buttons.xml} layout.
 */
public final class CatalogScreensDialogFragmentCodesToolbarButtonsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SbisRoundButton btnCameraScan;

    private CatalogScreensDialogFragmentCodesToolbarButtonsBinding(
        @NonNull LinearLayout rootView,
        @NonNull SbisRoundButton btnCameraScan
    ) {
        this.rootView = rootView;
        this.btnCameraScan = btnCameraScan;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CatalogScreensDialogFragmentCodesToolbarButtonsBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CatalogScreensDialogFragmentCodesToolbarButtonsBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflating with attachToRoot false makes the inflater return the layout root rather than
        // the parent, which bind needs. When attachToParent is true, the parent must be non-null,
        // because the root is then added with parent.addView.
        View root = inflater.inflate(R.layout.catalog_screens_dialog_fragment_codes_toolbar_buttons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CatalogScreensDialogFragmentCodesToolbarButtonsBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that, after a failed lookup breaks out, the
        // error path still knows which view was missing.
        int id;
        missingId:
        {
            id = R.id.btn_camera_scan;
            SbisRoundButton btnCameraScan = ViewBindings.findChildViewById(rootView, id);
            if (btnCameraScan == null) {
                break missingId;
            }

            // The cast requires the given root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new CatalogScreensDialogFragmentCodesToolbarButtonsBinding((LinearLayout) rootView, btnCameraScan);
        }
        // The numeric ID is turned back into its resource name so the exception message names the
        // missing view instead of printing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
