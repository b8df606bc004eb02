/*
 * Rebuilds a zan from a Parcel written in the SafeParcel field layout. The loop reads field
 * headers until the end position from the object header: id 1 is an int, id 2 a typed list of zal
 * built with zal.CREATOR, and id 3 a string. This is the reverse of the zal order, where the
 * string comes before the list. Unknown ids are skipped, absent fields stay 0 or null, and
 * ensureAtEnd rejects an overshoot.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.common.server.response.zal;
import com.google.android.gms.common.server.response.zan;

import java.util.ArrayList;

public final class ZanParcelCreator implements Parcelable.Creator<zan> {
    @Override // android.os.Parcelable.Creator
    public final zan createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList<zal> arrayList = null;
        int i = 0;
        String str = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                i = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                // Each zal element is read through zal.CREATOR, which is where
                // ZalParcelCreator-style decoding comes in.
                arrayList = SafeParcelReader.createTypedList(parcel, header, zal.CREATOR);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                str = SafeParcelReader.createString(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Constructor arguments follow field ids 1, 2, 3: the int, the list, then the string.
        return new zan(i, arrayList, str);
    }

    @Override // android.os.Parcelable.Creator
    public final zan[] newArray(int i) {
        return new zan[i];
    }
}
