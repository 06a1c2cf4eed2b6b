/*
 * View binding for the VAT rate fragment layout, whose root view is itself a `RecyclerView`. Both
 * `inflate` overloads end in `bind`, which casts the root once and passes the same object as both
 * `rootView` and `catalogScreensRecyclerView`.
 */
package ru.gardetra.sbis.catalog_screens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.catalog_screens.R;

public final class CatalogScreensFragmentVatRateBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView catalogScreensRecyclerView;

    private CatalogScreensFragmentVatRateBinding(@NonNull RecyclerView rootView,
                                                 @NonNull RecyclerView catalogScreensRecyclerView) {
        this.rootView = rootView;
        this.catalogScreensRecyclerView = catalogScreensRecyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static CatalogScreensFragmentVatRateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the root gets no layout params from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CatalogScreensFragmentVatRateBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated detached and only added by hand when asked. With
        // `attachToParent` true and a null `parent`, `addView` throws a `NullPointerException`.
        View root = inflater.inflate(R.layout.catalog_screens_fragment_vat_rate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CatalogScreensFragmentVatRateBinding bind(@NonNull View rootView) {
        // `@NonNull` is not enforced at runtime, so a null root is rejected here with the
        // parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the list itself, so this is the same object as `rootView`. A root that is
        // not a `RecyclerView` throws `ClassCastException`.
        RecyclerView catalogScreensRecyclerView = (RecyclerView) rootView;

        return new CatalogScreensFragmentVatRateBinding((RecyclerView) rootView,
                catalogScreensRecyclerView);
    }
}
