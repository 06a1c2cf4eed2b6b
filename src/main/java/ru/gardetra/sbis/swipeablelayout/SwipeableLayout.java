/*
 * A FrameLayout cell whose menu row is pinned to the end edge and hidden until openMenu is called.
 * setMenu stores the items and rebuilds one TextView per item. Clicking an item closes the menu,
 * then runs the item's action. The open state is just the row's visibility, and itemUuid is only
 * stored here for callers to read.
 */
package ru.gardetra.sbis.swipeablelayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

import ru.gardetra.sbis.swipeablelayout.api.menu.IconWithLabelItem;

/**
 * Контейнер ячейки с меню, которое открывается свайпом влево: пункты меню встают справа от содержимого.
 */
public class SwipeableLayout extends FrameLayout {

    /**
     * Added as the first child in the constructor, so content views added later are drawn above it
     * until bringToFront.
     */
    private final LinearLayout menuContainer;

    @NonNull
    private String itemUuid = "";

    @NonNull
    private List<IconWithLabelItem> menu = Collections.emptyList();

    public SwipeableLayout(@NonNull Context context) {
        this(context, null);
    }

    public SwipeableLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        menuContainer = new LinearLayout(context);
        menuContainer.setOrientation(LinearLayout.HORIZONTAL);
        menuContainer.setVisibility(View.GONE);
        // The row takes the cell's full height and only the width its items need, at the end edge.
        addView(menuContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
    }

    /** Идентификатор ячейки: по нему закрываются меню других ячеек. */
    @NonNull
    public String getItemUuid() {
        return itemUuid;
    }

    public void setItemUuid(@NonNull String itemUuid) {
        this.itemUuid = itemUuid;
    }

    /** Пункты меню. */
    @NonNull
    public List<IconWithLabelItem> getMenu() {
        return menu;
    }

    public void setMenu(@NonNull List<IconWithLabelItem> menu) {
        this.menu = menu;
        // Every call rebuilds the row from scratch, so earlier item views and their listeners are
        // discarded.
        buildMenu();
    }

    /** Открыто ли меню. */
    public boolean isMenuOpen() {
        // Open means visible; no swipe offset or other state is tracked.
        return menuContainer.getVisibility() == View.VISIBLE;
    }

    /** Открыть меню (как после свайпа). */
    public void openMenu() {
        // With no items, the menu stays closed.
        if (menu.isEmpty()) return;
        menuContainer.setVisibility(View.VISIBLE);
        // Needed because content children added after the constructor would otherwise cover the
        // row.
        menuContainer.bringToFront();
    }

    /** Закрыть меню. */
    public void closeMenu() {
        menuContainer.setVisibility(View.GONE);
    }

    /** Пункт меню с номером [index] (после [setMenu]). */
    @NonNull
    public View getMenuItemView(int index) {
        // The index is the item's position in the list last passed to setMenu.
        return menuContainer.getChildAt(index);
    }

    private void buildMenu() {
        menuContainer.removeAllViews();
        for (IconWithLabelItem item : menu) {
            TextView view = new TextView(getContext());
            // Each item shows two lines: the icon string resource, then the label resource.
            view.setText(getContext().getString(item.getIcon().getIconRes()) + "\n" + getContext().getString(item.getLabel()));
            view.setGravity(Gravity.CENTER);
            view.setTextColor(Color.WHITE);
            view.setBackgroundColor(item.getItemStyle().getColor());
            view.setOnClickListener(v -> {
                // The menu closes before the action runs, so the action already sees it closed.
                closeMenu();
                item.getOnClick().invoke();
            });
            menuContainer.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // Setting an empty list also closes a menu that was open.
        if (menu.isEmpty()) closeMenu();
    }
}
