/*
 * Binds a ListScreenVM to a FrameLayout holding a StubView, an SbisProgressBar and an included
 * list_screen binding, and drives each from a LiveData on the model. Change callbacks set bit 1 <<
 * localFieldId in mDirtyFlags (progress 0x1, child 0x2, stub content 0x4, list visibility 0x8,
 * stub visibility 0x10). setViewModel sets 0x20 and invalidateAll sets 0x40. executeBindings
 * clears the bits and rereads only the LiveData whose bit, a new model or a full invalidation is
 * present. It then applies the values to the views, passes the model to the child and finally runs
 * the child's bindings.
 */
package ru.gardetra.sbis.list.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.list.BR;

/**
 * Concrete binding for the list_with_progress_and_stub layout. It is the child of the refreshable
 * list screen binding and in turn the parent of a ListScreenBinding.
 */
public class ListWithProgressAndStubBindingImpl extends ListWithProgressAndStubBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots: 0 is the root FrameLayout, 1 the StubView, 2 the SbisProgressBar,
        // and 3 the ListScreenBinding of the included list_screen layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"list_screen"}, 
            new int[] {3}, 
            new int[] {ru.gardetra.sbis.list.R.layout.list_screen});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final ru.gardetra.sbis.design.stubview.StubView mboundView1;
    @NonNull
    private final ru.gardetra.sbis.design.view_ext.SbisProgressBar mboundView2;

    public ListWithProgressAndStubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 4 matches IncludedLayouts(4), so bindings[0] through bindings[3] line up
        // with the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListWithProgressAndStubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed-field slots, one for each localFieldId case 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (ru.gardetra.sbis.list.databinding.ListScreenBinding) bindings[3]
            );
        // Makes the included list screen send its rebind requests through this binding, so
        // executeBindingsOn at the end of executeBindings runs it.
        setContainedBinding(this.listScreen);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each view's tag is cleared once mapBindings has used it to place the view in its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ru.gardetra.sbis.design.stubview.StubView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ru.gardetra.sbis.design.view_ext.SbisProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any narrower bits, because 0x40 is part of every mask in
                // executeBindings and already refreshes all five outputs.
                mDirtyFlags = 0x40L;
        }
        listScreen.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child counts as pending work because executeBindings ends by running it.
        if (listScreen.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel (116) is accepted, as in the parent binding; any other id returns
        // false and changes nothing.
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every read mask, so a new model refetches all four LiveData objects and
            // re-registers their slots.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the list screen binding can observe its own LiveData on the same lifecycle.
        listScreen.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 2, 3 and 4 are the LiveData registered in executeBindings and slot 1 is the
        // child. Each handler's bit is 1 << slot, and returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeListScreen((ru.gardetra.sbis.list.databinding.ListScreenBinding) object, fieldId);
            case 2 :
                return onChangeViewModelStubContent((androidx.lifecycle.LiveData<kotlin.jvm.functions.Function1<android.content.Context, ru.gardetra.sbis.design.stubview.StubViewContent>>) object, fieldId);
            case 3 :
                return onChangeViewModelListVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelStubViewVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelProgressVisibility, int fieldId) {
        // Only whole-object notifications (BR._all), which is how LiveData changes arrive, mark
        // the slot dirty; for example, a progressVisibility change sets 0x1 and returns true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListScreen(ru.gardetra.sbis.list.databinding.ListScreenBinding ListScreen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStubContent(androidx.lifecycle.LiveData<kotlin.jvm.functions.Function1<android.content.Context, ru.gardetra.sbis.design.stubview.StubViewContent>> ViewModelStubContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelListVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStubViewVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelStubViewVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so bits set while the views below
            // are updated survive to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelStubViewVisibility = null;
        // Visibility ints default to 0, which is View.VISIBLE, so with no model or a null LiveData
        // value the list, stub and progress views all become visible.
        int ViewModelProgressVisibilityGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelListVisibility = null;
        kotlin.jvm.functions.Function1<android.content.Context, ru.gardetra.sbis.design.stubview.StubViewContent> ViewModelStubContentGetValue = null;
        int ViewModelStubViewVisibilityGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelProgressVisibility = null;
        androidx.lifecycle.LiveData<kotlin.jvm.functions.Function1<android.content.Context, ru.gardetra.sbis.design.stubview.StubViewContent>> ViewModelStubContent = null;
        int ViewModelListVisibilityGetValue = 0;
        ru.gardetra.sbis.list.base.presentation.ListScreenVM viewModel = mViewModel;

        // 0x7d covers every bit except the child bit 0x2, so a change in the child alone reads
        // nothing and only reaches executeBindingsOn.
        if ((dirtyFlags & 0x7dL) != 0) {


            // 0x70 is 0x40 | 0x20 | 0x10: a full invalidation, a new model or a stub visibility
            // change.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stubViewVisibility
                        ViewModelStubViewVisibility = viewModel.getStubViewVisibility();
                    }
                    // Keeps slot 4 observing the current LiveData; passing null when there is no
                    // model leaves nothing observed there.
                    updateLiveDataRegistration(4, ViewModelStubViewVisibility);


                    if (ViewModelStubViewVisibility != null) {
                        // read viewModel.stubViewVisibility.getValue()
                        ViewModelStubViewVisibilityGetValue = safeUnbox(ViewModelStubViewVisibility.getValue());
                    }
            }
            // For example, if progressVisibility posts View.GONE (8), dirtyFlags is 0x1. Of the
            // read masks only 0x61 matches, so the progress bar gets setVisibility(8) and the
            // other three outputs are skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressVisibility
                        ViewModelProgressVisibility = viewModel.getProgressVisibility();
                    }
                    updateLiveDataRegistration(0, ViewModelProgressVisibility);


                    if (ViewModelProgressVisibility != null) {
                        // read viewModel.progressVisibility.getValue()
                        ViewModelProgressVisibilityGetValue = safeUnbox(ViewModelProgressVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stubContent
                        ViewModelStubContent = viewModel.getStubContent();
                    }
                    updateLiveDataRegistration(2, ViewModelStubContent);


                    // The value is not unboxed, so a null factory is passed to setContentFactory
                    // as it is.
                    if (ViewModelStubContent != null) {
                        // read viewModel.stubContent.getValue()
                        ViewModelStubContentGetValue = ViewModelStubContent.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.listVisibility
                        ViewModelListVisibility = viewModel.getListVisibility();
                    }
                    updateLiveDataRegistration(3, ViewModelListVisibility);


                    if (ViewModelListVisibility != null) {
                        // read viewModel.listVisibility.getValue()
                        ViewModelListVisibilityGetValue = safeUnbox(ViewModelListVisibility.getValue());
                    }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The child receives the model only on a full invalidation or a new model, not when
            // one of this binding's LiveData values changes.
            this.listScreen.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The list's visibility is applied to the root view of the included list screen, from
            // this binding rather than from the child.
            this.listScreen.getRoot().setVisibility(ViewModelListVisibilityGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The factory maps a Context to StubViewContent; the StubView receives the function
            // itself, not content built here.
            this.mboundView1.setContentFactory(ViewModelStubContentGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView1.setVisibility(ViewModelStubViewVisibilityGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView2.setVisibility(ViewModelProgressVisibilityGetValue);
        }
        // Runs the list screen binding's pending work last, after it may have received a new model
        // above.
        executeBindingsOn(listScreen);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
