/*
 * Binds the views and reads the arguments for SellingPointsEditFragment. onCreate copies houseId
 * and sellingPoints out of the argument bundle, and makes this notifier current during the base
 * onCreate. Once the view exists, onViewChanged finds pointEdit, countLabel and titleView, sets
 * the title listener, and prefills the text and counter. Only then does it add the text watcher.
 * findViewById searches the stored root view and returns null when there is none.
 */
package com.branetia.newhouse.fragment.mine.exclusive;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.branetia.newhouse.widget.TopTitleView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.SellingPointsTitleListener;

public final class SellingPointsEditFragment_ extends SellingPointsEditFragment implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();
    private View rootView;

    public SellingPointsEditFragment_() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.notifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Arguments are read before super.onCreate, so the fields are already set when the base
        // class runs.
        Bundle args_ = this.getArguments();
        if (args_ != null) {
            // A missing key keeps the field's default, 0 for houseId and null for sellingPoints; a
            // null bundle skips both.
            if (args_.containsKey("houseId")) {
                this.houseId = args_.getInt("houseId");
            }

            if (args_.containsKey("sellingPoints")) {
                this.sellingPoints = args_.getString("sellingPoints");
            }
        }

        super.onCreate(savedInstanceState);
        // Puts back the notifier that was current before this call.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public final View findViewById(int id) {
        return this.rootView == null ? null : this.rootView.findViewById(id);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (this.rootView == null) {
            // Inflates the layout when the base class returns no view.
            this.rootView = inflater.inflate(2130903157, container, false);
        }

        return this.rootView;
    }

    @Override
    public final void onDestroyView() {
        this.rootView = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.notifier.notifyViewChanged(this);
    }

    @Override
    public final void onViewChanged(HasViews hasView) {
        this.pointEdit = (EditText) hasView.findViewById(2131558990);
        this.countLabel = (TextView) hasView.findViewById(2131558991);
        this.titleView = (TopTitleView) hasView.findViewById(2131558562);
        this.titleView.setTitleOnClikListener(new SellingPointsTitleListener(this));
        // Copies in only non-empty text. The counter shows the length over 500, so a 42-character
        // text gives "42/500".
        if (!TextUtils.isEmpty(this.sellingPoints)) {
            this.pointEdit.setText(this.sellingPoints);
            this.countLabel.setText(String.format("%d/500", Integer.valueOf(this.sellingPoints.length())));
        }

        // Added after setText, so the prefilled text does not fire the watcher.
        this.pointEdit.addTextChangedListener(this.textWatcher);
    }
}
