/*
 * Wraps the inflated marked-production group choice layout in a view binding with typed references
 * to its progress bar, recycler view and stub view. inflate creates the view tree and hands it to
 * bind, which looks up each required child by id before building the instance. The root is a
 * FrameLayout that also serves as catalogScreensMpGroup, so both fields refer to the same view.
 */
package ru.gardetra.sbis.catalog_screens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.catalog_screens.R;
import ru.gardetra.sbis.design.stubview.StubView;

public final class CatalogScreensFragmentMarkedProductionGroupChoiceBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Refers to the same object as rootView, because bind casts the root for this field.
     */
    @NonNull
    public final FrameLayout catalogScreensMpGroup;

    @NonNull
    public final ContentLoadingProgressBar catalogScreensProgressBar;

    @NonNull
    public final RecyclerView catalogScreensRecyclerView;

    @NonNull
    public final StubView catalogScreensStubView;

    private CatalogScreensFragmentMarkedProductionGroupChoiceBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout catalogScreensMpGroup,
            @NonNull ContentLoadingProgressBar catalogScreensProgressBar,
            @NonNull RecyclerView catalogScreensRecyclerView, @NonNull StubView catalogScreensStubView) {
        this.rootView = rootView;
        this.catalogScreensMpGroup = catalogScreensMpGroup;
        this.catalogScreensProgressBar = catalogScreensProgressBar;
        this.catalogScreensRecyclerView = catalogScreensRecyclerView;
        this.catalogScreensStubView = catalogScreensStubView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CatalogScreensFragmentMarkedProductionGroupChoiceBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout's root params have no container to resolve
        // against and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CatalogScreensFragmentMarkedProductionGroupChoiceBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so layout params can be resolved, and the view is added
        // separately below. With attachToParent true, parent must therefore be non-null.
        View root = inflater.inflate(R.layout.catalog_screens_fragment_marked_production_group_choice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CatalogScreensFragmentMarkedProductionGroupChoiceBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching. On the first miss the labeled block is left,
        // and id then names the missing view.
        missingId: {
            // Throws ClassCastException if the root is not a FrameLayout.
            FrameLayout catalogScreensMpGroup = (FrameLayout) rootView;

            id = R.id.catalog_screens_progress_bar;
            // Searches the root's descendants for the id. A missing child gives null, not an
            // exception.
            ContentLoadingProgressBar catalogScreensProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (catalogScreensProgressBar == null) {
                break missingId;
            }

            id = R.id.catalog_screens_recycler_view;
            RecyclerView catalogScreensRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (catalogScreensRecyclerView == null) {
                break missingId;
            }

            id = R.id.catalog_screens_stub_view;
            StubView catalogScreensStubView = ViewBindings.findChildViewById(rootView, id);
            if (catalogScreensStubView == null) {
                break missingId;
            }

            return new CatalogScreensFragmentMarkedProductionGroupChoiceBinding((FrameLayout) rootView,
                    catalogScreensMpGroup, catalogScreensProgressBar, catalogScreensRecyclerView,
                    catalogScreensStubView);
        }
        // Uses the resource name of the last id tried. If only the stub view is missing, for
        // example, the message names the stub view id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
