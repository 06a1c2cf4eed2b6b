/*
 * Pushes an AccountSettingsItemVM into an account row: an avatar photo, two text views, a widget
 * shown or gone, and the root's enabled state. setViewModel, or a change on one of six observed
 * fields, raises a bit in mDirtyFlags. executeBindings takes and clears those bits, rereads only
 * the fields whose bits are set, re-registers the observables it read, then writes each affected
 * view. Bits 6 (viewModel) and 7 (invalidate all) are in every mask, so a new model refreshes
 * every view, while a single field change touches only its own views.
 */
package ru.gardetra.sbis.auth_settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.auth_settings.BR;

public class AuthSettingsUserAccountBindingImpl extends AuthSettingsUserAccountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AuthSettingsUserAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five view slots: 0 is the RelativeLayout root, 1 the PersonView, 2 and 3 the TextViews,
        // 4 the widget; with sViewsWithIds null, no view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AuthSettingsUserAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching cases 0 to 5 of onFieldChange and the
        // first argument of each registration call in executeBindings.
        super(bindingComponent, root, 6
            , (ru.gardetra.sbis.design.profile.person.PersonView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags drops the markers mapBindings used to find these views.
        this.authSettingsUserAccountAvatar.setTag(null);
        this.authSettingsUserAccountName.setTag(null);
        this.authSettingsUserAccountSurname.setTag(null);
        this.authSettingsUserAccountWidget.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 7 set, and every mask in executeBindings contains it, so the first pass fills
        // every view even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
        // Only the viewModel id is accepted; a variable of another type throws ClassCastException
        // at the cast, and any other id leaves the binding untouched and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.auth_settings.account.AccountSettingsItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.auth_settings.account.AccountSettingsItemVM ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 6 is in every mask, so the next executeBindings rereads every field of the new model
        // and moves each registration from the old model's observables to the new ones.
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells listeners on the binding itself that viewModel changed before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration: 0 isTitleShown, 1 photoData, 2 title, 3
        // isEnabled, 4 isSubTitleShown, 5 subtitle; each handler below sets bit 1 << slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsTitleShown((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPhotoData((androidx.lifecycle.LiveData<ru.gardetra.sbis.design.profile_decl.person.PhotoData>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsSubTitleShown((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelSubtitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsTitleShown(androidx.databinding.ObservableBoolean ViewModelIsTitleShown, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks the field dirty and returns true so a
            // rebind follows; any other fieldId returns false and changes nothing.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPhotoData(androidx.lifecycle.LiveData<ru.gardetra.sbis.design.profile_decl.person.PhotoData> ViewModelPhotoData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsEnabled, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsSubTitleShown(androidx.databinding.ObservableBoolean ViewModelIsSubTitleShown, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen in one locked step, so a bit raised by another thread while
        // views are being written is kept for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEnabled = null;
        boolean viewModelIsEnabled0 = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSubtitle = null;
        java.lang.String viewModelSubtitleGetValue = null;
        androidx.lifecycle.LiveData<ru.gardetra.sbis.design.profile_decl.person.PhotoData> viewModelPhotoData = null;
        ru.gardetra.sbis.design.profile_decl.person.PhotoData viewModelPhotoDataGetValue = null;
        androidx.databinding.ObservableBoolean viewModelIsTitleShown = null;
        boolean viewModelIsTitleShownGet = false;
        ru.gardetra.sbis.auth_settings.account.AccountSettingsItemVM viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGetValue = null;
        androidx.databinding.ObservableBoolean viewModelIsSubTitleShown = null;
        boolean viewModelIsSubTitleShownGet = false;
        boolean viewModelShowArrow = false;

        // 0xff covers all eight bits; each inner block then tests its own bit plus 0xc0, which is
        // bits 6 and 7.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isTitleShown
                            viewModelIsTitleShown = viewModel.isTitleShown();
                        }
                        // Runs even when viewModel is null and then passes null, which drops any
                        // listener left on the previous model's field; a null model leaves the
                        // value false.
                        updateRegistration(0, viewModelIsTitleShown);


                        if (viewModelIsTitleShown != null) {
                            // read viewModel.isTitleShown.get()
                            viewModelIsTitleShownGet = viewModelIsTitleShown.get();
                        }
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.photoData
                        viewModelPhotoData = viewModel.getPhotoData();
                    }
                    updateLiveDataRegistration(1, viewModelPhotoData);


                    if (viewModelPhotoData != null) {
                        // read viewModel.photoData.getValue()
                        viewModelPhotoDataGetValue = viewModelPhotoData.getValue();
                    }
            }
            // For example, a title change leaves dirtyFlags at 0x4: 0x4 & 0xc4 is nonzero, so this
            // block runs, while 0x4 & 0xc1 is 0, so the other field blocks are skipped.
            if ((dirtyFlags & 0xc4L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isEnabled
                        viewModelIsEnabled = viewModel.isEnabled();
                    }
                    updateLiveDataRegistration(3, viewModelIsEnabled);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEnabled.getValue())
                    viewModelIsEnabled0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEnabled != null ? viewModelIsEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isSubTitleShown
                        viewModelIsSubTitleShown = viewModel.isSubTitleShown();
                    }
                    updateRegistration(4, viewModelIsSubTitleShown);


                    if (viewModelIsSubTitleShown != null) {
                        // read viewModel.isSubTitleShown.get()
                        viewModelIsSubTitleShownGet = viewModelIsSubTitleShown.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                    }
                    updateLiveDataRegistration(5, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.getValue()
                        viewModelSubtitleGetValue = viewModelSubtitle.getValue();
                    }
            }
            // showArrow is a plain read with no registration, so it is refreshed only on bit 6 or
            // 7, when a model is set or everything is invalidated; changing it alone does not
            // update the widget.
            if ((dirtyFlags & 0xc0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.showArrow
                        viewModelShowArrow = viewModel.getShowArrow();
                    }
            }
        }
        // View writes use the same masks as the reads above, so a view is touched only when the
        // value feeding it was recomputed in this pass.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.authSettingsUserAccountAvatar.setData(viewModelPhotoDataGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Subtitle text goes to the view named authSettingsUserAccountName, and title text
            // goes to authSettingsUserAccountSurname further down.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authSettingsUserAccountName, viewModelSubtitleGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Visibility of the name view is driven by isSubTitleShown, separately from its text,
            // so a subtitle change and a visibility change each trigger only their own write.
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotGone(this.authSettingsUserAccountName, viewModelIsSubTitleShownGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authSettingsUserAccountSurname, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotGone(this.authSettingsUserAccountSurname, viewModelIsTitleShownGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.authSettingsUserAccountWidget, viewModelShowArrow);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            ru.gardetra.sbis.login.common.utils.extentions.AuthDataBindingUtilsKt.zetEnable(this.mboundView0, viewModelIsEnabled0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isTitleShown
        flag 1 (0x2L): viewModel.photoData
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.isEnabled
        flag 4 (0x10L): viewModel.isSubTitleShown
        flag 5 (0x20L): viewModel.subtitle
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
