/*
 * Rebuilds a SafeParcelResponse from a Parcel written in the SafeParcel field layout. The object
 * header gives the end position. Each field header then decides the branch: id 1 is an int, id 2 a
 * nested Parcel, and id 3 field mappings read with zan.CREATOR. Fields may come in any order, a
 * field that is absent keeps its 0 or null default, and a repeated id keeps its last value.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.common.server.response.SafeParcelResponse;
import com.google.android.gms.common.server.response.zan;

public final class SafeParcelResponseCreator implements Parcelable.Creator<SafeParcelResponse> {
    @Override // android.os.Parcelable.Creator
    public final SafeParcelResponse createFromParcel(Parcel parcel) {
        // Returns the position where this object's data ends, so the loop stops there even if more
        // bytes follow in the parcel.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        Parcel parcel2 = null;
        zan fieldMappings = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                i = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                parcel2 = SafeParcelReader.createParcel(parcel, header);
            } else if (fieldId != 3) {
                // Unknown ids are skipped by their encoded length, so newer writers with extra
                // fields can still be read.
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                fieldMappings = SafeParcelReader.createParcelable(parcel, header, zan.CREATOR);
            }
        }
        // Fails if reading went past the declared end, which catches a corrupt or mismatched
        // layout.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SafeParcelResponse(i, parcel2, fieldMappings);
    }

    @Override // android.os.Parcelable.Creator
    public final SafeParcelResponse[] newArray(int i) {
        // Returns an empty array of the requested size, as Parcelable.Creator requires.
        return new SafeParcelResponse[i];
    }
}
