package com.briretra.inodeals.groupon;

import android.os.Parcel;
import android.os.Parcelable;

class PaymentOptionParcelCreator implements Parcelable.Creator<Deal.PaymentOption> {

    /**
     * Rebuilds a PaymentOption through its Parcel constructor when unmarshalling.
     */
    public Deal.PaymentOption createFromParcel(Parcel p){
        return new Deal.PaymentOption(p);
    }

    public Deal.PaymentOption[] newArray(int size) {
        return new Deal.PaymentOption[size];
    }
}
