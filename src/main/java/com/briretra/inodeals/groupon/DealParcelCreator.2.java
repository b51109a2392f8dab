package com.briretra.inodeals.groupon;

import android.os.Parcel;
import android.os.Parcelable;

class DealParcelCreator implements Parcelable.Creator<Deal> {
    /**
     * Rebuilds a Deal through Deal's Parcel constructor when unmarshalling.
     */
    public Deal createFromParcel(Parcel p){
        return new Deal(p);
    }

    public Deal[] newArray(int size) {
        return new Deal[size];
    }
}
