/*
 * Immutable pair of a name and an int count, written in SafeParcel format with the name as field 1
 * and the count as field 2, the numbers that LabeledIntCreator expects.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class LabeledInt extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LabeledInt> CREATOR = new LabeledIntCreator();
    private final int count;
    private final String name;

    public LabeledInt(String name, int count) {
        this.name = name;
        this.count = count;
    }

    public final int getCount() {
        return this.count;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The position from beginObjectHeader lets finishObjectHeader write the object's length; a
        // null name is omitted because writeNull is false.
        int i = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, this.name, false);
        SafeParcelWriter.writeInt(dest, 2, this.count);
        SafeParcelWriter.finishObjectHeader(dest, i);
    }

}
