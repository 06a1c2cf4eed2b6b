/*
 * Holds typed references to the root LinearLayout and the two TextViews of the loading layout.
 * Both inflate overloads inflate without attaching, optionally add the root to the parent, and
 * then call bind. bind is the one place that looks the views up. It checks each required id in
 * turn and fails on the first missing one, naming it by its resource name.
 */
package ru.gardetra.sbis.disk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.disk.R;

/**
 * Привязка экрана загрузки при отправке в Диск: иконка и заголовок раздела.
 */
public final class DocviewFragmentShareDiskV2LoadingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView docviewIcon;

    @NonNull
    public final TextView docviewTitle;

    private DocviewFragmentShareDiskV2LoadingBinding(@NonNull LinearLayout rootView,
            @NonNull TextView docviewIcon, @NonNull TextView docviewTitle) {
        this.rootView = rootView;
        this.docviewIcon = docviewIcon;
        this.docviewTitle = docviewTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DocviewFragmentShareDiskV2LoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DocviewFragmentShareDiskV2LoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding the view afterwards means bind receives
        // the layout's own root. Inflating with attach set to true would return the parent
        // instead.
        View root = inflater.inflate(R.layout.docview_fragment_share_disk_v2_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DocviewFragmentShareDiskV2LoadingBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block acts as a jump. id always holds the last id looked up, so after a
        // break it names the missing view. For example, a layout without docview_title gives a
        // message ending in that id's resource name.
        missingId: {
            id = R.id.docview_icon;
            TextView docviewIcon = rootView.findViewById(id);
            if (docviewIcon == null) {
                break missingId;
            }

            id = R.id.docview_title;
            TextView docviewTitle = rootView.findViewById(id);
            if (docviewTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout.
            return new DocviewFragmentShareDiskV2LoadingBinding((LinearLayout) rootView, docviewIcon, docviewTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
