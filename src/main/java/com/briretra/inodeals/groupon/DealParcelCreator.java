/*
 * Rebuilds Deal objects and arrays from parcels by delegating to Deal's Parcel constructor;
 * Deal.CREATOR holds an instance.
 */
package com.briretra.inodeals.groupon;

import android.os.Parcel;
import android.os.Parcelable;

class DealParcelCreator implements Parcelable.Creator<Deal> {
    public Deal createFromParcel(Parcel in) {
        return createDeal(in);
    }

    public Deal[] newArray(int size) {
        return newDealArray(size);
    }

    public Deal createDeal(Parcel in) {
        return new Deal(in);
    }

    /**
     * Returns an array of nulls of the given size.
     */
    public Deal[] newDealArray(int size) {
        return new Deal[size];
    }
}
