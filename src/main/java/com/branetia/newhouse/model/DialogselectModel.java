/*
 * Mutable, serializable holder of settings for a selection dialog. It holds a type, option arrays,
 * labels, selected indices, an integer-keyed map and min/max/interval values, grouped by the
 * First, Second and Third prefixes in their names. Every accessor reads or writes one field
 * directly, with no checks or copying, so arrays and the map passed in or handed out stay shared
 * with the caller. All arrays and labels start non-null; titleS starts null.
 */
package com.branetia.newhouse.model;

import com.branetia.newhouse.widget.DialogListFragment;

import java.io.Serializable;
import java.util.HashMap;

public class DialogselectModel implements Serializable {

    /**
     * Starts as DialogListFragment.TYPE_FIRST_LAYOUT. setType stores any int without checking it
     * against that class's constants.
     */
    private int type = DialogListFragment.TYPE_FIRST_LAYOUT;
    private int position;
    private int firstPosition;
    private int secondPosition;
    private String titleS;
    /**
     * Defaults to one empty string (length 1), not an empty array; firstDatas and the three
     * mThirdDatas arrays use the same default.
     */
    private String[] datas = {""};
    /**
     * Three zeros by default. setOneDatas can replace it with an array of any length, or with
     * null.
     */
    private int[] OneDatas = new int[3];

    /**
     * The current indices all start at 0, which is also the first valid index of any non-empty
     * array.
     */
    private int current = 0;
    private String firstlabel = "";
    private String secondLabel = "";
    private int firstlabelcurrent = 0;
    private int secondLabelcurrent = 0;
    private int thirdLabelcurrent = 0;
    private String[] firstDatas = {""};

    /**
     * The three third-level positions default to 0, matching the three entries of mThirdlabel and
     * the three mThirdDatas arrays in count.
     */
    private int thirdFirstPosition;
    private int thirdSecondPosition;
    private int thirdThirdPosition;

    /**
     * Starts empty. getMap returns this same map, so entries put through it change the model.
     */
    private HashMap<Integer, String[]> map = new HashMap<Integer, String[]>();

    private boolean isNumber = false;
    /**
     * Both min/max/interval groups default to 0. Nothing here enforces min <= max or a positive
     * interval; the values are stored exactly as set.
     */
    private int SecondFirstminValue = 0;
    private int SecondFirstmaxValue = 0;
    private int SecondFirstInterval = 0;
    private int SecondSecondminValue = 0;
    private int SecondSecondmaxValue = 0;
    private int SecondSecondInterval = 0;

    /**
     * Three empty strings by default, one for each of the three third-level data arrays and
     * positions.
     */
    private String[] mThirdlabel = {"", "", ""};
    private String[] mThirdDatas1 = {""};
    private String[] mThirdDatas2 = {""};
    private String[] mThirdDatas3 = {""};

    public int getThirdLabelcurrent() {
        return thirdLabelcurrent;
    }

    public void setThirdLabelcurrent(int thirdLabelcurrent) {
        this.thirdLabelcurrent = thirdLabelcurrent;
    }

    public int getThirdFirstPosition() {
        return thirdFirstPosition;
    }

    public void setThirdFirstPosition(int thirdFirstPosition) {
        this.thirdFirstPosition = thirdFirstPosition;
    }

    public int getThirdSecondPosition() {
        return thirdSecondPosition;
    }

    public void setThirdSecondPosition(int thirdSecondPosition) {
        this.thirdSecondPosition = thirdSecondPosition;
    }

    public int getThirdThirdPosition() {
        return thirdThirdPosition;
    }

    public void setThirdThirdPosition(int thirdThirdPosition) {
        this.thirdThirdPosition = thirdThirdPosition;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getFirstPosition() {
        return firstPosition;
    }

    public void setFirstPosition(int firstPosition) {
        this.firstPosition = firstPosition;
    }

    public int getSecondPosition() {
        return secondPosition;
    }

    public void setSecondPosition(int secondPosition) {
        this.secondPosition = secondPosition;
    }

    /**
     * Getter and setter are named isNumber/setNumber, the boolean-property naming pattern, rather
     * than getIsNumber/setIsNumber.
     */
    public boolean isNumber() {
        return isNumber;
    }

    public void setNumber(boolean isNumber) {
        this.isNumber = isNumber;
    }

    public int getSecondFirstminValue() {
        return SecondFirstminValue;
    }

    public void setSecondFirstminValue(int secondFirstminValue) {
        SecondFirstminValue = secondFirstminValue;
    }

    /**
     * Returns the stored array itself, so writing its elements changes this model.
     */
    public int[] getOneDatas() {
        return OneDatas;
    }

    public void setOneDatas(int[] oneDatas) {
        OneDatas = oneDatas;
    }

    public int getSecondFirstmaxValue() {
        return SecondFirstmaxValue;
    }

    public void setSecondFirstmaxValue(int secondFirstmaxValue) {
        SecondFirstmaxValue = secondFirstmaxValue;
    }

    public int getSecondFirstInterval() {
        return SecondFirstInterval;
    }

    public void setSecondFirstInterval(int secondFirstInterval) {
        SecondFirstInterval = secondFirstInterval;
    }

    public int getSecondSecondminValue() {
        return SecondSecondminValue;
    }

    public void setSecondSecondminValue(int secondSecondminValue) {
        SecondSecondminValue = secondSecondminValue;
    }

    public int getSecondSecondmaxValue() {
        return SecondSecondmaxValue;
    }

    public void setSecondSecondmaxValue(int secondSecondmaxValue) {
        SecondSecondmaxValue = secondSecondmaxValue;
    }

    public int getSecondSecondInterval() {
        return SecondSecondInterval;
    }

    public void setSecondSecondInterval(int secondSecondInterval) {
        SecondSecondInterval = secondSecondInterval;
    }

    /**
     * Returns the live label array. Replacing it through the setter with a shorter array changes
     * how many labels a reader finds.
     */
    public String[] getmThirdlabel() {
        return mThirdlabel;
    }

    public void setmThirdlabel(String[] mThirdlabel) {
        this.mThirdlabel = mThirdlabel;
    }

    public String[] getmThirdDatas1() {
        return mThirdDatas1;
    }

    public void setmThirdDatas1(String[] mThirdDatas1) {
        this.mThirdDatas1 = mThirdDatas1;
    }

    public String[] getmThirdDatas2() {
        return mThirdDatas2;
    }

    public void setmThirdDatas2(String[] mThirdDatas2) {
        this.mThirdDatas2 = mThirdDatas2;
    }

    public String[] getmThirdDatas3() {
        return mThirdDatas3;
    }

    public void setmThirdDatas3(String[] mThirdDatas3) {
        this.mThirdDatas3 = mThirdDatas3;
    }

    public String getTitleS() {
        return titleS;
    }


    public void setTitleS(String titleS) {
        this.titleS = titleS;
    }


    /**
     * Returns the stored array without copying it.
     */
    public String[] getDatas() {
        return datas;
    }

    public void setDatas(String[] datas) {
        this.datas = datas;
    }


    public String getFirstlabel() {
        return firstlabel;
    }

    public void setFirstlabel(String firstlabel) {
        this.firstlabel = firstlabel;
    }


    public String getSecondLabel() {
        return secondLabel;
    }


    public void setSecondLabel(String secondLabel) {
        this.secondLabel = secondLabel;
    }


    public String[] getFirstDatas() {
        return firstDatas;
    }

    public void setFirstDatas(String[] firstDatas) {
        this.firstDatas = firstDatas;
    }


    /**
     * The whole map can be swapped out here, including for null, which getMap would then return.
     */
    public HashMap<Integer, String[]> getMap() {
        return map;
    }


    public void setMap(HashMap<Integer, String[]> map) {
        this.map = map;
    }


    public int getCurrent() {
        return current;
    }


    public void setCurrent(int current) {
        this.current = current;
    }


    public int getFirstlabelcurrent() {
        return firstlabelcurrent;
    }


    public void setFirstlabelcurrent(int firstlabelcurrent) {
        this.firstlabelcurrent = firstlabelcurrent;
    }


    public int getSecondLabelcurrent() {
        return secondLabelcurrent;
    }


    public void setSecondLabelcurrent(int secondLabelcurrent) {
        this.secondLabelcurrent = secondLabelcurrent;
    }

}
