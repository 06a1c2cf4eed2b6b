/*
 * Binds the views of the work place item layout. The inflate methods create the layout and pass it
 * to bind, which finds the subtitle and title text views by id and wraps them together with the
 * root. Callers then read the public fields instead of looking the views up themselves.
 */
package ru.gardetra.sbis.queue_list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.queue_list.R;

/**
 * Обёртка через ViewBinding над макетом {@code R.layout.queue_list_work_place_item}.
 */
public final class QueueListWorkPlaceItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Подзаголовок: название очереди.
     */
    @NonNull
    public final SbisTextView queueListWorkPlaceItemSubtitle;

    /**
     * Заголовок: название рабочего места.
     */
    @NonNull
    public final SbisTextView queueListWorkPlaceItemTitle;

    private QueueListWorkPlaceItemBinding(@NonNull LinearLayout rootView,
            @NonNull SbisTextView queueListWorkPlaceItemSubtitle,
            @NonNull SbisTextView queueListWorkPlaceItemTitle) {
        this.rootView = rootView;
        this.queueListWorkPlaceItemSubtitle = queueListWorkPlaceItemSubtitle;
        this.queueListWorkPlaceItemTitle = queueListWorkPlaceItemTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QueueListWorkPlaceItemBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QueueListWorkPlaceItemBinding inflate(@NonNull final LayoutInflater inflater,
                                                        @Nullable final ViewGroup root,
                                                        boolean attachToRoot) {
        // The inflater is always told not to attach, so it returns the item itself rather than the
        // parent. Attaching, when requested, is done afterwards with addView, and bind still
        // receives the item's own root.
        final View view = inflater.inflate(R.layout.queue_list_work_place_item, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static QueueListWorkPlaceItemBinding bind(@NonNull final View view) {
        // id always holds the id looked up last, so after a break it names the view that was not
        // found.
        int id;
        // Breaking out of this labeled block skips the constructor and falls through to the
        // exception below.
        missingId: {
            id = R.id.queue_list_work_place_item_subtitle;
            final SbisTextView queueListWorkPlaceItemSubtitle = ViewBindings.findChildViewById(view, id);
            if (queueListWorkPlaceItemSubtitle == null) {
                break missingId;
            }

            id = R.id.queue_list_work_place_item_title;
            final SbisTextView queueListWorkPlaceItemTitle = ViewBindings.findChildViewById(view, id);
            if (queueListWorkPlaceItemTitle == null) {
                break missingId;
            }

            // The cast relies on the layout's root view being a LinearLayout.
            return new QueueListWorkPlaceItemBinding((LinearLayout) view, queueListWorkPlaceItemSubtitle,
                    queueListWorkPlaceItemTitle);
        }
        final String missingResourceName = view.getResources().getResourceName(id);
        // For example, if the subtitle is found but the title is not, id still holds the title id,
        // and the message ends with that view's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
