/*
 * Plain mutable holder for a shipping address, made of ten string fields with one getter and one
 * setter each. Every setter stores the value as given and every getter returns it unchanged, with
 * no validation, defaults or derived values, so a field that was never set reads back as null.
 * Four fields have a counterpart with a Cn suffix: receivingAddress, countryName, stateName and
 * cityName. The class never copies a value between a field and its Cn counterpart.
 */
package dalvetro.airbbag.lxm.incidentally.bean;

public class ShipAddr {

    /**
     * address is separate from receivingAddress; setting one leaves the other untouched.
     */
    private String address;
    private String countryName;
    private String stateName;
    private String cityName;
    private String phone;
    private String receivingAddress;
    /**
     * Kept apart from receivingAddress, so a caller that needs both forms must set each of them.
     */
    private String receivingAddressCn;
    private String countryNameCn;
    private String stateNameCn;
    private String cityNameCn;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getStateName() {
        return stateName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setReceivingAddress(String receivingAddress) {
        this.receivingAddress = receivingAddress;
    }

    public String getReceivingAddress() {
        return receivingAddress;
    }

    public String getReceivingAddressCn() {
        return receivingAddressCn;
    }

    public void setReceivingAddressCn(String receivingAddressCn) {
        this.receivingAddressCn = receivingAddressCn;
    }

    public String getCountryNameCn() {
        return countryNameCn;
    }

    public void setCountryNameCn(String countryNameCn) {
        this.countryNameCn = countryNameCn;
    }

    public String getStateNameCn() {
        return stateNameCn;
    }

    public void setStateNameCn(String stateNameCn) {
        this.stateNameCn = stateNameCn;
    }

    public String getCityNameCn() {
        return cityNameCn;
    }

    public void setCityNameCn(String cityNameCn) {
        this.cityNameCn = cityNameCn;
    }
}
