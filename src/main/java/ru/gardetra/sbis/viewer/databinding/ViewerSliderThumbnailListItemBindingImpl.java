/*
 * Applies a thumbnail item and its view model to the views of the item layout. Setters record the
 * new value, set a dirty bit and request a rebind. executeBindings later takes and clears the bits
 * under the lock and updates only what the set bits touch: the preview URI and selection frame
 * depend on the item, while the click listener depends on both the item and the view model. One
 * reusable listener object carries the current pair to the view model's onThumbnailClick.
 */
package ru.gardetra.sbis.viewer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.viewer.BR;

/**
 * Dirty bits: 0x1 ThumbnailListItem, 0x2 viewModel, 0x4 full invalidation.
 */
public class ViewerSliderThumbnailListItemBindingImpl extends ViewerSliderThumbnailListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelOnThumbnailClickAndroidViewViewOnClickListener;

    public ViewerSliderThumbnailListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of views collected from the layout, in index order: the root frame,
        // the image and the selection view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewerSliderThumbnailListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields means neither variable is watched for inner changes, so
        // only calling a setter triggers a rebind.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewerSliderThumbnailImage.setTag(null);
        this.viewerSliderThumbnailSelection.setTag(null);
        setRootTag(root);
        // Starts with every binding pending, so the first pass fills all views even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits rather than adding to them; 0x4 falls inside both
                // masks used in executeBindings, so everything is rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown variable id returns false without touching any state, so callers can tell
        // which variables this layout does not declare.
        if (BR.ThumbnailListItem == variableId) {
            setThumbnailListItem((ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.ThumbnailListItem) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.ThumbnailListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setThumbnailListItem(@Nullable ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.ThumbnailListItem ThumbnailListItem) {
        this.mThumbnailListItem = ThumbnailListItem;
        // The lock guards mDirtyFlags against the read-and-clear in executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ThumbnailListItem);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.ThumbnailListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports that nothing changed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the bits are taken and cleared together under the lock, a setter called
            // during this pass sets fresh bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.ThumbnailListItem thumbnailListItem = mThumbnailListItem;
        ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.ThumbnailListViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnThumbnailClickAndroidViewViewOnClickListener = null;
        java.lang.String thumbnailListItemPreviewUri = null;
        boolean thumbnailListItemIsSelected = false;
        int thumbnailListItemIsSelectedViewVISIBLEViewGONE = 0;

        // The mask 0x5 means the item changed or everything was invalidated. For example, after
        // only setViewModel (0x2), this block and the image update are skipped, since the preview
        // and the selection depend only on the item.
        if ((dirtyFlags & 0x5L) != 0) {

                if (thumbnailListItem != null) {
                    // read ThumbnailListItem.previewUri
                    thumbnailListItemPreviewUri = thumbnailListItem.getPreviewUri();
                    // read ThumbnailListItem.isSelected
                    thumbnailListItemIsSelected = thumbnailListItem.isSelected();
                }
                // With a null item, isSelected stays false and the URI stays null, so the
                // selection frame is hidden and the image is cleared.
                thumbnailListItemIsSelectedViewVISIBLEViewGONE = ((thumbnailListItemIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // If either value is null, the listener stays null and the root's click handler is
                // removed. The cached listener object is reused rather than reallocated.
                if (viewModel != null && thumbnailListItem != null) {
                    // read (v) -> viewModel.onThumbnailClick(ThumbnailListItem)
                    viewModelOnThumbnailClickAndroidViewViewOnClickListener = (((mViewModelOnThumbnailClickAndroidViewViewOnClickListener == null) ? (mViewModelOnThumbnailClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnThumbnailClickAndroidViewViewOnClickListener).setValue(viewModel, thumbnailListItem));
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView0.setOnClickListener(viewModelOnThumbnailClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null preview URI clears the image instead of being parsed.
            this.viewerSliderThumbnailImage.setImageURI((thumbnailListItemPreviewUri == null) ? null : android.net.Uri.parse(thumbnailListItemPreviewUri));
            this.viewerSliderThumbnailSelection.setVisibility(thumbnailListItemIsSelectedViewVISIBLEViewGONE);
        }
    }
    // Listener impl
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.ThumbnailListViewModel value;
        private ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.ThumbnailListItem item;
        public OnClickListenerImpl setValue(ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.ThumbnailListViewModel value,
                ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.ThumbnailListItem item) {
            this.value = value;
            this.item = item;
            // Returns null for a null view model, so no listener gets installed; onClick therefore
            // only runs with a non-null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Uses the pair stored by the latest setValue, so a rebound row reports its current
            // item.
            this.value.onThumbnailClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
