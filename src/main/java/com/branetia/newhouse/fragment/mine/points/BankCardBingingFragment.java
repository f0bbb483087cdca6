/*
 * Holds the state of the bank-card binding form: the bound input views, the list of banks and an
 * array of bank names. The static accessors expose the package-private list and the names array to
 * other classes, and each setter returns the value it stored.
 */
package com.branetia.newhouse.fragment.mine.points;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.model.BankListEntity;
import com.elvitor.framework.util.CommonUtils;

import java.util.ArrayList;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_bankcardbing_layout)
public class BankCardBingingFragment extends LFFragment {

	
	@ViewById(R.id.bank_bank_name)
	public TextView bankNameView;
	@ViewById(R.id.bank_select_bank_type)
	public TextView selectBankView;
	
	@ViewById(R.id.fragment_bank_list)
	public LinearLayout bankListLayout;
	
	@ViewById(R.id.bank_bank_cardNum_inputValue)
	public EditText cardNumberInput;
	
	@ViewById(R.id.bank_agreement_radioButton)
	CheckBox agreementCheckBox;
	
	public String[] bankNames;
	
	ArrayList<BankListEntity> bankList ;
	
	/**
	 * Raw ArrayList, so the element type is not checked when a list is stored.
	 */
	public static ArrayList setBankList(BankCardBingingFragment fragment, ArrayList bankList) {
		fragment.bankList = bankList;
		return bankList;
	}
	
	public static String[] getBankNames(BankCardBingingFragment fragment) {
		return fragment.bankNames;
	}
	
	public static String[] setBankNames(BankCardBingingFragment fragment, String[] bankNames) {
		fragment.bankNames = bankNames;
		return bankNames;
	}
	
	public static ArrayList getBankList(BankCardBingingFragment fragment) {
		return fragment.bankList;
	}
	
	@Override
	public void onDestroyView() {
		// Hides the soft keyboard before the parent's teardown runs, while getView() still returns
		// the form.
		CommonUtils.closeKeyBoard(getActivity(), getView());
		super.onDestroyView();
	}
}
