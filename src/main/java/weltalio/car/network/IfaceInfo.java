/*
 * Holds one interface's name, availability and address as public mutable fields, and flattens them
 * to a Parcel so the network binder calls can carry them. writeToParcel and the Parcel constructor
 * use the same field order: name, availability as an int, then address.
 */
package weltalio.car.network;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One network interface as the network service reports it: its name, whether it is available,
 * and its address, which is the configuration that setIfaceInfo sets.
 */
public class IfaceInfo implements Parcelable {
    public String name;
    public boolean available;
    public String address;

    public IfaceInfo(String name, boolean available, String address) {
        this.name = name;
        this.available = available;
        this.address = address;
    }

    protected IfaceInfo(Parcel in) {
        // Relies on Java's left-to-right argument evaluation to read name, flag and address in the
        // order writeToParcel wrote them. Any nonzero flag means available.
        this(in.readString(), in.readInt() != 0, in.readString());
    }

    public static final Creator<IfaceInfo> CREATOR = new Creator<IfaceInfo>() {
        @Override
        public IfaceInfo createFromParcel(Parcel in) {
            return new IfaceInfo(in);
        }

        @Override
        public IfaceInfo[] newArray(int size) {
            return new IfaceInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(available ? 1 : 0);
        dest.writeString(address);
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the three fields is a file descriptor.
        return 0;
    }

    @Override
    public String toString() {
        return "IfaceInfo{name=" + name + ", available=" + available + ", address=" + address + "}";
    }
}
