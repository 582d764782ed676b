/*
 * Carries a country and a price as a Parcelable so it can travel in an Intent or Bundle.
 * writeToParcel writes country then price, and the Parcel constructor reads them back in that same
 * order; the two orders must stay matched.
 */
package dalvetro.airbbag.lxm.product.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Parity implements Parcelable {
    private String country;
    private double price;

    protected Parity(Parcel in) {
        country = in.readString();
        price = in.readDouble();
    }

    public static final Creator<Parity> CREATOR = new Creator<Parity>() {
        @Override
        public Parity createFromParcel(Parcel in) {
            return new Parity(in);
        }

        @Override
        public Parity[] newArray(int size) {
            return new Parity[size];
        }
    };

    public String getCountry() {
        return country;
    }

    public double getPrice() {
        return price;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(country);
        dest.writeDouble(price);
    }
}
