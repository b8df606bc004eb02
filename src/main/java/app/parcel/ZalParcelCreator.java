/*
 * Rebuilds a zal from a Parcel written in the SafeParcel field layout. The loop reads field
 * headers until the end position taken from the object header: id 1 is an int, id 2 a string, and
 * id 3 a typed list built with zam.CREATOR. Any other id is skipped. A field that is absent keeps
 * its 0 or null default, and ensureAtEnd rejects a read that overshoots the declared end.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.common.server.response.zal;
import com.google.android.gms.common.server.response.zam;

import java.util.ArrayList;

public final class ZalParcelCreator implements Parcelable.Creator<zal> {
    @Override // android.os.Parcelable.Creator
    public final zal createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        ArrayList<zam> arrayList = null;
        String str = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                i = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                str = SafeParcelReader.createString(parcel, header);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                // The list is built element by element with zam.CREATOR, so it depends on that
                // creator matching how each zam was written.
                arrayList = SafeParcelReader.createTypedList(parcel, header, zam.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Constructor arguments follow field ids 1, 2, 3: the int, the string, then the list.
        return new zal(i, str, arrayList);
    }

    @Override // android.os.Parcelable.Creator
    public final zal[] newArray(int i) {
        return new zal[i];
    }
}
