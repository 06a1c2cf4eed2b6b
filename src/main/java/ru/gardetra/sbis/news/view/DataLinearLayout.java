/*
 * Shows the items of a RecyclerView adapter as direct children of a LinearLayout. It creates and
 * binds one view holder per item, with no recycling or scrolling. setAdapter registers an observer
 * whose callbacks go through the static handle methods into reloadContent, updateItem or
 * insertItem. Those methods work on a holder array kept index-aligned with the children. When the
 * focusable_item attribute is on, the index of the focused child is saved; after a restore, focus
 * and the soft keyboard go back to the child re-added at that index. release detaches the observer
 * and drops the holders, and runs on window detach.
 */
package ru.gardetra.sbis.news.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import ru.gardetra.sbis.news.R;

/**
 * {@link LinearLayout}, умеющий работать с {@link RecyclerView.Adapter} как listView.
 *
 * Добавляет и удаляет view-шки в соответствии с данными и типами view-шек, полученными от адаптера.
 *
 * К обновлению состояния DataLinearLayout подошли через {@link RecyclerView.AdapterDataObserver}, которые
 * были реализованы для {@link RecyclerView.Adapter}, при изменении данных которого и происходит перехват вызовов и
 * пересоздание view-шек.
 *
 */
public class DataLinearLayout extends LinearLayout {

    /**
     * Carries the focused child index through instance state; it stays -1 when no child had focus
     * or the attribute is off.
     */
    public static class SavedState extends BaseSavedState {

        int lastFocusedPosition = -1;

        private SavedState(Parcel in) {
            super(in);
            // Read after the superclass fields, in the same order that writeToParcel writes them.
            lastFocusedPosition = in.readInt();
        }

        public SavedState(Parcelable superState) {
            super(superState);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(lastFocusedPosition);
        }

        /**
         * The plain overload delegates to the loader overload with null, and the loader overload
         * builds from the parcel alone, so both paths give the same object.
         */
        public static final ClassLoaderCreator<DataLinearLayout.SavedState> CREATOR =
                new ClassLoaderCreator<SavedState>() {
                    @Override
                    public SavedState createFromParcel(Parcel source, ClassLoader loader) {
                        return new SavedState(source);
                    }

                    @Override
                    public SavedState createFromParcel(Parcel source) {
                        return createFromParcel(source, null);
                    }

                    @Override
                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };
    }

    private RecyclerView.Adapter mAdapter;
    /**
     * Holders keyed by child index, so key i holds the holder whose itemView is child i;
     * insertToSparseArray keeps this by shifting keys when an item is added.
     */
    private final SparseArray<RecyclerView.ViewHolder> mHolderArray = new SparseArray<>();
    /**
     * Range changes and insertions are mirrored into children. Full changes, removals and moves
     * rebuild all children.
     */
    private final RecyclerView.AdapterDataObserver mAdapterDataObserver = new RecyclerView.AdapterDataObserver() {

        @Override
        public void onChanged() {
            super.onChanged();
            handleDataChanged(DataLinearLayout.this);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            super.onItemRangeChanged(positionStart, itemCount);
            handleItemRangeChanged(DataLinearLayout.this, positionStart, itemCount);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            super.onItemRangeInserted(positionStart, itemCount);
            handleItemRangeInserted(DataLinearLayout.this, positionStart, itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            // A removal rebuilds every child from the adapter rather than removing the range,
            // which keeps holders and children index-aligned.
            super.onItemRangeRemoved(positionStart, itemCount);
            handleDataChanged(DataLinearLayout.this);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            super.onItemRangeMoved(fromPosition, toPosition, itemCount);
            handleDataChanged(DataLinearLayout.this);
        }
    };

    /**
     * Ensures release unregisters only an observer that setAdapter actually registered.
     */
    private boolean mObserverRegistered;
    /**
     * Read from the focusable_item attribute. It is false by default, and stays false with the
     * context-only constructor because that constructor skips initAttrs.
     */
    private boolean mFocusableItem;
    /**
     * Restored state waiting for the child at its saved index to be added; it is cleared as soon
     * as focus is handed to that child.
     */
    private SavedState mPendingSavedState;

    @SuppressWarnings("unused")
    public DataLinearLayout(Context context) {
        super(context);
    }

    @SuppressWarnings("unused")
    public DataLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);
    }

    @SuppressWarnings("unused")
    public DataLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
    }

    @SuppressWarnings("unused")
    public DataLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttrs(attrs);
    }

    private void initAttrs(AttributeSet attributeSet) {
        TypedArray ta = getContext().getTheme().obtainStyledAttributes(attributeSet, R.styleable.DataLinearLayout, 0, 0);
        mFocusableItem = ta.getBoolean(R.styleable.DataLinearLayout_focusable_item, false);
        // The TypedArray is recycled right after the single read and not touched again.
        ta.recycle();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        release();
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof DataLinearLayout.SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        // Kept rather than applied, because the children may not exist yet; addViewInternal
        // applies it when the matching index is added.
        DataLinearLayout.SavedState ss = mPendingSavedState = (DataLinearLayout.SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
    }

    @Override
    public Parcelable onSaveInstanceState() {
        DataLinearLayout.SavedState ss = new DataLinearLayout.SavedState(super.onSaveInstanceState());
        // Without the attribute, lastFocusedPosition stays -1 and no focus is restored later.
        if (!mFocusableItem) return ss;

        // Takes the first child that contains the focused view; for example, with three children
        // and focus inside the second, lastFocusedPosition becomes 1.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).findFocus() != null) {
                ss.lastFocusedPosition = i;
                return ss;
            }
        }

        return ss;
    }

    /**
     * Освободить ресурсы, выделенные {@link #mAdapterDataObserver}
     */
    public void release() {
        // With no adapter there is nothing to unregister, and the holder array is left untouched.
        if (mAdapter == null) return;
        if (mObserverRegistered) {
            mAdapter.unregisterAdapterDataObserver(mAdapterDataObserver);
            mObserverRegistered = false;
        }
        // Only the holders are dropped, not the children, so the views stay on screen until the
        // next reload.
        mHolderArray.clear();
    }

    /**
     * Установить адаптер и начать отслеживание изменений данных
     *
     * @param adapter   адаптер, которому требуется отслеживание состояния
     */
    public void setAdapter(RecyclerView.Adapter adapter) {
        // Unregisters from any previous adapter first, so two adapters never drive this layout at
        // once.
        release();
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerAdapterDataObserver(mAdapterDataObserver);
            mObserverRegistered = true;
        }

        // Always rebuilds the children, even for a null adapter, which leaves the layout empty.
        reloadContent();
    }

    /**
     * Получить адаптер, установленный ранее {@link #setAdapter(RecyclerView.Adapter)}
     *
     * @return текущий адаптер или null
     */
    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    /**
     * Обработчик события изменения данных адаптера {@link #mAdapter}.
     *
     * Перезаполняет список view-шек актуальными данными
     */
    public static void handleDataChanged(DataLinearLayout dataLinearLayout) {
        dataLinearLayout.reloadContent();
    }

    private void reloadContent() {
        // Clears children and holders together, so both start from index 0 in step.
        removeAllViews();
        mHolderArray.clear();

        if (mAdapter == null) return;
        // Creates and binds a holder for every item at once; an adapter with 50 items yields 50
        // children.
        final int count = mAdapter.getItemCount();
        for (int i = 0; i < count; i++) {
            addViewInternal(i);
        }
    }

    public static void handleItemRangeChanged(DataLinearLayout dataLinearLayout, int positionStart, int itemCount) {
        dataLinearLayout.updateItem(positionStart, itemCount);
    }

    /**
     * См. {@link #updateViewInternal(int)}
     *
     * @param positionStart   начальная точка диапазона
     * @param itemCount       какое количество значений просматривать
     */
    private void updateItem(int positionStart, int itemCount) {
        for (int i = 0; i < itemCount; i++) {
            updateViewInternal(positionStart + i);
        }
    }

    public static void handleItemRangeInserted(DataLinearLayout dataLinearLayout, int positionStart, int itemCount) {
        dataLinearLayout.insertItem(positionStart, itemCount);
    }

    private void insertItem(int positionStart, int itemCount) {
        for (int i = 0; i < itemCount; i++) {
            // Adds in ascending order so each new child lands at its adapter position: inserting 2
            // items at 3 puts them at indices 3 and 4 and shifts older children from index 3
            // onward.
            addViewInternal(positionStart + i);
        }
    }

    /**
     * Обновить view-шку и данные в позиции {@code position}.
     * При отсутствии holder-а в соответствующей позиции он будет создан заново
     *
     * @param position    в какой позиции обновить view-шку
     */
    private void updateViewInternal(int position) {
        // A stored holder is rebound in place, so the existing child shows the new data without
        // being replaced.
        RecyclerView.ViewHolder holder = mHolderArray.get(position);

        if (holder == null) {
            holder = mAdapter.createViewHolder(this, mAdapter.getItemViewType(position));
        }

        mAdapter.bindViewHolder(holder, position);

        View child = getChildAt(position);
        if (child != null) {
            // Requests a new layout pass, since the rebound data may change the child's size.
            child.requestLayout();
        }
    }

    /**
     * Добавить view создаваемый текущим {@link #mAdapter} в заданную позицию
     *
     * @param position    в какой позиции добавить view-шку
     */
    private void addViewInternal(int position) {
        // Every added item gets a freshly created holder of its view type; no holder is reused.
        RecyclerView.ViewHolder holder = mAdapter.createViewHolder(this, mAdapter.getItemViewType(position));
        mAdapter.bindViewHolder(holder, position);

        // Updates the holder array before addView, so the indices match the children once the view
        // is inserted.
        insertToSparseArray(position, holder);
        addView(holder.itemView, position);

        if (!mFocusableItem) return;

        // Focus is restored at most once: the pending state is dropped as soon as its index is
        // added.
        if (mPendingSavedState != null && position == mPendingSavedState.lastFocusedPosition) {
            mPendingSavedState = null;
            requestFocusInternal(holder.itemView, false);
        }
    }

    private void requestFocusInternal(View view, boolean shiftPressed) {
        // Focus is requested before the keyboard call, so the input method sees this view as
        // focused.
        view.requestFocus();

        final InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        // The only caller in this class passes false, so the showSoftInput branch is the one that
        // runs.
        if (shiftPressed) {
            if (!imm.isAcceptingText()) {
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            }
        } else {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private void insertToSparseArray(int position, RecyclerView.ViewHolder holder) {
        // Shifts keys one step up, from the end down to position; for example, holders at 0..3
        // with an insert at 1 move 3→4, 2→3 and 1→2, then the new holder takes 1.
        for (int i = mHolderArray.size(); i > position; i--) {
            mHolderArray.put(i, mHolderArray.get(i - 1));
        }
        mHolderArray.put(position, holder);
    }
}
