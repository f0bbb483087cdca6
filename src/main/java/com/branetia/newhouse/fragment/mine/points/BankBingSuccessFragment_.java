/*
 * Wires the bind-success screen. onCreate reads the card argument before the parent's onCreate,
 * and onViewCreated then fires the notifier. onViewChanged binds the views, hooks up the close
 * icon, fills in the card and sets the title listener. All view lookups go through rootView, which
 * exists only between onCreateView and onDestroyView.
 */
package com.branetia.newhouse.fragment.mine.points;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.model.BankCardEntity;
import com.branetia.newhouse.widget.TopTitleView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.BankSuccessClickListener;
import unnamed.StringUtil;

public final class BankBingSuccessFragment_
    extends BankBingSuccessFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();
    private View rootView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Runs before super.onCreate, so bankCard is already set when the parent's creation code
        // runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
        Bundle args_ = getArguments();
        if (args_!= null) {
            // Only the "card" key is read; its value must be a BankCardEntity, or the cast fails.
            if (args_.containsKey("card")) {
                bankCard = ((BankCardEntity) args_.getSerializable("card"));
            }
        }
    }

    @Override
    public final View findViewById(int id) {
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // Fallback inflation when the parent returns no view.
            rootView = inflater.inflate(R.layout.fragment_bankbing_success_layout, container, false);
        }
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        bankTypeView = ((TextView) hasViews.findViewById(R.id.success_content_show_cardtype));
        cardNumberView = ((TextView) hasViews.findViewById(R.id.success_show_cardNum));
        // titleView is used without a null check at the end of this method, so this lookup must
        // find a view.
        titleView = ((TopTitleView) hasViews.findViewById(2131558573));
        {
            View view = hasViews.findViewById(R.id.close_img);
            if (view!= null) {
                view.setOnClickListener(new BankSuccessClickListener(this));
            }
        }
        // Without a card argument, both text views keep their layout text.
        if (bankCard!= null) {
            bankTypeView.setText(bankCard.getBankCardType());
            // The card number is shown exactly as StringUtil.formatWithSpaces returns it.
            cardNumberView.setText(StringUtil.formatWithSpaces(bankCard.getCardNumber()));
        }
        titleView.setTitleOnClikListener(titleClickListener);
    }

}
