/*
 * Builds the custom Leanback title bar from the custom_titleview layout. It wires the search, sort
 * and settings buttons with key, focus-scale and click listeners and hides the title text. One
 * TitleBannerAdapter is served to Leanback through getTitleViewAdapter.
 */
package ru.welbero.kinotrend.presenter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.leanback.widget.TitleViewAdapter;

import app.ui.tv.TitleBannerAdapter;
import app.ui.tv.TitleHorizontalKeyListener;
import app.ui.tv.TitleReverseKeyListener;
import app.ui.tv.TitleRightKeyListener;

import kotlin.jvm.internal.Intrinsics;

import ru.welbero.numocarto.R;

import unnamed.NavigationClickListener;
import unnamed.TitleFocusScaleListener;

public final class CustomTitleView extends RelativeLayout implements TitleViewAdapter.Provider {

    public final ImageView searchButton;
    public final ImageView sortButton;
    public final ImageView settingsButton;
    public final TextView titleText;
    public View searchOrb;

    // простой конструктор
    public CustomTitleView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // !проверка на наличие контеста!
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            throw null;
        }

        // Inflating with this as the root attaches the layout's views to this RelativeLayout, so
        // the lookups below search the inflated tree.
        View root = LayoutInflater.from(context)
                .inflate(R.layout.custom_titleview, this);

        View view = root.findViewById(R.id.title_tv);
        Intrinsics.checkExpressionValueIsNotNull(view, "root.findViewById(R.id.title_tv)");

        this.titleText = (TextView)view;

        // Unlike the other views, the search orb is stored without a not-null check.
        view = root.findViewById(R.id.search_orb);
        this.searchOrb = view;

        view = root.findViewById(R.id.title_search);
        Intrinsics.checkExpressionValueIsNotNull(view, "root.findViewById(R.id.title_search)");

        this.searchButton = (ImageView)view;

        view = root.findViewById(R.id.title_sort);
        Intrinsics.checkExpressionValueIsNotNull(view, "root.findViewById(R.id.title_sort)");

        this.sortButton = (ImageView)view;

        view = root.findViewById(R.id.title_settings);
        Intrinsics.checkExpressionValueIsNotNull(view, "root.findViewById(R.id.title_settings)");

        this.settingsButton = (ImageView)view;

        searchButton.setFocusable(true);
        sortButton.setFocusable(true);
        settingsButton.setFocusable(true);

        // добавляем обработчики событий
        searchButton.setOnKeyListener(new TitleRightKeyListener(this));
        sortButton.setOnKeyListener(new TitleHorizontalKeyListener(this));
        settingsButton.setOnKeyListener(new TitleReverseKeyListener(this));

        // Each button gets its own index, 0 to 2, in the order search, sort, settings.
        searchButton.setOnFocusChangeListener(new TitleFocusScaleListener(0, this, context));
        sortButton.setOnFocusChangeListener(new TitleFocusScaleListener(1, this, context));
        settingsButton.setOnFocusChangeListener(new TitleFocusScaleListener(2, this, context));

        // Only search and settings get click listeners here; the sort button has only its key and
        // focus listeners.
        searchButton.setOnClickListener(new NavigationClickListener(0, context));
        settingsButton.setOnClickListener(new NavigationClickListener(1, context));

        // !Отключаем отображение
        titleText.setVisibility(View.GONE);

        if (Boolean.TRUE==null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            // Boolean.TRUE unboxes to true, so the sort button is always set to VISIBLE and the
            // null branch above never runs.
            int visibility = Boolean.TRUE ?
                    View.VISIBLE :
                    View.GONE;
            sortButton.setVisibility(visibility);
        }
    }

    /**
     * As a field initializer this runs right after the super constructor and before the
     * constructor body, so the adapter receives this before any child view is inflated.
     */
    public final TitleBannerAdapter adapter = new TitleBannerAdapter(this); // адаптер главной надписи

    /**
     * Returns the same adapter instance on every call.
     */
    @Override
    public TitleViewAdapter getTitleViewAdapter() { return this.adapter; }

    public final void setTitle(CharSequence titleText) {
        // A null title is ignored and the previous text stays; the text view itself was hidden in
        // the constructor.
        if (titleText != null) this.titleText.setText(titleText);
    }
}
