/*
 * Plain holder for the text shown in an invite dialog: a name, airNum, a departure and an arrival
 * city each paired with a Num field, and a time. Every value is a String with a plain getter and
 * setter and no validation or formatting, and each starts as null until set.
 */
package dalvetro.airbbag.lxm.hcy.Bean;

public class InvitePersonalDialogBean {
    private String name;
    private String airNum;
    private String toCity;
    private String toCityNum;
    private String fromCity;
    private String fromCityNum;
    /**
     * time is kept as text, so whatever string the caller sets is shown without any parsing.
     */
    private String time;
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAirNum() {
        return airNum;
    }

    public void setAirNum(String airNum) {
        this.airNum = airNum;
    }

    public String getToCity() {
        return toCity;
    }

    public void setToCity(String toCity) {
        this.toCity = toCity;
    }

    public String getToCityNum() {
        return toCityNum;
    }

    public void setToCityNum(String toCityNum) {
        this.toCityNum = toCityNum;
    }

    public String getFromCity() {
        return fromCity;
    }

    public void setFromCity(String fromCity) {
        this.fromCity = fromCity;
    }

    public String getFromCityNum() {
        return fromCityNum;
    }

    public void setFromCityNum(String fromCityNum) {
        this.fromCityNum = fromCityNum;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }


}
