/*
 * View binding for a title layout whose root is a LinearLayout holding one required ImageButton,
 * scan_btn. inflate builds the view tree and hands it to bind, which looks the button up and
 * throws if it is absent.
 */
package ru.gardetra.sbis.catalog_screens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.catalog_screens.R;

/**
 * A view holder of the {@code catalog_screens_layout_codes_title.xml} layout.
 */
public final class CatalogScreensLayoutCodesTitleBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton scanBtn;

    private CatalogScreensLayoutCodesTitleBinding(
        @NonNull LinearLayout rootView,
        @NonNull ImageButton scanBtn
    ) {
        this.rootView = rootView;
        this.scanBtn = scanBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CatalogScreensLayoutCodesTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CatalogScreensLayoutCodesTitleBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflating with attachToRoot false keeps the layout's own root as the returned view. It
        // is added to parent afterwards only on request, and a null parent with attachToParent
        // true fails on addView.
        View root = inflater.inflate(R.layout.catalog_screens_layout_codes_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CatalogScreensLayoutCodesTitleBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labelled block is the only way to reach the exception below, which
        // reports the missing view by its resource name.
        missingId:
        {
            id = R.id.scan_btn;
            ImageButton scanBtn = ViewBindings.findChildViewById(rootView, id);
            if (scanBtn == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new CatalogScreensLayoutCodesTitleBinding((LinearLayout) rootView, scanBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
