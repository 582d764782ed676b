/*
 * Read-only shipping address: the receiver, a phone code held apart from the phone number, then
 * country, state and city each with a plain and a Cn variant, and the street address. Nothing here
 * assigns, checks or joins the fields, so a caller building a display line must pick the variant
 * it wants and cope with nulls itself.
 */
package dalvetro.airbbag.lxm.hcy.Bean;

public class ShopAddreseNeam {
    private String receiver;
    private String phonecode;
    private String receiverPhone;
    private String countryName;
    private String countryNameCn;
    private String stateName;
    private String stateNameCn;
    private String cityName;
    private String cityNameCn;
    private String address;

    public String getReceiver() {
        return receiver;
    }

    public String getPhonecode() {
        return phonecode;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCountryNameCn() {
        return countryNameCn;
    }

    public String getStateName() {
        return stateName;
    }

    public String getStateNameCn() {
        return stateNameCn;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCityNameCn() {
        return cityNameCn;
    }

    public String getAddress() {
        return address;
    }
}
