/*
 * Binds a ListScreenVM to a pull-to-refresh root that wraps an included
 * list_with_progress_and_stub binding. Setters and LiveData callbacks only set bits in mDirtyFlags
 * and schedule a rebind. executeBindings later takes those bits, rereads just the view-model
 * values they cover, and pushes them into the refresh layout. It then forwards the view model to
 * the child binding and runs the child's pending work at the end. The bit for each observed slot
 * is 1 << its local field id (visible 0x1, enabled 0x2, child 0x4), 0x8 marks a new view model and
 * 0x10 a full invalidation.
 */
package ru.gardetra.sbis.list.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.list.BR;

/**
 * Concrete binding for the refreshable list screen; the mViewModel, listWithProgressAndStub and
 * statusRefreshLayout fields it writes are declared in the ListRefreshableListScreenBinding base,
 * not here.
 */
public class ListRefreshableListScreenBindingImpl extends ListRefreshableListScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are two binding slots: index 0 holds the root SbisPullToRefresh, and the layout
        // included under it fills index 1 with a ListWithProgressAndStubBinding, which is why the
        // private constructor can cast bindings[1].
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"list_with_progress_and_stub"}, 
            new int[] {1}, 
            new int[] {ru.gardetra.sbis.list.R.layout.list_with_progress_and_stub});
        // No views are looked up by id; every bound view comes from the slot array.
        sViewsWithIds = null;
    }
    // listeners
    private OnRefreshListenerImpl refreshListener;

    public ListRefreshableListScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns the slot array that sIncludes describes; its
        // size 2 matches IncludedLayouts(2), so the casts in the private constructor read the
        // right slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListRefreshableListScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed-field slots, one for each localFieldId case 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (ru.gardetra.sbis.list.databinding.ListWithProgressAndStubBinding) bindings[1]
            , (ru.gardetra.sbis.design.progress.SbisPullToRefresh) bindings[0]
            );
        // Marks the child as contained in this binding, so its rebind requests go through this
        // binding and its bindings run from executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.listWithProgressAndStub);
        // Clears the tag that let mapBindings find the root view; setRootTag then stores this
        // binding on the root instead.
        this.statusRefreshLayout.setTag(null);
        setRootTag(root);
        // Starts with a full invalidation, so the first executeBindings reads every view-model
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: bit 0x10 is in every mask executeBindings tests, so on
                // its own it forces all three view updates and makes any narrower bits redundant.
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated as well, because its values are not covered by this binding's
        // flags.
        listWithProgressAndStub.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has dirty bits or the child still has work; either means
        // the next executeBindings would change a view.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (listWithProgressAndStub.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is recognised. Any other id leaves state unchanged and returns false,
        // and a value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.list.base.presentation.ListScreenVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.list.base.presentation.ListScreenVM ViewModel) {
        // The field is written outside the lock and only the dirty bit is set under it;
        // executeBindings reads mViewModel after taking the bits.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Bit 0x8 makes the next executeBindings refetch both LiveData objects from the new model,
        // retarget the refresh listener and pass the model down to the child.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child needs a lifecycle owner to observe its own LiveData values; forwarding keeps
        // both bindings on the same lifecycle.
        listWithProgressAndStub.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0 for visible, 1 for
        // enabled) or the child's slot 2. Returning true asks for a rebind; false means nothing
        // was marked.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSwipeRefreshIsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSwipeRefreshIsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeListWithProgressAndStub((ru.gardetra.sbis.list.databinding.ListWithProgressAndStubBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSwipeRefreshIsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSwipeRefreshIsVisible, int fieldId) {
        // LiveData reports its changes with BR._all, so a new value, for example
        // swipeRefreshIsVisible becoming true, sets 0x1 and returns true; any other field id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwipeRefreshIsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSwipeRefreshIsEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListWithProgressAndStub(ru.gardetra.sbis.list.databinding.ListWithProgressAndStubBinding ListWithProgressAndStub, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives while views
            // are being updated sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.list.base.presentation.ListScreenVM viewModelRefresh = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSwipeRefreshIsEnabled = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSwipeRefreshIsVisible = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelRefreshView = null;
        boolean viewModelSwipeRefreshIsVisibleGetValue = false;
        boolean viewModelSwipeRefreshIsEnabledGetValue = false;
        ru.gardetra.sbis.list.base.presentation.ListScreenVM viewModel = mViewModel;

        // 0x1b is 0x10 | 0x8 | 0x2 | 0x1, so all reads are skipped when the child bit 0x4 is the
        // only one set.
        if ((dirtyFlags & 0x1bL) != 0) {



            // For example, after swipeRefreshIsVisible changes, dirtyFlags is 0x1: 0x19 matches
            // but 0x1a and 0x18 do not, so only setRefreshing runs below and the enabled state and
            // listener stay as they were.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.swipeRefreshIsVisible
                        viewModelSwipeRefreshIsVisible = viewModel.getSwipeRefreshIsVisible();
                    }
                    // Keeps slot 0 observing the current LiveData; with no model it passes null
                    // and stops observing the previous one.
                    updateLiveDataRegistration(0, viewModelSwipeRefreshIsVisible);


                    if (viewModelSwipeRefreshIsVisible != null) {
                        // read viewModel.swipeRefreshIsVisible.getValue()
                        viewModelSwipeRefreshIsVisibleGetValue = safeUnbox(viewModelSwipeRefreshIsVisible.getValue());
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.swipeRefreshIsEnabled
                        viewModelSwipeRefreshIsEnabled = viewModel.getSwipeRefreshIsEnabled();
                    }
                    updateLiveDataRegistration(1, viewModelSwipeRefreshIsEnabled);


                    if (viewModelSwipeRefreshIsEnabled != null) {
                        // read viewModel.swipeRefreshIsEnabled.getValue()
                        viewModelSwipeRefreshIsEnabledGetValue = safeUnbox(viewModelSwipeRefreshIsEnabled.getValue());
                    }
            }
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::showRefresh
                        viewModelRefresh = viewModel;

                        // One listener is created lazily and reused across rebinds, and setValue
                        // retargets it at the current model. When the model is null this block is
                        // skipped, viewModelRefreshView stays null, and the layout is left with no
                        // listener.
                        viewModelRefreshView = (((refreshListener == null) ? (refreshListener = new OnRefreshListenerImpl()) : refreshListener).setValue(viewModelRefresh));
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Handing the model to the child sets the child's own view-model bit, and
            // executeBindingsOn below applies it in this same pass.
            this.listWithProgressAndStub.setViewModel(viewModel);
            this.statusRefreshLayout.setOnRefreshListener(viewModelRefreshView);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Views are written only after all reads, each under the same mask as its read, so a
            // view is touched only when its input may have changed.
            this.statusRefreshLayout.setRefreshing(viewModelSwipeRefreshIsVisibleGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.statusRefreshLayout.setEnabled(viewModelSwipeRefreshIsEnabledGetValue);
        }
        // Runs the child's pending bindings, including those caused by the setViewModel call
        // above.
        executeBindingsOn(listWithProgressAndStub);
    }
    public static class OnRefreshListenerImpl implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
        private ru.gardetra.sbis.list.base.presentation.ListScreenVM value;
        @Override
        public void onRefresh() {
            // Forwards a pull gesture to showRefresh on the model last passed to setValue.
            value.showRefresh();
        }

        public OnRefreshListenerImpl setValue(ru.gardetra.sbis.list.base.presentation.ListScreenVM value) {
            this.value = value;
            // Returning null for a null model lets callers clear the refresh listener rather than
            // install one with no target.
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
