/*
 * Rebuilds Deal.PaymentOption objects and arrays from parcels through its Parcel constructor;
 * Deal.PaymentOption.CREATOR holds an instance, which Deal's parcel constructor relies on when
 * reading its payment option array.
 */
package com.briretra.inodeals.groupon;

import android.os.Parcel;
import android.os.Parcelable;

class PaymentOptionParcelCreator implements Parcelable.Creator<Deal.PaymentOption> {
    public Deal.PaymentOption createFromParcel(Parcel in) {
        return createPaymentOption(in);
    }

    public Deal.PaymentOption[] newArray(int size) {
        return newPaymentOptionArray(size);
    }

    public Deal.PaymentOption createPaymentOption(Parcel in) {
        return new Deal.PaymentOption(in);
    }

    public Deal.PaymentOption[] newPaymentOptionArray(int size) {
        return new Deal.PaymentOption[size];
    }
}
