/*
 * Runs the second step of an exclusive sale, where the user fills in owner name, phone, price,
 * area, house type and remarks. The building, unit and room chosen earlier arrive as fragment
 * arguments. The subclass loads an ApartmentSelector and a characteristics list.
 * buildCharacteristicValues turns the characteristics into parallel value and key arrays, which
 * the static getters expose. updateContactHints changes the hints of the name and phone fields
 * according to which of them is empty.
 */
package com.branetia.newhouse.fragment.publish.exclusive;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.model.base.BaseAllData;
import com.branetia.newhouse.model.base.CharacteristicEntity;
import com.branetia.newhouse.model.release.request.ReleaseSoleInfoRequest;
import com.branetia.newhouse.widget.TopTitleView;

import java.util.ArrayList;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

import unnamed.ApartmentSelector;
import unnamed.ExclusiveSaleV2DecimalInputWatcher;

/**
 * 专有售房 用来填写业主信息
 */
@EFragment(2130903111)
public class ExclusivePubilshSaleFragmentV2 extends LFFragment {

    /**
     * Fragment arguments; the subclass copies them in onCreate from bundle keys that differ from
     * these names (for example "mSubEstateId"). An absent key leaves 0 or null.
     */
    @FragmentArg
    public int subEstateId;
    @FragmentArg
    public String unitNumber;
    @FragmentArg
    public String buildingNumber;
    @FragmentArg
    public int isSingleBuilding;
    @FragmentArg
    public int estateId;
    @FragmentArg
    public String roomNumberStr;
    @FragmentArg
    public int isSingleUnit;
    @FragmentArg
    public int isVilla;

    @ViewById(2131558731)
    TopTitleView titleView;
    @ViewById(2131558734)
    public EditText priceEdit;
    @ViewById(2131558740)
    public EditText areaEdit;
    @ViewById(2131558743)
    public EditText phoneEdit;
    @ViewById(2131558742)
    public EditText ownerNameEdit;
    @ViewById(2131558739)
    public Button houseTypeButton;
    @ViewById(2131558741)
    public Button remarkButton;
    @ViewById(2131558736)
    RadioGroup saleTypeGroup;
    @ViewById(2131558737)
    RadioButton yesRadio;
    @ViewById(2131558738)
    RadioButton noRadio;

    /**
     * Loaded from the local database when the view is bound; stays null when the query returns
     * nothing.
     */
    BaseAllData baseData;
    public ApartmentSelector apartmentPicker;
    public ArrayList<CharacteristicEntity> characteristics;
    /**
     * Parallel arrays of the same length, rebuilt on each buildCharacteristicValues call.
     */
    private String[] characteristicValues;
    private int[] characteristicKeys;
    public int selectedIndex;
    public ReleaseSoleInfoRequest soleInfoRequest;

    /**
     * Created once with the fragment and attached to priceEdit every time the view is built.
     */
    TextWatcher priceWatcher = new ExclusiveSaleV2DecimalInputWatcher(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * A null list returns null and leaves the earlier arrays untouched. Otherwise both arrays get
     * the list's size, and index i of each comes from entity i, with the value turned into text by
     * String.valueOf. A null entity leaves null and 0 at its index; for example, a two-item list
     * whose second item is null gives values[1] null and keys[1] 0. The returned array is the same
     * one getCharacteristicValues returns.
     */
    public final String[] buildCharacteristicValues(
            ArrayList<CharacteristicEntity> characteristics) {
        if (characteristics == null) {
            return null;
        } else {
            characteristicValues = new String[characteristics.size()];
            characteristicKeys = new int[characteristics.size()];
            for (int i = 0; i < characteristics.size(); i++) {
                CharacteristicEntity app = characteristics.get(i);
                if (app != null) {
                    characteristicValues[i] = String
                            .valueOf(app.characteristicValue);
                    characteristicKeys[i] = app.characteristicKey;
                }
            }
            return characteristicValues;
        }
    }

    public static int setSelectedIndex(ExclusivePubilshSaleFragmentV2 fg, int index) {
        fg.selectedIndex = index;
        return index;
    }

    /**
     * Name filled and phone empty puts a prompt hint on phone. Name empty and phone filled puts a
     * prompt hint on name. Both empty sets the same fixed hint on both. When both are filled, no
     * branch matches and the hints stay as they were.
     */
    public static void updateContactHints(ExclusivePubilshSaleFragmentV2 fg) {
        if (!TextUtils.isEmpty(fg.ownerNameEdit.getText().toString()) && TextUtils.isEmpty(fg.phoneEdit.getText().toString())) {
            fg.phoneEdit.setHint("请输入电话号码");
        } else if (TextUtils.isEmpty(fg.ownerNameEdit.getText().toString()) && !TextUtils.isEmpty(fg.phoneEdit.getText().toString())) {
            fg.ownerNameEdit.setHint("请输入业主姓名");
        } else if (TextUtils.isEmpty(fg.ownerNameEdit.getText().toString()) && TextUtils.isEmpty(fg.phoneEdit.getText().toString())) {
            fg.ownerNameEdit.setHint("非必填");
            fg.phoneEdit.setHint("非必填");
        }
    }

    public static ApartmentSelector getApartmentPicker(ExclusivePubilshSaleFragmentV2 fg) {
        return fg.apartmentPicker;
    }

    public static String[] getCharacteristicValues(ExclusivePubilshSaleFragmentV2 fg) {
        return fg.characteristicValues;
    }

    public static int[] getCharacteristicKeys(ExclusivePubilshSaleFragmentV2 fg) {
        return fg.characteristicKeys;
    }
}
