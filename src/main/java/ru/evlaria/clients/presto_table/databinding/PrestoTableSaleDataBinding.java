/*
 * Holds direct references to the views of the table bill layout: a root LinearLayout, seven
 * TextViews and one RecyclerView. A caller either inflates the layout through inflate, which
 * delegates to bind, or passes an existing root to bind. bind looks up every view by id and throws
 * if any is absent, so a binding that exists always has all its fields set.
 */
package ru.evlaria.clients.presto_table.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.evlaria.clients.presto_table.R;

/**
 * Привязка макета presto_table_sale_data: счёт стола (время, число позиций, сумма) и список его позиций.
 */
public final class PrestoTableSaleDataBinding implements ViewBinding {
    /**
     * getRoot returns this view. bind casts the root, so the layout's root must be a LinearLayout,
     * or a ClassCastException follows.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView prestoTableSaleItemCardIcon;

    @NonNull
    public final TextView prestoTableSaleItemIcon;

    @NonNull
    public final TextView prestoTableSaleItemNomCount;

    /**
     * This is the only field that is not a TextView. The view with this id must be a RecyclerView
     * for the lookup to succeed without a cast failure.
     */
    @NonNull
    public final RecyclerView prestoTableSaleItemNomList;

    @NonNull
    public final TextView prestoTableSaleItemOpenDate;

    @NonNull
    public final TextView prestoTableSaleItemPrice;

    @NonNull
    public final TextView prestoTableSaleItemPriceFraction;

    @NonNull
    public final TextView prestoTableSaleItemYourOrder;

    /**
     * The constructor is private, so instances come only from bind, after every lookup has
     * succeeded.
     */
    private PrestoTableSaleDataBinding(@NonNull LinearLayout rootView,
                                       @NonNull TextView prestoTableSaleItemCardIcon,
                                       @NonNull TextView prestoTableSaleItemIcon,
                                       @NonNull TextView prestoTableSaleItemNomCount,
                                       @NonNull RecyclerView prestoTableSaleItemNomList,
                                       @NonNull TextView prestoTableSaleItemOpenDate,
                                       @NonNull TextView prestoTableSaleItemPrice,
                                       @NonNull TextView prestoTableSaleItemPriceFraction,
                                       @NonNull TextView prestoTableSaleItemYourOrder) {
        this.rootView = rootView;
        this.prestoTableSaleItemCardIcon = prestoTableSaleItemCardIcon;
        this.prestoTableSaleItemIcon = prestoTableSaleItemIcon;
        this.prestoTableSaleItemNomCount = prestoTableSaleItemNomCount;
        this.prestoTableSaleItemNomList = prestoTableSaleItemNomList;
        this.prestoTableSaleItemOpenDate = prestoTableSaleItemOpenDate;
        this.prestoTableSaleItemPrice = prestoTableSaleItemPrice;
        this.prestoTableSaleItemPriceFraction = prestoTableSaleItemPriceFraction;
        this.prestoTableSaleItemYourOrder = prestoTableSaleItemYourOrder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrestoTableSaleDataBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters from XML are not applied, and the view is
        // left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrestoTableSaleDataBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached. The parent only supplies layout parameters,
        // and the attachment is done by hand below. If attachToParent is true with a null parent,
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.presto_table_sale_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches the given view and all of its descendants, so the root passed in can
     * be any view whose subtree holds these ids.
     */
    @NonNull
    public static PrestoTableSaleDataBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup stores its id before searching. A null result breaks out of the labeled
        // block with id still naming the view that failed, and only a full pass reaches the
        // return.
        missingId: {
            id = R.id.presto_table_sale_item_card_icon;
            TextView prestoTableSaleItemCardIcon = rootView.findViewById(id);
            if (prestoTableSaleItemCardIcon == null) {
                break missingId;
            }

            id = R.id.presto_table_sale_item_icon;
            TextView prestoTableSaleItemIcon = rootView.findViewById(id);
            if (prestoTableSaleItemIcon == null) {
                break missingId;
            }

            id = R.id.presto_table_sale_item_nom_count;
            TextView prestoTableSaleItemNomCount = rootView.findViewById(id);
            if (prestoTableSaleItemNomCount == null) {
                break missingId;
            }

            id = R.id.presto_table_sale_item_nom_list;
            RecyclerView prestoTableSaleItemNomList = rootView.findViewById(id);
            if (prestoTableSaleItemNomList == null) {
                break missingId;
            }

            id = R.id.presto_table_sale_item_open_date;
            TextView prestoTableSaleItemOpenDate = rootView.findViewById(id);
            if (prestoTableSaleItemOpenDate == null) {
                break missingId;
            }

            id = R.id.presto_table_sale_item_price;
            TextView prestoTableSaleItemPrice = rootView.findViewById(id);
            if (prestoTableSaleItemPrice == null) {
                break missingId;
            }

            id = R.id.presto_table_sale_item_price_fraction;
            TextView prestoTableSaleItemPriceFraction = rootView.findViewById(id);
            if (prestoTableSaleItemPriceFraction == null) {
                break missingId;
            }

            id = R.id.presto_table_sale_item_your_order;
            TextView prestoTableSaleItemYourOrder = rootView.findViewById(id);
            if (prestoTableSaleItemYourOrder == null) {
                break missingId;
            }

            // The cast happens only after all eight child lookups have succeeded.
            return new PrestoTableSaleDataBinding((LinearLayout) rootView, prestoTableSaleItemCardIcon,
                    prestoTableSaleItemIcon, prestoTableSaleItemNomCount, prestoTableSaleItemNomList,
                    prestoTableSaleItemOpenDate, prestoTableSaleItemPrice, prestoTableSaleItemPriceFraction,
                    prestoTableSaleItemYourOrder);
        }
        // The id is turned into its resource name, so the message names the missing entry, such as
        // presto_table_sale_item_price, instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view raises an exception rather than yielding a partial binding or null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
