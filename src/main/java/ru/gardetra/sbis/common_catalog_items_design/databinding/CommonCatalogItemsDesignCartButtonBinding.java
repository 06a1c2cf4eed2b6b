/*
 * Wraps the cart-button layout so callers reach its nine child views through typed fields instead
 * of repeated lookups. A caller either uses inflate, which attaches the layout's views to a parent
 * and then binds that same parent, or calls bind on a view that already holds them. bind looks up
 * each child by ID in a fixed order and builds the object only when all nine are found; otherwise
 * it throws, naming the first missing ID.
 */
package ru.gardetra.sbis.common_catalog_items_design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.common_catalog_items_design.R;

/**
 * Objects are only made by bind through the private constructor, so every field is non-null once
 * an instance exists and stays fixed for its lifetime.
 */
public final class CommonCatalogItemsDesignCartButtonBinding implements ViewBinding {
    /**
     * The view the lookups were made under; after inflate this is the parent that was passed in,
     * not a view created by the inflation.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout commonCatalogItemsDesignCartButtonCountContainer;

    @NonNull
    public final TextView commonCatalogItemsDesignCartButtonCountMinus;

    @NonNull
    public final TextView commonCatalogItemsDesignCartButtonCountPlus;

    @NonNull
    public final TextView commonCatalogItemsDesignCartButtonCountTitle;

    @NonNull
    public final TextView commonCatalogItemsDesignCartButtonMainButton;

    @NonNull
    public final FrameLayout commonCatalogItemsDesignCartButtonMainContainer;

    @NonNull
    public final TextView commonCatalogItemsDesignCartButtonPrice;

    @NonNull
    public final LinearLayout commonCatalogItemsDesignCartButtonPriceContainer;

    @NonNull
    public final TextView commonCatalogItemsDesignCartButtonPriceFraction;

    /**
     * Stores the views exactly as bind found them and does no checks of its own, relying on bind
     * having already rejected any null.
     */
    private CommonCatalogItemsDesignCartButtonBinding(@NonNull View rootView,
                                                      @NonNull LinearLayout commonCatalogItemsDesignCartButtonCountContainer,
                                                      @NonNull TextView commonCatalogItemsDesignCartButtonCountMinus,
                                                      @NonNull TextView commonCatalogItemsDesignCartButtonCountPlus,
                                                      @NonNull TextView commonCatalogItemsDesignCartButtonCountTitle,
                                                      @NonNull TextView commonCatalogItemsDesignCartButtonMainButton,
                                                      @NonNull FrameLayout commonCatalogItemsDesignCartButtonMainContainer,
                                                      @NonNull TextView commonCatalogItemsDesignCartButtonPrice,
                                                      @NonNull LinearLayout commonCatalogItemsDesignCartButtonPriceContainer,
                                                      @NonNull TextView commonCatalogItemsDesignCartButtonPriceFraction) {
        this.rootView = rootView;
        this.commonCatalogItemsDesignCartButtonCountContainer = commonCatalogItemsDesignCartButtonCountContainer;
        this.commonCatalogItemsDesignCartButtonCountMinus = commonCatalogItemsDesignCartButtonCountMinus;
        this.commonCatalogItemsDesignCartButtonCountPlus = commonCatalogItemsDesignCartButtonCountPlus;
        this.commonCatalogItemsDesignCartButtonCountTitle = commonCatalogItemsDesignCartButtonCountTitle;
        this.commonCatalogItemsDesignCartButtonMainButton = commonCatalogItemsDesignCartButtonMainButton;
        this.commonCatalogItemsDesignCartButtonMainContainer = commonCatalogItemsDesignCartButtonMainContainer;
        this.commonCatalogItemsDesignCartButtonPrice = commonCatalogItemsDesignCartButtonPrice;
        this.commonCatalogItemsDesignCartButtonPriceContainer = commonCatalogItemsDesignCartButtonPriceContainer;
        this.commonCatalogItemsDesignCartButtonPriceFraction = commonCatalogItemsDesignCartButtonPriceFraction;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Binds against parent itself, so the returned binding's getRoot() is parent, and parent must
     * end up containing all nine IDs or bind throws.
     */
    @NonNull
    public static CommonCatalogItemsDesignCartButtonBinding inflate(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // @NonNull is not enforced at run time, so a null parent is rejected here with the message
        // "parent" before any inflation starts.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // This two-argument inflate attaches the new views to parent, which is why parent, rather
        // than the return value, is handed to bind.
        inflater.inflate(R.layout.common_catalog_items_design_cart_button, parent);
        return bind(parent);
    }

    /**
     * Works for any view whose descendants carry the nine IDs; it only reads, leaving the views
     * and their order unchanged.
     */
    @NonNull
    public static CommonCatalogItemsDesignCartButtonBinding bind(@NonNull View rootView) {
        // Holds the ID of the first view that could not be found
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the constructor call and
        // reaching the throw with id still set to the ID that failed; only a run in which all nine
        // lookups succeed reaches the return.
        missingId: {
            // Lookups run in this fixed order, so when several views are absent only the first one
            // is reported, e.g. a missing count container hides any later gaps, which are never
            // searched.
            id = R.id.common_catalog_items_design_cart_button_count_container;
            LinearLayout commonCatalogItemsDesignCartButtonCountContainer = ViewBindings.findChildViewById(rootView, id);
            if (commonCatalogItemsDesignCartButtonCountContainer == null) {
                break missingId;
            }

            id = R.id.common_catalog_items_design_cart_button_count_minus;
            TextView commonCatalogItemsDesignCartButtonCountMinus = ViewBindings.findChildViewById(rootView, id);
            if (commonCatalogItemsDesignCartButtonCountMinus == null) {
                break missingId;
            }

            id = R.id.common_catalog_items_design_cart_button_count_plus;
            TextView commonCatalogItemsDesignCartButtonCountPlus = ViewBindings.findChildViewById(rootView, id);
            if (commonCatalogItemsDesignCartButtonCountPlus == null) {
                break missingId;
            }

            id = R.id.common_catalog_items_design_cart_button_count_title;
            TextView commonCatalogItemsDesignCartButtonCountTitle = ViewBindings.findChildViewById(rootView, id);
            if (commonCatalogItemsDesignCartButtonCountTitle == null) {
                break missingId;
            }

            id = R.id.common_catalog_items_design_cart_button_main_button;
            TextView commonCatalogItemsDesignCartButtonMainButton = ViewBindings.findChildViewById(rootView, id);
            if (commonCatalogItemsDesignCartButtonMainButton == null) {
                break missingId;
            }

            id = R.id.common_catalog_items_design_cart_button_main_container;
            FrameLayout commonCatalogItemsDesignCartButtonMainContainer = ViewBindings.findChildViewById(rootView, id);
            if (commonCatalogItemsDesignCartButtonMainContainer == null) {
                break missingId;
            }

            id = R.id.common_catalog_items_design_cart_button_price;
            TextView commonCatalogItemsDesignCartButtonPrice = ViewBindings.findChildViewById(rootView, id);
            if (commonCatalogItemsDesignCartButtonPrice == null) {
                break missingId;
            }

            id = R.id.common_catalog_items_design_cart_button_price_container;
            LinearLayout commonCatalogItemsDesignCartButtonPriceContainer = ViewBindings.findChildViewById(rootView, id);
            if (commonCatalogItemsDesignCartButtonPriceContainer == null) {
                break missingId;
            }

            id = R.id.common_catalog_items_design_cart_button_price_fraction;
            TextView commonCatalogItemsDesignCartButtonPriceFraction = ViewBindings.findChildViewById(rootView, id);
            if (commonCatalogItemsDesignCartButtonPriceFraction == null) {
                break missingId;
            }

            return new CommonCatalogItemsDesignCartButtonBinding(rootView,
                    commonCatalogItemsDesignCartButtonCountContainer, commonCatalogItemsDesignCartButtonCountMinus,
                    commonCatalogItemsDesignCartButtonCountPlus, commonCatalogItemsDesignCartButtonCountTitle,
                    commonCatalogItemsDesignCartButtonMainButton, commonCatalogItemsDesignCartButtonMainContainer,
                    commonCatalogItemsDesignCartButtonPrice, commonCatalogItemsDesignCartButtonPriceContainer,
                    commonCatalogItemsDesignCartButtonPriceFraction);
        }
        // getResourceName turns the numeric ID into its package:type/entry form, so a missing
        // price view gives a message ending in "id/common_catalog_items_design_cart_button_price";
        // if the ID is unknown to rootView's Resources, that call throws instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers therefore get either a complete binding or an exception, never a null or partly
        // filled result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
